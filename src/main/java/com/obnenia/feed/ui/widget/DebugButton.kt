/*
 * A text view the user can drag anywhere inside its parent, which also reports a tap to a
 * registered listener. onTouchEvent records the start point on down, moves the view by each finger
 * delta with layout() and clamps it to the parent, and on up fires the listener only if the finger
 * stayed near the down point.
 */
package com.obnenia.feed.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.math.abs

class DebugButton : AppCompatTextView {
    var clickListener: btnOnClickListener? = null
    private var mLastX = 0
    private var mLastY = 0
    private var mDownX = 0
    private var mDownY = 0
    var params: ConstraintLayout.LayoutParams? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Returning true claims the whole gesture, so move and up events keep arriving. Raw screen
     * coordinates stay correct while the view itself moves.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val parentWidth = (parent as ViewGroup).width
        val parentHeight = (parent as ViewGroup).height
        params = getLayoutParams() as ConstraintLayout.LayoutParams
        val y = event.rawY.toInt()
        val x = event.rawX.toInt()
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                mLastX = x; mLastY = y
                mDownX = x; mDownY = y
            }

            MotionEvent.ACTION_MOVE -> {
                // The shift is the delta since the previous event. For example, a finger going
                // from x=100 to x=112 moves the view 12 px right.
                val dx = x - mLastX
                val dy = y - mLastY
                var left = getLeft() + dx
                // Each edge is clamped on its own. Left stays within 0..parentWidth-width and
                // right within width..parentWidth, so the view stops at the parent's border
                // without changing size.
                if (left < 0) left = 0
                if (left > parentWidth - getWidth()) left = parentWidth - getWidth()
                var top = getTop() + dy
                if (top < 0) top = 0
                if (top > parentHeight - getHeight()) top = parentHeight - getHeight()
                var right = getRight() + dx
                if (right < getWidth()) right = getWidth()
                if (right > parentWidth) right = parentWidth
                var bottom = getBottom() + dy
                if (bottom < getHeight()) bottom = getHeight()
                if (bottom > parentHeight) bottom = parentHeight
                layout(left, top, right, bottom)
                mLastX = x
                mLastY = y
            }

            // This compares against the down point, not the last move point. A finger ending 6 px
            // from where it went down counts as a tap; 10 px does not.
            MotionEvent.ACTION_UP -> if ((abs(event.rawX - mDownX) < 10.0F)
                && (abs(event.rawY - mDownY) < 10.0F)
            ) {
                if (clickListener != null) {
                    clickListener!!.onClick()
                }
            }
        }
        return true
    }

    /**
     * 设置点击事件
     */
    fun setBtnClick(clickListener: btnOnClickListener) {
        this.clickListener = clickListener
    }


    interface btnOnClickListener {

        fun onClick()
    }
}
