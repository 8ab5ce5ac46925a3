// Stand-in for RollViewPager's com.jude.rollviewpager.RollPagerView (library not served): a banner holding a
// ViewPager that moves to the next page every few seconds (attribute rollviewpager_play_delay, ms, default 3000)
// while attached, wrapping round after the last page.
package com.jude.rollviewpager;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.baseapp.R;

public class RollPagerView extends FrameLayout {
    private final ViewPager viewPager;
    private final int delay;
    private final Runnable roll = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = viewPager.getAdapter();
            if (adapter != null && adapter.getCount() > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % adapter.getCount());
            }
            schedule();
        }
    };

    public RollPagerView(Context context) {
        this(context, null);
    }

    public RollPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RollPagerView);
        delay = Math.max(500, a.getInt(R.styleable.RollPagerView_rollviewpager_play_delay, 3000));
        a.recycle();
        viewPager = new ViewPager(context);
        // Only the ViewPager is added here, so no page-indicator hint is drawn, unlike
        // RollViewPager, whose RollPagerView shows a dot hint by default.
        addView(viewPager, new LayoutParams(-1, -1));
    }

    public void setAdapter(PagerAdapter adapter) {
        viewPager.setAdapter(adapter);
        schedule();
    }

    public PagerAdapter getAdapter() {
        return viewPager.getAdapter();
    }

    private void schedule() {
        removeCallbacks(roll);
        if (isAttachedToWindow()) postDelayed(roll, delay);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(roll);
        super.onDetachedFromWindow();
    }
}
