// Stand-in for TitleBar's com.hjq.bar.OnTitleBarListener (library not served): clicks on the bar's three parts;
// each has an empty default so a caller overrides only what it needs.
package com.hjq.bar;

public interface OnTitleBarListener {
    default void onLeftClick(TitleBar titleBar) {
    }

    default void onTitleClick(TitleBar titleBar) {
    }

    default void onRightClick(TitleBar titleBar) {
    }
}
