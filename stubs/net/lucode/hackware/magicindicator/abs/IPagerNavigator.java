// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), not served by any registry:
// what a MagicIndicator shows and tells of page changes.
package net.lucode.hackware.magicindicator.abs;

/**
 * Lacks MagicIndicator's onDetachFromMagicIndicator, so no navigator is told when it is replaced.
 */
public interface IPagerNavigator {
    void onAttachToMagicIndicator();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void notifyDataSetChanged();
}
