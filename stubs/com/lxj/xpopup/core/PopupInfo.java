// Stand-in for XPopup (com.lxj.xpopup): the settings a builder gives a popup.
package com.lxj.xpopup.core;

import com.lxj.xpopup.enums.PopupAnimation;

public class PopupInfo {
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    public boolean isDestroyOnDismiss;
    public boolean hasStatusBar = true;
    public boolean hasNavigationBar = true;
    public boolean enableDrag = true;
    public int shadowBgColor = 0x7F000000;
    public int maxWidth;
    public int maxHeight;
    public int popupWidth;
    public PopupAnimation popupAnimation;
}
