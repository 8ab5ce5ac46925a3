// Stand-in for XPopup's com.lxj.xpopup.impl.LoadingPopupView (library not served): a centred dark box with a
// spinning progress and the given text.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;

public class LoadingPopupView extends CenterPopupView {
    /**
     * The text is fixed when the popup is built in this stub, while XPopup's LoadingPopupView can
     * change it later through setTitle.
     */
    private final CharSequence title;

    public LoadingPopupView(@NonNull Context context, CharSequence title) {
        super(context);
        this.title = title;
    }

    @Override
    protected View onCreateImplView() {
        Context context = getContext();
        float dp = getResources().getDisplayMetrics().density;
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int pad = (int) (20 * dp);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#CF000000"));
        bg.setCornerRadius(10 * dp);
        box.setBackground(bg);
        box.addView(new ProgressBar(context), new LinearLayout.LayoutParams((int) (40 * dp), (int) (40 * dp)));
        if (!TextUtils.isEmpty(title)) {
            TextView text = ConfirmPopupView.text(context, title, 14, Color.WHITE);
            text.setPadding(0, (int) (12 * dp), 0, 0);
            box.addView(text);
        }
        return box;
    }
}
