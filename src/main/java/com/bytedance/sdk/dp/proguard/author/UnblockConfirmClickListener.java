/*
 * Confirms an unblock from the author's block dialog by asking the action API to unblock the
 * page's current author, with the result handled by a BlockCallback created with false.
 */
package com.bytedance.sdk.dp.proguard.author;

import android.view.View;

import com.bytedance.sdk.dp.proguard.action.ActionApi;

class UnblockConfirmClickListener implements View.OnClickListener {

    final MoreMenuActionListener outer;

    UnblockConfirmClickListener(MoreMenuActionListener moreMenuActionListener) {
        outer = moreMenuActionListener;
    }

    @Override
    public void onClick(View v) {
        ActionApi.setBlocked(outer.moreMenuClickListener.outer.author.getId(), false, outer.moreMenuClickListener.outer.new BlockCallback(false));
    }


}
