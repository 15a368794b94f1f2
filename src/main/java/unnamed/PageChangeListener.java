/*
 * Callback contract for paging events: scroll state, scroll position, selection, and page loaded,
 * finished and error notices.
 */
package unnamed;

public interface PageChangeListener {
    void onPageScrollStateChanged(int state);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageLoaded();

    void onPageFinished();

    void onPageError();
}
