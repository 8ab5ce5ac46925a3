package com.example.lib_base.ext

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.example.lib_base.utils.calculate.DensityUtils

/**
 * Loads url centre-cropped with corners rounded by radius dp (0 for square corners). The
 * drawables and size are optional; a null size keeps the view's own size.
 */
@BindingAdapter(
    value = ["imageUrl", "placeholder", "error", "fallback", "width", "height", "radius"],
    requireAll = false
)
fun setImageUrl(
    view: ImageView,
    url: String?,
    placeholder: Drawable?,
    error: Drawable?,
    fallback: Drawable?,
    width: Int?,
    height: Int?,
    radius: Int
) {
    var request = Glide.with(view).load(url).placeholder(placeholder).error(error).fallback(fallback)
    if (width != null && height != null) request = request.override(width, height)
    request = if (radius > 0) {
        request.transform(CenterCrop(), RoundedCorners(DensityUtils.dip2px(radius.toFloat())))
    } else request.centerCrop()
    request.into(view)
}

/**
 * Loads url cropped to a circle, with the same optional drawables and size as setImageUrl.
 */
@BindingAdapter(
    value = ["circleImageUrl", "placeholder", "error", "fallback", "width", "height"],
    requireAll = false
)
fun setCircleImageUrl(
    view: ImageView,
    url: String?,
    placeholder: Drawable?,
    error: Drawable?,
    fallback: Drawable?,
    width: Int?,
    height: Int?
) {
    var request = Glide.with(view).load(url).placeholder(placeholder).error(error).fallback(fallback)
    if (width != null && height != null) request = request.override(width, height)
    request.transform(CircleCrop()).into(view)
}
