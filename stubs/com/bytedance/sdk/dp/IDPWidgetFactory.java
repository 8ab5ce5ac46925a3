// Stand-in for the content SDK's factory: drama look-ups in the catalogue and the player widget.
package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

public interface IDPWidgetFactory {
    interface DramaCallback {
        void onError(int code, String msg);

        void onSuccess(List<? extends DPDrama> dramas, Map<String, Object> extra);
    }

    /** The catalogue's dramas with these ids, answered on the main looper. */
    void requestDrama(List<Long> ids, DramaCallback callback);

    /** One page (from 1) of the whole catalogue; the extra map carries "total". */
    void requestAllDrama(int page, int count, boolean order, DramaCallback callback);

    IDPWidget createDramaDetail(DPWidgetDramaDetailParams params);
}
