// Stand-in for RoundedProgressBar's com.mackhartley.roundedprogressbar.RoundedProgressBar (library not served): a
// horizontal bar with round ends drawn on a canvas: a background track and a progress part of the given
// percentage (0..100), moved there by an animation of setAnimationLength ms (default 500) when asked.
// Attributes: rpbBackgroundColor, rpbProgressColor, rpbCornerRadius (default half the height), rpbProgress.
package com.mackhartley.roundedprogressbar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.example.baseapp.R;

public class RoundedProgressBar extends View {
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float cornerRadius;
    private double percentage;
    private long animationLength = 500;
    private ValueAnimator animator;

    public RoundedProgressBar(Context context) {
        this(context, null);
    }

    public RoundedProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundedProgressBar);
        backgroundPaint.setColor(a.getColor(R.styleable.RoundedProgressBar_rpbBackgroundColor, Color.parseColor("#E0E0E0")));
        progressPaint.setColor(a.getColor(R.styleable.RoundedProgressBar_rpbProgressColor, Color.parseColor("#FF399DF9")));
        cornerRadius = a.getDimension(R.styleable.RoundedProgressBar_rpbCornerRadius, -1);
        percentage = clamp(a.getFloat(R.styleable.RoundedProgressBar_rpbProgress, 0));
        a.recycle();
    }

    public void setBackgroundDrawableColor(int color) {
        backgroundPaint.setColor(color);
        invalidate();
    }

    public void setProgressDrawableColor(int color) {
        progressPaint.setColor(color);
        invalidate();
    }

    public void setAnimationLength(long millis) {
        animationLength = millis;
    }

    public void setProgressPercentage(double progress, boolean shouldAnimate) {
        if (animator != null) animator.cancel();
        double target = clamp(progress);
        if (!shouldAnimate || animationLength <= 0) {
            percentage = target;
            invalidate();
            return;
        }
        animator = ValueAnimator.ofFloat((float) percentage, (float) target);
        animator.setDuration(animationLength);
        animator.addUpdateListener(a -> {
            percentage = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    private static double clamp(double value) {
        return Math.max(0, Math.min(100, value));
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = cornerRadius >= 0 ? cornerRadius : height / 2f;
        rect.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + width, getPaddingTop() + height);
        canvas.drawRoundRect(rect, radius, radius, backgroundPaint);
        float progressWidth = (float) (width * percentage / 100.0);
        if (progressWidth > 0) {
            rect.right = getPaddingLeft() + Math.max(progressWidth, Math.min(width, 2 * radius));
            canvas.drawRoundRect(rect, radius, radius, progressPaint);
        }
    }
}
