/*
 * Handles the items picked in the author page's more menu: privacy settings, block, unblock and
 * report. Block and unblock first open an AuthorBlockDialog, and its confirm button runs
 * BlockConfirmClickListener or UnblockConfirmClickListener, which call the action API. Report
 * opens the report screen for the current video, then passes its outcome to a toast and, when one
 * is configured, to the host's draw listener. The tapped menu button comes in as the view and
 * supplies the context for the dialogs.
 */
package com.bytedance.sdk.dp.proguard.author;

import android.view.View;

import com.bytedance.sdk.dp.dpsdk_live.R;
import com.bytedance.sdk.dp.host.act.DPReportActivity;
import com.bytedance.sdk.dp.host.core.base.BaseView;
import com.bytedance.sdk.dp.host.core.privacy.DPPrivacySettingActivity;
import com.bytedance.sdk.dp.proguard.helper.ToastUtils;
import com.bytedance.sdk.dp.proguard.report.ReportConfig;
import com.bytedance.sdk.dp.proguard.sharedialog.ShareDialog;

import java.util.Map;

class MoreMenuActionListener implements ShareDialog.ShareItemListener {

    final MoreMenuClickListener moreMenuClickListener;
    /**
     * The tapped more-menu button, used only for its context when building dialogs.
     */
    final View view;

    MoreMenuActionListener(MoreMenuClickListener moreMenuActionListener, View view) {
        this.moreMenuClickListener = moreMenuActionListener;
        this.view = view;
    }

    @Override
    public void onItemClick(String itemId) {
        // Item ids are matched as strings, and any id not listed here is ignored.
        switch (itemId) {
            case "privacy_setting":
                DPPrivacySettingActivity.start(moreMenuClickListener.outer.category, moreMenuClickListener.outer.tag);
                break;
            case "block":
                // When no author is loaded, the block and unblock items do nothing.
                if (moreMenuClickListener.outer.author != null) {
                    AuthorBlockDialog authorBlockDialog = AuthorBlockDialog.create(view.getContext(), moreMenuClickListener.outer.author, new BlockConfirmClickListener(MoreMenuActionListener.this));
                    authorBlockDialog.setBlock(true);
                    authorBlockDialog.show();
                }
                break;
            case "unblock":
                if (moreMenuClickListener.outer.author != null) {
                    AuthorBlockDialog authorBlockDialog = AuthorBlockDialog.create(view.getContext(), moreMenuClickListener.outer.author, new UnblockConfirmClickListener(MoreMenuActionListener.this));
                    authorBlockDialog.setBlock(false);
                    authorBlockDialog.show();
                }
                break;
            case "report":
                // The report uses the page's category as its source, the current video as its
                // content and the fixed code 2201. The attach and detach hooks are left empty.
                DPReportActivity.start(ReportConfig.create().setSource(moreMenuClickListener.outer.category).setContent(moreMenuClickListener.outer.videoItem).setReportCode("2201").setCallback(new ReportConfig.ReportCallback() {
                    @Override
                    public void onAttach(BaseView fragment) {
                    }

                    @Override
                    public void onDetach(BaseView fragment) {
                    }

                    @Override
                    public void onResult(boolean b, Map<String, Object> map) {
                        if (b) {
                            ToastUtils.show(moreMenuClickListener.outer.getHostActivity(), moreMenuClickListener.outer.getResources().getString(R.string.ttdp_report_success_tip));
                        } else {
                            ToastUtils.show(moreMenuClickListener.outer.getHostActivity(), moreMenuClickListener.outer.getResources().getString(R.string.ttdp_report_fail_tip));
                        }
                        // Both overloads of onDPReportResult are called, first with only the
                        // success flag and then with the extra map, so a host that implements
                        // either one is told.
                        if (moreMenuClickListener.outer.paramsBuilder.profileParam != null && moreMenuClickListener.outer.paramsBuilder.profileParam.mIDPDrawListener != null) {
                            moreMenuClickListener.outer.paramsBuilder.profileParam.mIDPDrawListener.onDPReportResult(b);
                            moreMenuClickListener.outer.paramsBuilder.profileParam.mIDPDrawListener.onDPReportResult(b, map);
                        }
                    }
                }));
                break;
        }
    }
}
