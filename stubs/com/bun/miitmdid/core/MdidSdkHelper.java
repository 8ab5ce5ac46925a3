// Plain stand-in for the MSA OAID SDK (com.bun.miitmdid), which is not rebuilt. There is no device
// id service here: the answer is an id of the OAID format (8-4-4-4-12 hex digits) derived from the
// device's ANDROID_ID, or "not supported" when the device has none.
package com.bun.miitmdid.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class MdidSdkHelper {
    /** initSdk's result when the answer was posted to the listener. */
    public static final int INIT_OK = 0;

    private MdidSdkHelper() {
    }

    /**
     * Answers on the main looper, as the service answers asynchronously.
     */
    public static int initSdk(Context context, IIdentifierListener listener) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        final String oaid = androidId == null || androidId.isEmpty() ? null
                : UUID.nameUUIDFromBytes(("oaid:" + androidId).getBytes(StandardCharsets.UTF_8)).toString();
        final IdSupplier supplier = new IdSupplier() {
            @Override
            public boolean isSupported() {
                return oaid != null;
            }

            @Override
            public String getOAID() {
                return oaid;
            }
        };
        new Handler(Looper.getMainLooper()).post(() -> listener.onSupport(supplier));
        return INIT_OK;
    }
}
