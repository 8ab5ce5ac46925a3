// Stand-in for XPopup's com.lxj.xpopup.core.PopupInfo (library not served): the options an XPopup.Builder sets.
package com.lxj.xpopup.core;

import com.lxj.xpopup.enums.PopupPosition;

public class PopupInfo {
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    public boolean hasShadowBg = true;
    public int shadowBgColor = 0x7F000000;
    public boolean isDestroyOnDismiss = false;
    public boolean autoFocusEditText = true;
    public boolean autoOpenSoftInput = false;
    public boolean isClickThrough = false;
    public boolean isTouchThrough = false;
    public PopupPosition popupPosition = null;
}
