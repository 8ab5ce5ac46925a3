/*
 * Gives an image view a gradient background built from XML attributes: a comma-separated colour
 * list, an orientation flag and a corner radius. Only the two constructors that take attributes
 * build the gradient; the context-only constructor leaves the background unchanged.
 */
package com.example.lib_base.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.example.lib_base.R

class ShadeImageView : AppCompatImageView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(
        context,
        attributeSet
    ) {
        initAttr(attributeSet)
    }

    constructor(
        context: Context,
        attributeSet: AttributeSet,
        style: Int
    ) : super(context, attributeSet, style) {
        initAttr(attributeSet, style)
    }

    private fun initAttr(attributeSet: AttributeSet, style: Int = 0) {
        val attr: TypedArray =
            context.obtainStyledAttributes(attributeSet, R.styleable.ShadeImageView, style, 0)
        val colorStr = attr.getString(R.styleable.ShadeImageView_shade_colors)
        val orientationStr = attr.getString(R.styleable.ShadeImageView_shade_orientation)
        // Falls back to 10 px when the attribute is absent.
        val radius = attr.getDimension(R.styleable.ShadeImageView_shade_radius, 10f)
        // Missing colours give two black stops, and a single colour is repeated to make two equal
        // stops, so the fill is flat. Entries are parsed exactly as written, without trimming, and
        // Color.parseColor throws on any entry it cannot read.
        val colors = if (colorStr == null) {
            intArrayOf(Color.parseColor("#000000"), Color.parseColor("#000000"))
        } else {
            val colorArr = colorStr.split(",")
            if (colorArr.size == 1) {
                intArrayOf(Color.parseColor(colorArr[0]), Color.parseColor(colorArr[0]))
            } else {
                val colorInts = IntArray(colorArr.size)
                colorArr.indices.forEach {
                    colorInts[it] = Color.parseColor(colorArr[it])
                }
                colorInts
            }
        }
        // Only the exact string "0" selects top-to-bottom; any other value, or none, gives
        // left-to-right.
        val orientation = if (orientationStr == "0") {
            GradientDrawable.Orientation.TOP_BOTTOM
        } else {
            GradientDrawable.Orientation.LEFT_RIGHT
        }
        val gradient = GradientDrawable(orientation, colors)
        gradient.cornerRadius = radius
        gradient.gradientType = GradientDrawable.LINEAR_GRADIENT
        this.background = gradient

        attr.recycle()
    }

}
