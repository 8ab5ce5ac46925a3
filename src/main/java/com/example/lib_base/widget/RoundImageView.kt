/*
 * An image view that clips its drawing to a rounded rectangle the size of the view. It does this
 * only after setRadius has been called with a positive value.
 */
package com.example.lib_base.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view clipped to a rectangle with rounded corners.
 */
class RoundImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    /**
     * With the default of 0, onDraw skips clipping and draws a plain rectangle.
     */
    private var radius = 0f
    private val clipPath = Path()
    private val rect = RectF()

    /**
     * Corner radius in px.
     */
    fun setRadius(radius: Int) {
        // invalidate() makes the next onDraw pick up the new radius.
        this.radius = radius.toFloat()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (radius > 0f) {
            // The rectangle is rebuilt on every draw, so the clip follows any change in the view's
            // size.
            rect.set(0f, 0f, width.toFloat(), height.toFloat())
            clipPath.reset()
            clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW)
            // The clip is applied before super.onDraw, so the image drawing is cut to the rounded
            // shape.
            canvas.clipPath(clipPath)
        }
        super.onDraw(canvas)
    }
}
