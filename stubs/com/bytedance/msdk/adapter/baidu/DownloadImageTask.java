// Stand-in for the GroMore Baidu adapter's image task: downloads the first URL on a worker thread
// and sets the bitmap on the ImageView on the main looper.
package com.bytedance.msdk.adapter.baidu;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

public class DownloadImageTask {
    private final ImageView imageView;

    public DownloadImageTask(ImageView imageView) {
        this.imageView = imageView;
    }

    public void execute(final String... urls) {
        if (urls == null || urls.length == 0 || urls[0] == null) return;
        new Thread(() -> {
            try (InputStream in = new URL(urls[0]).openStream()) {
                final Bitmap bitmap = BitmapFactory.decodeStream(in);
                new Handler(Looper.getMainLooper()).post(() -> imageView.setImageBitmap(bitmap));
            } catch (Exception ignored) {
                // no picture: the view stays empty
            }
        }).start();
    }
}
