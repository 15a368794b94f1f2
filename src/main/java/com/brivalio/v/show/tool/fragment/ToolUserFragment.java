/*
 * User home page. initView binds the view model, captures the activity, registers this fragment as
 * the recycler's item listener and hides views according to AppConfig. onResume requests the page
 * config on every resume, and the observer added in initData passes each result to handleUserInfo,
 * which fills in the user id, the avatar and a filtered menu list. initData also wires three fixed
 * rows in listLayout for feedback, cache clearing and settings. A version check started from the
 * list feeds the update observer in createObserver, which either opens the update dialog or shows
 * a toast.
 */
package com.brivalio.v.show.tool.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.garrilix.common.bean.userbean.MeFragmentResult;
import com.garrilix.common.webview.WebActivity;
import com.garrilix.common.widget.UserSettingRecycerView;
import com.garrilix.mvvm.base.BaseDbFragment;
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity;
import com.brivalio.v.show.R;
import com.brivalio.v.show.databinding.FragmentToolUserBinding;
import com.brivalio.v.show.tool.viewmodel.ToolUseModel;
import com.brivalio.v.show.ui.fragment.AboutUsFragment;
import com.brivalio.v.show.ui.dialog.Update1DialogFragment;

import java.util.ArrayList;

import unnamed.AppConfig;
import unnamed.AppUtils;
import unnamed.CacheUtil;
import unnamed.DimenUtil;
import unnamed.SpHelper;
import unnamed.ToastUtil;
import com.garrilix.common.app.AppConstants;

/**
 * 工具用户模块 主页
 */
public class ToolUserFragment extends BaseDbFragment<ToolUseModel, FragmentToolUserBinding> implements UserSettingRecycerView.OnClickItemAgreement {
    private Activity activity;
    /**
     * Taken from the 意见反馈 list item in handleUserInfo; it stays null until the config arrives, so
     * an earlier tap on the feedback row opens the web page with a null url.
     */
    String feedbackUrl;

    /**
     * Returns without changes when the page is destroyed or the result is null; otherwise it saves
     * zx_url under the 注销 key before updating any views.
     */
    private void handleUserInfo(MeFragmentResult meConfigResult) {
        if (isPageDestroyed()) {
            return;
        }
        if (meConfigResult == null) {
            return;
        }
        SpHelper.INSTANCE.putString("注销", meConfigResult.getZx_url());
        if (meConfigResult.getUser() != null) {
            getMDatabind().userIdText.setText("ID：" + meConfigResult.getUser().getId());
        }
        // Built fresh for each result and set at the end, so every config response replaces the
        // whole list.
        ArrayList<MeFragmentResult.InfoItemList> infoItemListArrayList = new ArrayList<>();
        if (meConfigResult.getUser() != null) {
            Glide.with(AppConstants.instance.getApplicationContext())
                    .load(meConfigResult.getUser().getPic())
                    .into(getMDatabind().userAvatar);
        }
        if (meConfigResult.getList() != null) {
            for (MeFragmentResult.InfoItemList infoItemList : meConfigResult.getList()) {
                if (infoItemList != null) {
                    //过滤当前版本、清除缓存、提现记录、注销账户
                    if (!TextUtils.equals(infoItemList.getText(), "当前版本") && !TextUtils.equals(infoItemList.getText(), "清除缓存")
                            && !TextUtils.equals(infoItemList.getText(), "提现记录") && !TextUtils.equals(infoItemList.getText(), "注销账户")) {
                        infoItemListArrayList.add(infoItemList);
                    }
                    // 意见反馈 is not filtered out, so it stays in the list and its url also backs the
                    // fixed feedback row.
                    if (TextUtils.equals(infoItemList.getText(), "意见反馈")) {
                        feedbackUrl = infoItemList.getUrl();
                    }
                }
            }
        }
        getMDatabind().recyclerView.setSleepDateLists(infoItemListArrayList);
    }

