/*
 * Turns each picture-picker image callback into one Glide request tied to the given context, once
 * isValid has let it through. Sizes differ by use: the caller's bounds for previews, 200 px
 * centre-cropped squares for the grid, and small rounded bitmaps for album covers.
 */
package com.example.lib_base.camera

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.example.lib_base.utils.calculate.DensityUtils
import com.luck.picture.lib.engine.ImageEngine

/**
 * PictureSelector's image loading, done by Glide. Requests for a finishing or destroyed activity
 * are skipped.
 */
object GlideEngine : ImageEngine {

    /**
     * Hands back the single shared instance, for callers that ask for an engine through a factory
     * method.
     */
    fun createGlideEngine(): GlideEngine = this

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        if (!isValid(context)) return
        Glide.with(context).load(url).into(imageView)
    }

    override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
        if (!isValid(context)) return
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
    }

    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        if (!isValid(context)) return
        // override(180, 180) with sizeMultiplier 0.5 loads about 90 by 90 px. CenterCrop runs
        // before the 8 dp RoundedCorners, so the corners are cut on the square.
        Glide.with(context).asBitmap().load(url).override(180, 180).sizeMultiplier(0.5f)
            .transform(CenterCrop(), RoundedCorners(DensityUtils.dip2px(8f)))
            .into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        if (!isValid(context)) return
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView)
    }

    override fun pauseRequests(context: Context) {
        if (!isValid(context)) return
        Glide.with(context).pauseRequests()
    }

    override fun resumeRequests(context: Context) {
        if (!isValid(context)) return
        Glide.with(context).resumeRequests()
    }

    /**
     * Any non-activity context, such as the application, passes. An activity passes only while it
     * is neither finishing nor destroyed.
     */
    private fun isValid(context: Context): Boolean =
        context !is Activity || !(context.isFinishing || context.isDestroyed)
}
