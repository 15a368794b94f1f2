/*
 * Fragment that shows the report form: initView picks a reason list by config.reportCode, lays it
 * out in a two-column grid and wires text watchers and click listeners. Choosing a reason goes
 * through itemClickListener, which remembers the reason, shows or hides the link and
 * reporter-profile sections and re-evaluates whether submit is enabled. Field edits re-run
 * isSubmitEnabled, and SubmitClickListener reads the fragment's package-private fields to send the
 * report. The config must be set with setConfig before the view is created; its callback hears
 * onAttach, onDetach and, through onReportResult, the outcome.
 */
package com.bytedance.sdk.dp.proguard.report;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.dpsdk_live.R;
import com.bytedance.sdk.dp.host.core.base.BaseContract;
import com.bytedance.sdk.dp.host.core.base.BaseFragment;
import com.bytedance.sdk.dp.proguard.adapter.ItemHolder;
import com.bytedance.sdk.dp.proguard.model.ReportItem;
import com.bytedance.sdk.dp.proguard.util.LocationUtils;
import com.bytedance.sdk.dp.utils.LG;
import com.bytedance.sdk.dp.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 举报界面
 */
public class ReportFragment extends BaseFragment<Object, Object> implements ReportView {
    private LinearLayout reporterProfileLayout;
    private RecyclerView reportList;
    private RelativeLayout linkLayout;
    private TextView desCountView;
    private TextView limitSumView;
    private TextView howToGetLinkView;
    /**
     * These package-private fields, like selectedReason and the reporter fields below, are read
     * directly by SubmitClickListener when submitting.
     */
    EditText complainDesEdit;
    EditText linkEditText;
    private ReportAdapter reportAdapter;
    private Button submitButton;
    /**
     * Last reason picked in the grid; while it is null isSubmitEnabled returns false.
     */
    ReportItem selectedReason;
    EditText reporterNameEdit;
    EditText reporterPhoneEdit;
    EditText reporterMailEdit;
    /**
     * Set via setConfig and read in initView, the lifecycle callbacks and onReportResult, so it
     * has to be set before the fragment is attached.
     */
    ReportConfig config;

    /**
     * Called by ItemClickListener with the new position and, as preSelect, the position that was
     * selected before it.
     */
    private ReportAdapter.OnItemClickListener itemClickListener = new ReportAdapter.OnItemClickListener() {
        @Override
        public void onItemSelected(int pos, ReportItem item, int preSelect, boolean onlyShowInput) {
            // A null item leaves the selection, section visibility and button state untouched.
            if (item == null) {
                return;
            }
            selectedReason = item;
            // Type-321 reasons need the original link and the reporter name, phone and mail, so
            // both sections are shown; any other reason hides them, which also removes them from
            // the isSubmitEnabled checks.
            if (onlyShowInput) {
                linkLayout.setVisibility(View.VISIBLE);
                reporterProfileLayout.setVisibility(View.VISIBLE);
                submitButton.setEnabled(isSubmitEnabled());
            } else {
                linkLayout.setVisibility(View.GONE);
                reporterProfileLayout.setVisibility(View.GONE);/*也要隐藏reporterProfile Layout*/
                submitButton.setEnabled(isSubmitEnabled());
            }
            // Unchecks the previously selected row; findViewHolderForAdapterPosition returns null
            // for -1 on the first pick or for a row not currently laid out, and then nothing is
            // unchecked.
            ItemHolder holder = (ItemHolder) reportList.findViewHolderForAdapterPosition(preSelect);
            if (holder != null) {
                RadioButton radioButton = holder.getView(R.id.ttdp_item_radio_btn);
                radioButton.setChecked(false);
            }
        }
    };

