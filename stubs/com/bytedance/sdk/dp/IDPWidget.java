// Stand-in for the content SDK's widget handle: the fragment that shows the content.
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public interface IDPWidget {
    Fragment getFragment();

    void destroy();

    boolean canBackPress();

    void backRefresh();

    void setCurrentDramaIndex(int index);

    void setCurrentPage(int index);
}
