// Stand-in for TitleBar's com.hjq.bar.TitleBar (library not served): a bar with a left icon / text (a back arrow
// by default), a centred title and a right text, calling the OnTitleBarListener on clicks. Attributes (declared
// in res/values/attrs_stubs.xml): title, leftTitle, rightTitle, leftIcon, rightIcon, titleColor, leftTitleColor,
// rightTitleColor, titleSize, lineVisible, barStyle (light: white bar, dark text; night: dark bar, white text;
// transparent: no background, white text).
package com.hjq.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.DrawableCompat;

import com.example.baseapp.R;

public class TitleBar extends FrameLayout {
    private final TextView leftView;
    private final TextView titleView;
    private final TextView rightView;
    private final View lineView;
    private OnTitleBarListener listener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float dp = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        int style = a.getInt(R.styleable.TitleBar_barStyle, 0);
        int textColor = style == 0 ? Color.parseColor("#222222") : Color.WHITE;
        if (getBackground() == null && style != 2) setBackgroundColor(style == 0 ? Color.WHITE : Color.parseColor("#000000"));
        setMinimumHeight((int) (56 * dp));

        leftView = part(context, Gravity.START | Gravity.CENTER_VERTICAL, (int) (15 * dp));
        titleView = part(context, Gravity.CENTER, 0);
        rightView = part(context, Gravity.END | Gravity.CENTER_VERTICAL, (int) (15 * dp));
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setMaxWidth((int) (getResources().getDisplayMetrics().widthPixels * 0.6f));

        titleView.setText(a.getText(R.styleable.TitleBar_title));
        leftView.setText(a.getText(R.styleable.TitleBar_leftTitle));
        rightView.setText(a.getText(R.styleable.TitleBar_rightTitle));
        titleView.setTextColor(a.getColor(R.styleable.TitleBar_titleColor, textColor));
        leftView.setTextColor(a.getColor(R.styleable.TitleBar_leftTitleColor, textColor));
        rightView.setTextColor(a.getColor(R.styleable.TitleBar_rightTitleColor, textColor));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(R.styleable.TitleBar_titleSize, 18 * getResources().getDisplayMetrics().scaledDensity));
        leftView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        rightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);

        Drawable left = a.hasValue(R.styleable.TitleBar_leftIcon) ? a.getDrawable(R.styleable.TitleBar_leftIcon) : null;
        if (left == null && !a.hasValue(R.styleable.TitleBar_leftIcon)) {
            left = AppCompatResources.getDrawable(context, androidx.appcompat.R.drawable.abc_ic_ab_back_material);
            if (left != null) {
                left = DrawableCompat.wrap(left.mutate());
                DrawableCompat.setTint(left, textColor);
            }
        }
        Drawable right = a.getDrawable(R.styleable.TitleBar_rightIcon);
        leftView.setCompoundDrawablesRelativeWithIntrinsicBounds(left, null, null, null);
        rightView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, right, null);
        boolean line = a.getBoolean(R.styleable.TitleBar_lineVisible, style == 0);
        a.recycle();

        lineView = new View(context);
        lineView.setBackgroundColor(Color.parseColor("#ECECEC"));
        lineView.setVisibility(line ? VISIBLE : GONE);
        addView(lineView, new LayoutParams(-1, Math.max(1, (int) (0.5f * dp)), Gravity.BOTTOM));

        leftView.setOnClickListener(v -> {
            if (listener != null) listener.onLeftClick(this);
        });
        titleView.setOnClickListener(v -> {
            if (listener != null) listener.onTitleClick(this);
        });
        rightView.setOnClickListener(v -> {
            if (listener != null) listener.onRightClick(this);
        });
    }

    private TextView part(Context context, int gravity, int padding) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setPadding(padding, 0, padding, 0);
        view.setCompoundDrawablePadding(padding / 3);
        addView(view, new LayoutParams(-2, -1, gravity));
        return view;
    }

    /**
     * Returns nothing in this stub, while the library's setTitle returns the bar so calls can be
     * chained.
     */
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        this.listener = listener;
        return this;
    }

}
