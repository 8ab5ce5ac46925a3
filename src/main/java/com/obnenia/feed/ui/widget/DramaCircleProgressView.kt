/*
 * Draws a circular progress indicator: a translucent filled disc, with an opaque arc stroked 3 dp
 * wide on top. The arc starts at the top and runs clockwise in proportion to the progress.
 * setProgress stores the fraction and invalidates the view, and onDraw redraws both layers with
 * one shared paint.
 */
package com.obnenia.feed.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.example.lib_base.utils.qmui.QMUIDisplayHelper

class DramaCircleProgressView : View {
    private var mProgress: Float = 0f
    private lateinit var mPaint: Paint

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
        mPaint = Paint()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val width = getWidth()
        val height = getHeight()
        // The reset is needed because drawProgress leaves the paint in stroke style. Without it,
        // the next frame's background disc would be drawn as an outline.
        mPaint.reset()
        mPaint.isAntiAlias = true
        mPaint.isDither = true
        drawBackground(canvas, width, height)
        drawProgress(canvas, width, height)
    }

    private fun drawBackground(canvas: Canvas, width: Int, height: Int) {
        // The radius is half the width, so the disc fits the view only when the view is at least
        // as tall as it is wide.
        mPaint.setColor(Color.parseColor("#4DFFFFFF"))
        // 背景绘制
        canvas.drawCircle(width / 2f, height / 2f, width / 2f, mPaint)
    }

    private fun drawProgress(canvas: Canvas, width: Int, height: Int) {
        mPaint.setColor(Color.parseColor("#ffFFA310"))
        mPaint.style = Paint.Style.STROKE
        mPaint.setStrokeCap(Paint.Cap.ROUND)
        // 进度绘制
        val strokeWidth = QMUIDisplayHelper.dpToPx(3).toFloat()
        mPaint.setStrokeWidth(strokeWidth)
        // A stroke is centred on its path, so insetting the arc's bounds by half the stroke width
        // keeps the whole stroke inside the view.
        val offset = strokeWidth / 2
        val rectF = RectF(
            offset, offset, width - offset, height - offset
        )
        // Progress is a fraction of a full turn: 0.25 sweeps 90 degrees. The start angle of -90 is
        // the top of the circle, and a positive sweep runs clockwise.
        val sweepAngle = (360 * mProgress)
        canvas.drawArc(rectF, -90f, sweepAngle, false, mPaint)
    }

    fun setProgress(progress: Float) {
        mProgress = progress
        invalidate()
    }
}
