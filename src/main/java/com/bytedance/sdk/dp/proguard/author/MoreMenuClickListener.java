/*
 * Opens the author page's more menu with the share, dislike, copy-link and "me" items hidden, and
 * sends each chosen item to MoreMenuActionListener.
 */
package com.bytedance.sdk.dp.proguard.author;

import android.view.View;

import com.bytedance.sdk.dp.proguard.sharedialog.MoreShareDialog;

class MoreMenuClickListener implements View.OnClickListener {

    final AuthorFragment outer;

    MoreMenuClickListener(AuthorFragment authorFragment) {
        outer = authorFragment;
    }

    @Override
    public void onClick(View v) {
        MoreShareDialog shareDialog = MoreShareDialog.newInstance(outer.getHostActivity());
        shareDialog.setListener(new MoreMenuActionListener(MoreMenuClickListener.this, v));
        shareDialog.setShareVisible(false);
        shareDialog.setDislikeVisible(false);
        shareDialog.setCopyLinkVisible(false);
        shareDialog.setMeVisible(false);
        // Only one of block and unblock is shown, picked from the fragment's current blocked flag,
        // so a blocked author offers only unblock and any other author offers only block.
        if (outer.blocked) {
            shareDialog.setBlockVisible(false);
        } else {
            shareDialog.setUnblockVisible(false);
        }
        shareDialog.show();
    }
}