    @Override
    public void createObserver() {
        super.createObserver();
        // Observed with the view lifecycle owner, so delivery stops once the view is destroyed.
        mViewModel.getUpdateInfoLiveData().observe(getViewLifecycleOwner(), updateInfo -> {
            if (isPageDestroyed()) {
                return;
            }
            if (updateInfo == null) {
                ToastUtil.show("当前已是最新版本");
                return;
            }
            // Compares for inequality, so any server version that differs from the installed
            // version code, higher or lower, opens the dialog; an equal version shows the
            // up-to-date toast.
            if (updateInfo.getVersion() != AppUtils.getVersionCode()) {
                Update1DialogFragment.newInstance().showWithInfo(getChildFragmentManager(), "update", updateInfo);
            } else {
                ToastUtil.show("当前已是最新版本");
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Registered here while onResume issues the request, so each resume delivers a new result
        // into handleUserInfo.
        mViewModel.getMeConfigLiveData().observe(getViewLifecycleOwner(), result -> {
            handleUserInfo(result);
        });

        // Expects at least three child rows: row 0 is feedback, row 1 is cache and row 2 is
        // settings. With fewer rows, getChildAt returns null and the calls that follow throw.
        LinearLayout menuLayout = getMDatabind().listLayout;
        if (null != menuLayout) {
            // 意见反馈
            View childAt = menuLayout.getChildAt(0);
            TextView name = (TextView) childAt.findViewById(R.id.oneworld_left_name);
            name.setText("意见反馈");
            childAt.setOnClickListener(this::onFeedbackClick);

            TextView name1 = (TextView) menuLayout.getChildAt(1).findViewById(R.id.oneworld_left_name);
            name1.setText("清除缓存");
            TextView itemCache = (TextView) menuLayout.getChildAt(1).findViewById(R.id.item_cache);
            menuLayout.getChildAt(1).setOnClickListener(view -> {
                onClearCacheClick(itemCache, view);
            });
            try {
                // Shows the cache size divided by 1048576 (1024 × 1024) with an MB suffix, or 0MB
                // if computing it throws.
                itemCache.setText(CacheUtil.getTotalCacheSize(activity) / 1048576 + "MB");
            } catch (Exception e) {
                itemCache.setText("0MB");
                e.printStackTrace();
            }

            // 设置
            TextView name3 = (TextView) menuLayout.getChildAt(2).findViewById(R.id.oneworld_left_name2);
            // Hides the second label so only the 设置 title shows in this row.
            name3.setVisibility(View.GONE);
            name3 = (TextView) menuLayout.getChildAt(2).findViewById(R.id.oneworld_left_name);
            name3.setText("设置");
            menuLayout.getChildAt(2).setOnClickListener(this::onSettingClick);
        }
    }

    private void onFeedbackClick(View view) {
        openWebPage(feedbackUrl, "意见反馈");
    }

    @NonNull
    private void openWebPage(String url, String title) {
        if (activity == null) {
            return;
        }

        // Opens WebActivity with the url and title in the extras; returns early while activity is
        // not yet set.
        Intent intent = new Intent(activity, WebActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("web_url", url);
        // WebActivity reads the extras "web_url" and "web_title".
        bundle.putString("Task", "Login");
        bundle.putString("web_title", title);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void onClearCacheClick(TextView itemCache, View view) {
        clearCache(itemCache);
    }

    private void onSettingClick(View view) {
        openSettings();
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_tool_user;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        getMDatabind().setViewModel(mViewModel);
        getMDatabind().setLifecycleOwner(this);
        activity = getActivity();
        getMDatabind().recyclerView.setOnClickItemListener(this);
        initImmersionBar();

        // Hides clLevel when the config's vivo flag is set, and hides datiNumText unless
        // short_dati_is_view equals 1.
        if (AppConfig.config.isIs_vivo()) {
            getMDatabind().clLevel.setVisibility(View.GONE);
        }

        if (AppConfig.config.getShort_dati_is_view() != 1) {
            getMDatabind().datiNumText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The config is requested on every resume, not just once, so the page refreshes each time
        // it comes back to the foreground.
        DimenUtil.transparentStatusBar(activity);
        mViewModel.requestMePageConfig();
    }

    @Override
    public void onClickItemPlay(@Nullable MeFragmentResult.InfoItemList infoItemList) {
        // Dispatches on the item's text; any text not matched below opens the item's url in a web
        // page titled with that text. A null item is ignored.
        if (infoItemList != null) {
            if (TextUtils.equals("关于我们", infoItemList.getText())) {
                openAboutUs();
            } else if (TextUtils.equals("版本更新", infoItemList.getText()) | TextUtils.equals("检查版本", infoItemList.getText())) {
                checkUpdate();
            } else if (TextUtils.equals("权限管理", infoItemList.getText())) {
                openPermissionSettings();
            } else if (TextUtils.equals("设置", infoItemList.getText())) {
                openSettings();
            } else {
                openWebPage(infoItemList.getUrl(), infoItemList.getText());
            }
        }
    }

    public void openAboutUs() {
        if (activity == null) {
            return;
        }
        BaseReplaceFragmentActivity.start(new AboutUsFragment(), activity);
    }

    public void checkUpdate() {
        if (activity == null) {
            return;
        }
        // Sends the installed version code as a string; the response arrives in the observer set
        // up in createObserver.
        mViewModel.requestNewVersion("" + AppUtils.getVersionCode());
    }

    public void openSettings() {
        if (activity == null) {
            return;
        }
        // Opens the settings page inside BaseReplaceFragmentActivity, the same way as the about
        // and permission pages.
        BaseReplaceFragmentActivity.start(new ToolSettingFragment(), activity);
    }

    public void openPermissionSettings() {
        if (activity == null) {
            return;
        }
        BaseReplaceFragmentActivity.start(new PermissionSettingFragment(), activity);
    }

    public void closePage() {
        if (activity == null) {
            return;
        }
        activity.finish();
    }

    protected void initImmersionBar() {
        ImmersionBar mImmersionBar = ImmersionBar.with(activity);
        mImmersionBar.transparentStatusBar();
        mImmersionBar.statusBarDarkFont(true);
        mImmersionBar.statusBarColor("#000000");
        mImmersionBar.navigationBarColor("#000000");
        mImmersionBar.navigationBarDarkIcon(true, 0.5f);
        mImmersionBar.init();
    }

    public void clearCache(View view) {
        try {
            // Works like the settings page's clearCache: it clears the cache, shows a toast, then
            // displays the recomputed size over 1048576 with an MB suffix. Any failure, including
            // a view that is not a TextView, is printed.
            CacheUtil.clearAllCache(activity);
            ToastUtil.show("清除成功");
            ((TextView) view).setText(CacheUtil.getTotalCacheSize(activity) / 1048576 + "MB");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
