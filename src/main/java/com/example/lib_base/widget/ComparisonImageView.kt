/*
 * Shows two images stacked in one view, with a vertical divider at a fraction of the width: image
 * B fills the view, and image A is painted over it only to the right of the divider. The two image
 * views are never attached to the window. This view measures, lays them out and draws them itself,
 * in onMeasure, onLayout and onDraw. Dragging near the divider moves it, and autoPlayDrawImage
 * animates it between two fractions. Mode 1 drops the overlay and shows B alone.
 */
package com.example.lib_base.widget

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

import com.example.lib_base.R

import com.example.lib_base.ext.dpToPx

class ComparisonImageView(
    ctx: Context, attributes: AttributeSet?
) : View(ctx, attributes) {

    //界限图标
    private val mDrawableBar: Drawable? by lazy {
        ctx.getDrawable(R.drawable.ic_left_right)
    }

    private val dp12 by lazy {
        dpToPx(12f)
    }

    private val dp34 by lazy {
        dpToPx(34f)
    }

    private val dp114 by lazy {
        dpToPx(114f)
    }


    private val mTextPaint: TextPaint by lazy {
        TextPaint().apply {
            style = Paint.Style.FILL_AND_STROKE
            isAntiAlias = true
        }
    }

    private val linePaint: TextPaint
            by lazy {
                TextPaint().apply {
                    style = Paint.Style.FILL_AND_STROKE
                    color = Color.parseColor("#FFFFFF")
                    strokeWidth = dpToPx(2f)
                    isAntiAlias = true
                }
            }

    /**
     * Recomputed on every read, so it follows size changes, for example width 1000 with linePer
     * 0.3 gives 300 px.
     */
    private val lineValue: Int
        get() = (width * linePer).toInt()

    //为1时只绘制图B
    private var drawMode: Int = 0
    private var startX = 0f
    /**
     * Divider position as a fraction of the width, where 0 is the left edge and 1 the right edge.
     * Dragging clamps it to 0..1, but the animator writes its values unchanged.
     */
    private var linePer = 0.5f
    private var drawableA: Drawable? = null
    private var drawableB: Drawable? = null
    /**
     * Drawn only through this view's canvas and never added as children, so they receive no
     * touches and get their size only from onMeasure and onLayout below.
     */
    private var mImageViewA: AppCompatImageView? = null
    private var mImageViewB: AppCompatImageView? = null

    /**
     * An image view is created only when its attribute supplies a drawable; otherwise it stays
     * null and its draw calls are skipped until setImageViewA or setImageViewB is called.
     */
    init {
        val typedArray: TypedArray =
            ctx.obtainStyledAttributes(attributes, R.styleable.ComparisonImageView)
        drawableA = typedArray.getDrawable(R.styleable.ComparisonImageView_imageA)
        drawableB = typedArray.getDrawable(R.styleable.ComparisonImageView_imageB)
        if (drawableA != null) {
            mImageViewA = RoundImageView(ctx).apply {
                setRadius(20)
                setImageDrawable(drawableA)
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
        }
        if (drawableB != null) {
            mImageViewB = RoundImageView(ctx).apply {
                setRadius(20)
                setImageDrawable(drawableB)
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
        }

        typedArray.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (drawMode == 1) {
            mImageViewB?.draw(canvas)
        } else {

            // B is painted over the whole area first, then A only from the divider to the right
            // edge, so the left side shows B and the right side shows A.
            mImageViewB?.draw(canvas)

            canvas.save()
            canvas.clipRect(lineValue, 0, width, height)
            mImageViewA?.draw(canvas)
            canvas.restore()

            // The left label ends at the divider and is skipped when the divider sits at the right
            // edge.
            if (linePer != 1f) {
                val bitmap: Bitmap =
                    resources.openRawResource(R.drawable.ic_left_text).use { BitmapFactory.decodeStream(it) }
                canvas.drawBitmap(
                    bitmap,
                    lineValue.toFloat() - bitmap.width,
                    dp12,
                    mTextPaint
                )
            }

            // The right label starts at the divider and is skipped when the divider sits at the
            // left edge.
            if (linePer != 0f) {
                canvas.drawBitmap(
                    resources.openRawResource(R.drawable.ic_right_text).use { BitmapFactory.decodeStream(it) },
                    lineValue.toFloat(),
                    dp12,
                    mTextPaint
                )
            }

            //界限
            canvas.save()
            canvas.drawLine(
                lineValue.toFloat() - 1,
                0f,
                1 + lineValue.toFloat(),
                height.toFloat(),
                linePaint
            )
            canvas.restore()
            //绘制滑动图标
            canvas.save()
            // The handle is centred horizontally on the divider, and its top edge is placed at the
            // view's vertical middle.
            canvas.translate(
                lineValue - dp34 / 2,
                (height / 2).toFloat()
            )
            mDrawableBar?.setBounds(0, 0, dp34.toInt(), dp34.toInt())
            mDrawableBar?.draw(canvas)
            canvas.restore()
        }
    }

    /**
     * Returns early when the mode is unchanged, so no redraw is queued.
     */
    fun setCompareMode(mode: Int) {
        if (drawMode == mode) return
        drawMode = mode
        postInvalidate()
    }

    /**
     * 自动绘制移动界限
     * @param start Float 开始位置
     * @param end Float 结束位置
     * @param duration Long 执行时长
     */
    fun autoPlayDrawImage(start: Float, end: Float, duration: Long = 1000) {
        // Starts after 150 ms. Each frame writes linePer and redraws, so a start of 0 and an end
        // of 1 sweeps the divider from the left edge to the right edge.
        postDelayed({
            val drawAnimation = ValueAnimator.ofFloat(start, end)
            drawAnimation.interpolator = LinearInterpolator()
            drawAnimation.addUpdateListener { animation ->
                linePer = animation.animatedValue as Float
                postInvalidate()

            }
            drawAnimation.duration = duration
            drawAnimation.start()

        }, 150)
    }


    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = event.rawX
                // Claims the gesture only when the press lands within dp114 on either side of the
                // divider. When it returns false, the rest of that gesture is not delivered here.
                return event.x > (lineValue - dp114) && event.x < (lineValue + dp114)
            }
            MotionEvent.ACTION_MOVE -> {
                val endX = event.rawX
                val moveX = endX - startX
                // The raw-X change since the last event shifts the divider. For example, width
                // 1000 with the divider at 500 and a move of 100 gives 0.6. startX is then reset,
                // so each move adds only its own delta.
                linePer = ((lineValue + moveX) / width)
                if (linePer < 0) {
                    linePer = 0f
                } else if (linePer >= 1f) {
                    linePer = 1f
                }
                startX = endX
                invalidate()
            }
        }
        return true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The image views get the same measure specs as this view, so their sizes match it.
        mImageViewA?.measure(widthMeasureSpec, heightMeasureSpec)
        mImageViewB?.measure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Laid out at local origin with this view's own width and height, so they cover it exactly
        // when drawn on its canvas.
        mImageViewA?.layout(0, 0, right - left, bottom - top)
        mImageViewB?.layout(0, 0, right - left, bottom - top)
    }

    fun setImageViewA(bitmap: Bitmap) {
        // Replaces any view built in init with a plain fit-centre view, then requests layout so it
        // is measured and sized before it is drawn.
        mImageViewA = AppCompatImageView(context).apply {
            setImageBitmap(bitmap)
            scaleType = ImageView.ScaleType.FIT_CENTER
        }
        requestLayout()
    }

    fun setImageViewB(bitmap: Bitmap) {
        mImageViewB = AppCompatImageView(context).apply {
            setImageBitmap(bitmap)
            scaleType = ImageView.ScaleType.FIT_CENTER
        }
        requestLayout()
    }
}
