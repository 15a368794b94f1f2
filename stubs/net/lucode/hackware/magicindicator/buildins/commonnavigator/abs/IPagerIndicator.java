// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), not served by any registry:
// the mark under the selected title; gets the titles' bounds (left, right pairs).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * Takes plain left and right pairs, unlike MagicIndicator, which passes a list of PositionData.
 */
public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPositionDataProvide(int[] titleBounds);
}
