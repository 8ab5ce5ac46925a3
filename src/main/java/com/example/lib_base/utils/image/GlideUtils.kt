/*
 * Loads an image from a URL into an ImageView with Glide, either plain, centre-cropped with
 * rounded corners, or as a circle.
 */
package com.example.lib_base.utils.image

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.example.lib_base.utils.calculate.DensityUtils

object GlideUtils {

    /**
     * A null context loads through the image view's own context.
     */
    @JvmStatic
    fun loadImage(context: Context?, url: String?, imageView: ImageView) {
        // The request is tied to the lifecycle of whichever context is passed to Glide.with.
        Glide.with(context ?: imageView.context).load(url).into(imageView)
    }

    /**
     * Centre-cropped, with corners rounded by radius dp.
     */
    @JvmStatic
    fun loadRoundImage(context: Context?, url: String?, imageView: ImageView, radius: Float) {
        // CenterCrop runs first, so the corners are rounded on the cropped image. The value from
        // DensityUtils.dip2px is raised to at least 1, so a radius of 0f still gives a positive
        // rounding radius.
        Glide.with(context ?: imageView.context).load(url)
            .transform(CenterCrop(), RoundedCorners(DensityUtils.dip2px(radius).coerceAtLeast(1)))
            .into(imageView)
    }

    @JvmStatic
    fun loadCircleImage(context: Context?, url: String?, imageView: ImageView) {
        // The circle is cut from the centre of the image.
        Glide.with(context ?: imageView.context).load(url).transform(CircleCrop()).into(imageView)
    }
}
