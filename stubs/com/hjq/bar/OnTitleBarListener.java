// Stand-in for TitleBar (com.hjq.bar), not served by any registry: clicks on the bar's parts,
// under the names its callers use (both are called).
package com.hjq.bar;

public interface OnTitleBarListener {
    default void onLeftClick(TitleBar titleBar) {
    }

    default void onTitleClick(TitleBar titleBar) {
    }

    default void onRightClick(TitleBar titleBar) {
    }

    default void ᒢ(TitleBar titleBar) {
    }

    default void ݺ(TitleBar titleBar) {
    }

    default void ᇴ(TitleBar titleBar) {
    }
}
