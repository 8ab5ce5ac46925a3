package com.example.lib_base.camera

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.example.lib_base.BaseApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream

/**
 * Picture preparation before upload: read the picked picture, save it, then shrink it with
 * Android's own Bitmap APIs.
 */
object CompressedUtils {

    // Longest side of a compressed picture, in px.
    private const val MAX_SIDE = 1280
    private const val JPEG_QUALITY = 70

    /**
     * Reads a content:// or file:// uri, or a plain file path. Null when it cannot be decoded.
     */
    fun uriToBitmap(context: Context, uri: String): Bitmap? = try {
        val parsed = Uri.parse(uri)
        if (parsed.scheme == null || parsed.scheme == "file") {
            BitmapFactory.decodeFile(parsed.path ?: uri)
        } else {
            context.contentResolver.openInputStream(parsed)?.use { BitmapFactory.decodeStream(it) }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    /**
     * Writes the bitmap as a JPEG into the cache directory. A null bitmap leaves the file absent.
     */
    fun saveBitmapFile(bitmap: Bitmap?): File {
        val file = File(BaseApplication.context.cacheDir, "pic_${System.currentTimeMillis()}.jpg")
        bitmap ?: return file
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        return file
    }

    /**
     * Scales the picture down to at most MAX_SIDE px on its longest side and re-encodes it as a
     * JPEG, off the main thread. The result (null on failure) is delivered on the main thread
     * while the activity is alive.
     */
    fun luBan(activity: FragmentActivity, file: File, result: (File?) -> Unit) {
        activity.lifecycleScope.launch {
            val compressed = withContext(Dispatchers.IO) { compress(file) }
            result(compressed)
        }
    }

    private fun compress(file: File): File? = try {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.path, bounds)
        var sample = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / (sample * 2) >= MAX_SIDE) sample *= 2
        val decoded = BitmapFactory.decodeFile(file.path, BitmapFactory.Options().apply { inSampleSize = sample })
        decoded?.let { bitmap ->
            val scale = MAX_SIDE.toFloat() / maxOf(bitmap.width, bitmap.height)
            val scaled = if (scale < 1f) {
                Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt(), true)
            } else bitmap
            val out = File(file.parentFile, "compressed_${file.name}")
            FileOutputStream(out).use { scaled.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, it) }
            out
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
