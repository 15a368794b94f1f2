// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), not served by any registry:
// gives the common navigator its titles and indicator, and tells it when they change.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

public abstract class CommonNavigatorAdapter {
    /**
     * Holds one listener only, unlike MagicIndicator's adapter, which keeps a set of data-set
     * observers.
     */
    private Runnable onChanged;

    /** The navigator showing this adapter rebuilds its titles. */
    public void notifyDataSetChanged() {
        if (onChanged != null) onChanged.run();
    }

    public void setOnChanged(Runnable onChanged) {
        this.onChanged = onChanged;
    }

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);
}
