/*
 * Draws four bars with fixed height fractions, then redraws them about every 40 ms while started,
 * each bar's height following |sin| of a rising phase offset by its index. onLayout fixes the
 * baseline, the starting heights and the gap between bars. onDraw walks the bars left to right.
 * start and stop open and cancel the coroutine scope that drives the heights, and the visibility
 * and detach callbacks call them.
 */
package com.obnenia.feed.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import kotlin.math.abs
import kotlin.math.sin

/**
 * Equalizer-style icon of four red bars standing on the bottom padding edge, animated on the main
 * thread while attached and not GONE.
 */
class PlayingIconView : View{

    constructor(context: Context) : super(context){
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, style: Int) : super(context, attrs, style){
        init()
    }

    //每个网格宽
    private val pointerWidth = 6.5f
    private val pointerNum = 4
    private val pointerColor = Color.RED
    private var pointerPadding = 5f
    private val pointerSpeed = 40

    private var paint : Paint? = null;
    private var pointers = ArrayList<Pointer>()
    /**
     * start replaces this with a fresh scope each time, because a cancelled scope cannot launch
     * again.
     */
    var anim : CoroutineScope? = null

    private var basePointX = 0.0f
    private var basePointY = 0.0f
    /**
     * Keeps start from launching a second loop. stop clears it so the next visibility change
     * restarts the animation.
     */
    private var isPlaying = false

    private fun init(){

        paint = Paint()
        paint?.isAntiAlias = true
        paint?.color = pointerColor

        pointers = ArrayList()

        for(i in 0 until pointerNum){
            pointers.add(Pointer(0f))
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // The baseline where every bar's bottom sits.
        basePointY = (height - paddingBottom).toFloat()

        for(i in 0 until pointerNum){

            val percent = when (i) {
                0 -> 0.6f
                1 -> 1f
                2 -> 0.7f
                3 -> 0.4f
                else -> 0f
            }

            // Example: height 40 with top and bottom padding of 5 gives 30 px of content, so the
            // bars start at 18, 30, 21 and 12.
            pointers[i].height = percent * (height - paddingBottom - paddingTop)
        }

        // Spreads the leftover width over the three gaps. For example, width 46 with no side
        // padding gives (46 - 26) / 3 ≈ 6.67.
        pointerPadding = (width - paddingLeft - paddingRight - (pointerWidth * pointerNum)) / (pointerNum - 1)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Reset on every draw because the loop below advances it bar by bar.
        basePointX = 0.0f + paddingLeft

        for(i in pointers.indices){
            paint?.let {
                canvas.drawRect(basePointX,basePointY - pointers[i].height,basePointX + pointerWidth, basePointY,it)
            }
            basePointX += pointerWidth + pointerPadding
        }
    }

    fun start() {

        if (!isPlaying) {

            anim = CoroutineScope(Dispatchers.Main)

            anim?.launch {
                var time = 0f
                // The loop ends only when stop() cancels the scope (on GONE or on detach); the
                // cancellation is not an InterruptedException, so it is not caught.
                while (time < Int.MAX_VALUE) {
                    try {
                        for (i in pointers.indices) {
                            // basePointY - paddingTop is the content height, so each bar ranges
                            // from 0 to full height. At time 0, bar 0 is 0 and bar 1 is about 0.84
                            // of full height.
                            pointers[i].height =
                                ((abs(sin(time+ i))) * (basePointY - paddingTop))
                        }

                        delay(pointerSpeed.toLong())
                        // The phase advances only while playing; each 0.1 step moves the sine by
                        // 0.1 radian.
                        if (isPlaying) {
                            invalidate()
                            time += 0.1f
                        }
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
                }
            }


            // Set after launch, so start called again before the first tick does not launch a
            // second loop.
            isPlaying = true

        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Any visibility other than GONE, including INVISIBLE, calls start, which does nothing
        // while already playing.
        if (visibility == GONE) {
            stop()
        } else {
            start()
        }
    }

    // A detached view never becomes GONE; attaching it again reports its visibility, which starts it.
    override fun onDetachedFromWindow() {
        stop()
        super.onDetachedFromWindow()
    }

    fun stop() {
        anim?.cancel()
        isPlaying = false
        // Draws the bars at whatever heights they last had.
        invalidate()
    }


    /**
     * A bar's height in pixels, written by onLayout and the animation loop and read by onDraw.
     */
    private class Pointer internal constructor(var height: Float)
}
