// Stand-in for ShapeView's com.hjq.shape.builder.ShapeDrawableBuilder (library not served): the background of a
// Shape* view, read from its shape_* attributes (res/values/attrs_stubs.xml) and drawn as a GradientDrawable:
// solid colour or start/end gradient, corner radius (all or per corner), stroke.
package com.hjq.shape.builder;

import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.example.baseapp.R;

/**
 * Unlike the ShapeView library, which also offers other shape types, per-state colours and
 * shadows, this stub only ever draws a rectangle from the attributes read in its constructor, so
 * any other shape setting has no effect here.
 */
public class ShapeDrawableBuilder {
    private final View view;
    private int solidColor;
    private Integer startColor;
    private Integer endColor;
    private int angle;
    private float[] radii;
    private int strokeColor;
    private int strokeWidth;

    public ShapeDrawableBuilder(View view, AttributeSet attrs) {
        this.view = view;
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, R.styleable.ShapeView);
        solidColor = a.getColor(R.styleable.ShapeView_shape_solidColor, 0);
        if (a.hasValue(R.styleable.ShapeView_shape_startColor) && a.hasValue(R.styleable.ShapeView_shape_endColor)) {
            startColor = a.getColor(R.styleable.ShapeView_shape_startColor, 0);
            endColor = a.getColor(R.styleable.ShapeView_shape_endColor, 0);
        }
        angle = a.getInt(R.styleable.ShapeView_shape_angle, 0);
        float r = a.getDimension(R.styleable.ShapeView_shape_radius, 0);
        float tl = a.getDimension(R.styleable.ShapeView_shape_radiusInTopLeft, r);
        float tr = a.getDimension(R.styleable.ShapeView_shape_radiusInTopRight, r);
        float br = a.getDimension(R.styleable.ShapeView_shape_radiusInBottomRight, r);
        float bl = a.getDimension(R.styleable.ShapeView_shape_radiusInBottomLeft, r);
        radii = new float[]{tl, tl, tr, tr, br, br, bl, bl};
        strokeColor = a.getColor(R.styleable.ShapeView_shape_strokeColor, 0);
        strokeWidth = a.getDimensionPixelSize(R.styleable.ShapeView_shape_strokeWidth, 0);
        boolean any = a.getIndexCount() > 0;
        a.recycle();
        if (any) intoBackground();
    }

    public ShapeDrawableBuilder setSolidColor(int color) {
        solidColor = color;
        startColor = null;
        endColor = null;
        return this;
    }

    public void intoBackground() {
        GradientDrawable drawable = new GradientDrawable();
        if (startColor != null) {
            drawable.setColors(new int[]{startColor, endColor});
            drawable.setOrientation(orientation(angle));
        } else {
            drawable.setColor(solidColor);
        }
        drawable.setCornerRadii(radii);
        if (strokeWidth > 0) drawable.setStroke(strokeWidth, strokeColor);
        view.setBackground(drawable);
    }

    private static GradientDrawable.Orientation orientation(int angle) {
        switch (((angle % 360) + 360) % 360 / 45) {
            case 1: return GradientDrawable.Orientation.BL_TR;
            case 2: return GradientDrawable.Orientation.BOTTOM_TOP;
            case 3: return GradientDrawable.Orientation.BR_TL;
            case 4: return GradientDrawable.Orientation.RIGHT_LEFT;
            case 5: return GradientDrawable.Orientation.TR_BL;
            case 6: return GradientDrawable.Orientation.TOP_BOTTOM;
            case 7: return GradientDrawable.Orientation.TL_BR;
            default: return GradientDrawable.Orientation.LEFT_RIGHT;
        }
    }
}
