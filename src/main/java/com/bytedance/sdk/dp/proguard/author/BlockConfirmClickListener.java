/*
 * Confirms a block from the author's block dialog by asking the action API to block the page's
 * current author, with the result handled by a BlockCallback created with true.
 */
package com.bytedance.sdk.dp.proguard.author;

import android.view.View;

import com.bytedance.sdk.dp.proguard.action.ActionApi;

class BlockConfirmClickListener implements View.OnClickListener {

    final MoreMenuActionListener outer;

    BlockConfirmClickListener(MoreMenuActionListener moreMenuActionListener) {
        outer = moreMenuActionListener;
    }

    @Override
    public void onClick(View v) {
        ActionApi.setBlocked(outer.moreMenuClickListener.outer.author.getId(), true, outer.moreMenuClickListener.outer.new BlockCallback(true));
    }
}
