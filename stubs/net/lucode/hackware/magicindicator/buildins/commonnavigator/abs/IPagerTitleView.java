// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), not served by any registry:
// a title of the common navigator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * Lacks MagicIndicator's onEnter and onLeave, so titles learn only of selection, not of scroll
 * progress.
 */
public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
