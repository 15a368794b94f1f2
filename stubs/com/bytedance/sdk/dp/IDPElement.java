// Stand-in for the content SDK's element (a card widget) handed to the host.
package com.bytedance.sdk.dp;

import android.view.View;

public interface IDPElement {
    View getView();

    void reportShow();

    void destroy();
}
