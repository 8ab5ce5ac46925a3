// Stand-in for XPopup's com.lxj.xpopup.core.PositionPopupView (library not served): the popup's layout at the
// edge the builder's popupPosition names (top when none is given).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

public class PositionPopupView extends BasePopupView {
    public PositionPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getPopupGravity() {
        if (popupInfo.popupPosition == null) return Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        switch (popupInfo.popupPosition) {
            case Left: return Gravity.START | Gravity.CENTER_VERTICAL;
            case Right: return Gravity.END | Gravity.CENTER_VERTICAL;
            case Bottom: return Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            default: return Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        }
    }
}