    @Override
    protected void onRestoreInstanceState(@Nullable Bundle savedInstanceState) {
    }
    @Override
    public void onDetach() {
        super.onDetach();
        // Pairs with the onAttach call made from onFirstVisible.
        if (config.callback != null) {
            config.callback.onDetach(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Returns true only when a reason is picked and every field in a visible section is non-empty:
     * a visible link layout needs the link, a visible profile layout needs name, phone and mail.
     * Example: reason type 321 with link and name filled but phone empty returns false. Visibility
     * drives these checks, which is why onItemSelected sets it before calling here.
     */
    private boolean isSubmitEnabled() {
        if (linkLayout.getVisibility() == View.VISIBLE) {
            if (linkEditText.getText() == null || LocationUtils.isEmpty(linkEditText.getText().toString())) {
                return false;
            }
        }
        if (reporterProfileLayout.getVisibility() == View.VISIBLE) {
            if (reporterNameEdit.getText() == null || LocationUtils.isEmpty(reporterNameEdit.getText().toString())) {
                return false;
            }
        }
        if (reporterProfileLayout.getVisibility() == View.VISIBLE) {
            if (reporterPhoneEdit.getText() == null || LocationUtils.isEmpty(reporterPhoneEdit.getText().toString())) {
                return false;
            }
        }
        if (reporterProfileLayout.getVisibility() == View.VISIBLE) {
            if (reporterMailEdit.getText() == null || LocationUtils.isEmpty(reporterMailEdit.getText().toString())) {
                return false;
            }
        }
        return selectedReason != null;
    }

    @Override
    protected BaseContract.Presenter createPresenter() {
        return createReportPresenter();
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        // onAttach is sent from onFirstVisible rather than from the Fragment attach callback, so
        // the callback gets the fragment once it is shown.
        if (config.callback != null) {
            config.callback.onAttach(this);
        }
    }

    protected ReportPresenter createReportPresenter() {
        return new ReportPresenter();
    }

    /**
     * Uses the window token of the host window's root view, so the keyboard is hidden whichever
     * field holds focus; needs a host activity.
     */
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getHostActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getHostActivity().getWindow().getDecorView().getRootView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    protected Object getLayoutId() {
        return R.layout.ttdp_frag_report;
    }

    /**
     * Calls getFragment when useFragmentV4 is true and getFragment2 otherwise, discarding the
     * result; the caller still has to call setConfig.
     */
    public static ReportFragment newInstance(boolean useFragmentV4) {
        ReportFragment fragment = new ReportFragment();
        if (useFragmentV4) {
            fragment.getFragment();
        } else {
            fragment.getFragment2();
        }
        return fragment;
    }

    /**
     * Builds the result map from config.content: reportCode "2201" puts the author id under
     * author_id, every other code puts the group id under group_id. Without content, groupId stays
     * 0 and authorId empty, so a submit with no content and code "2206" reports group_id 0.
     * Returns early when there is no config or callback.
     */
    void onReportResult(boolean isSuccess) {
        LG.d("DPReportFragment", "onDPReportResult isSucceed = " + isSuccess);
        if (config == null || config.callback == null) {
            return;
        }
        long groupId = 0;
        String authorId = "";
        if (config.content != null) {
            groupId = config.content.getGroupId();
            if (config.content.getAuthor() != null) {
                authorId = config.content.getAuthor().getId();
            }
        }
        Map<String, Object> map = new HashMap<>();
        switch (config.reportCode) {
            case "2201":
                map.put("author_id", authorId);
                break;
            default:
                map.put("group_id", groupId);
        }
        LG.d("DPReportFragment", "onDPReportResult isSucceed = " + isSuccess + ", map = " + map);
        if (config != null && config.callback != null) {
            config.callback.onResult(isSuccess, map);
        }
    }

    @Override
    protected void initView(View view) {
        // Reasons per reportCode: "2206" and "2208" each add nine, including type 321, "2201" adds
        // four, and any other code leaves the grid empty.
        List<Object> dataList = new ArrayList<>();
        switch (config.reportCode) {
            case "2206":
                dataList.add(new ReportItem(318, "\u5185\u5bb9\u8d28\u91cf\u5dee"));
                dataList.add(new ReportItem(304, "\u4f4e\u4fd7\u8272\u60c5"));
                dataList.add(new ReportItem(316, "\u6807\u9898\u5938\u5f20"));
                dataList.add(new ReportItem(317, "\u5c01\u9762\u53cd\u611f"));
                dataList.add(new ReportItem(302, "\u5e7f\u544a\u8f6f\u6587"));
                dataList.add(new ReportItem(301, "\u5185\u5bb9\u4e0d\u5b9e"));
                dataList.add(new ReportItem(319, "\u52a0\u8f7d\u5f02\u5e38"));
                dataList.add(new ReportItem(321, "\u4fb5\u72af\u7248\u6743"));
                dataList.add(new ReportItem(315, "\u5176\u4ed6\u95ee\u9898"));
                break;
            case "2208":
                dataList.add(new ReportItem(318, "\u5185\u5bb9\u8d28\u91cf\u5dee"));
                dataList.add(new ReportItem(304, "\u4f4e\u4fd7\u8272\u60c5"));
                dataList.add(new ReportItem(316, "\u6807\u9898\u5938\u5f20"));
                dataList.add(new ReportItem(317, "\u5c01\u9762\u53cd\u611f"));
                dataList.add(new ReportItem(302, "\u5e7f\u544a\u8f6f\u6587"));
                dataList.add(new ReportItem(301, "\u5185\u5bb9\u4e0d\u5b9e"));
                dataList.add(new ReportItem(319, "\u64ad\u653e\u95ee\u9898"));
                dataList.add(new ReportItem(321, "\u4fb5\u72af\u7248\u6743"));
                dataList.add(new ReportItem(315, "\u5176\u4ed6\u95ee\u9898"));
                break;
            case "2201":
                dataList.add(new ReportItem(318, "\u5185\u5bb9\u8d28\u91cf\u5dee"));
                dataList.add(new ReportItem(314, "\u4fb5\u72af\u6743\u76ca"));
                dataList.add(new ReportItem(308, "\u8d26\u53f7\u8fdd\u89c4"));
                dataList.add(new ReportItem(315, "\u5176\u4ed6\u95ee\u9898"));
                break;
            default:
                break;
        }
        // Top padding is config.scale dp converted to pixels; a scale of 0 gives no top inset.
        float scale = config.scale;
        view.setPadding(0, ScreenUtils.dp2px(scale), 0, 0);
        reportList = findById(R.id.ttdp_report_list);
        reportAdapter = new ReportAdapter(getContext(), dataList, itemClickListener);
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        reportList.setLayoutManager(manager);
        reportList.setAdapter(reportAdapter);

        linkEditText = findById(R.id.ttdp_report_original_link);
        // One watcher is shared by the link and the three reporter fields; after any edit it
        // re-evaluates isSubmitEnabled so the button follows the required input.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Relies on submitButton, which initView assigns near its end; no field text is
                // changed between adding this watcher and that assignment.
                submitButton.setEnabled(isSubmitEnabled());
            }
        };
        linkEditText.addTextChangedListener(textWatcher);

        complainDesEdit = findById(R.id.ttdp_report_complain_des);
        desCountView = findById(R.id.ttdp_report_des_count);
        limitSumView = findById(R.id.ttdp_report_limit_sum);
        linkLayout = findById(R.id.ttdp_report_original_link_layout);
        //reporterProfile
        reporterProfileLayout = findById(R.id.ttdp_report_reporter_profile);
        reporterNameEdit = findById(R.id.ttdp_report_reporter_name_edit);
        reporterPhoneEdit = findById(R.id.ttdp_report_reporter_phone_edit);
        reporterMailEdit = findById(R.id.ttdp_report_reporter_mail_edit);
        reporterPhoneEdit.addTextChangedListener(textWatcher);
        reporterNameEdit.addTextChangedListener(textWatcher);
        reporterMailEdit.addTextChangedListener(textWatcher);
        howToGetLinkView = findById(R.id.ttdp_report_how_to_get_link);
        howToGetLinkView.setOnClickListener(new LinkGuideClickListener(this));

        // Updates the character counter and switches the limit label to the highlight color once
        // the length reaches 200; for example 199 characters keep the normal limit color and 200
        // switch to the highlight.
        complainDesEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null) {
                    return;
                }
                desCountView.setText(String.valueOf(s.toString().length()));
                if (s.toString().length() >= 200) {
                    limitSumView.setTextColor(getContext().getResources().getColor(R.color.ttdp_report_btn_background_enabled));
                    limitSumView.setTextColor(getContext().getResources().getColor(R.color.ttdp_report_btn_background_enabled));
                } else {
                    limitSumView.setTextColor(getContext().getResources().getColor(R.color.ttdp_report_et_limit_text_color));
                    limitSumView.setTextColor(getContext().getResources().getColor(R.color.ttdp_report_et_limit_text_color));
                }
            }
        });

        // On first creation no reason is picked, so isSubmitEnabled returns false and the button
        // starts disabled.
        submitButton = findById(R.id.ttdp_btn_report_commit);
        submitButton.setEnabled(isSubmitEnabled());
        submitButton.setOnClickListener(new SubmitClickListener(this));
    }

    /**
     * Must be called before the view is created; returns this so it can be chained after
     * newInstance.
     */
    public ReportFragment setConfig(ReportConfig config) {
        this.config = config;
        return this;
    }
}
