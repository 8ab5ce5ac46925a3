/*
 * Makes a finger touching down stop any fling the app bar is still running. On ACTION_DOWN, it
 * finds the behavior's scroller by reflection and aborts its animation. It then hands the event to
 * the superclass unchanged.
 */
package com.obnenia.feed.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.OverScroller

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.appbar.AppBarLayout

class FixAppBarLayoutBehavior : AppBarLayout.Behavior {

    constructor() : super()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onInterceptTouchEvent(
        parent: CoordinatorLayout,
        child: AppBarLayout,
        ev: MotionEvent
    ): Boolean {

        // ACTION_DOWN的时候中断AppBarLayout的滑动动画
        if(ev.action==MotionEvent.ACTION_DOWN){
            // Looks first for a field named scroller three classes above the runtime class, then
            // for mScroller two classes above. Each lookup yields null on failure, so the second
            // runs only when the first fails or holds null.
            val scroller = getSuperSuperSuperField(this,"scroller") ?: getSuperSuperField(this,"mScroller")
            // The type check also rejects null, so abortAnimation runs only on an OverScroller.
            if(scroller!=null && scroller is OverScroller){
                scroller.abortAnimation()
            }
        }

        // Aborting never consumes the event; whether to intercept is still decided by the
        // superclass.
        return super.onInterceptTouchEvent(parent, child, ev)
    }

    private fun getSuperSuperField(target: Any, fieldName: String): Any? {
        var value: Any? = null
        try {
            // javaClass is the runtime class, so the climb counts from any subclass. A missing
            // superclass trips !! and, like a missing field, is caught below.
            val field = target.javaClass.superclass!!.superclass!!.getDeclaredField(fieldName)
            field.isAccessible = true
            value = field.get(target)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return value
    }

    private fun getSuperSuperSuperField(target: Any, fieldName: String): Any? {
        var value: Any? = null
        try {
            val field = target.javaClass.superclass!!.superclass!!.superclass!!.getDeclaredField(fieldName)
            field.isAccessible = true
            value = field.get(target)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return value
    }
}
