/*
 * Shows the signed-in user's ID, avatar and a settings menu, all built from the user info that the
 * view model publishes. initView requests that info and installs the click listeners. initData
 * observes the result and hands each delivery to bindSettingsPage. bindSettingsPage sends most
 * server items to the recycler view and turns two of them into the first two fixed children of
 * llSettingItems. Tapping the version row asks the view model for version data, which returns
 * through the observer added in createObserver to handleUpdateInfo. Recycler taps open either the
 * withdrawal record screen or a web page.
 */
package com.brivalio.v.show.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.shape.view.ShapeTextView;
import com.garrilix.common.app.AppExitHelper;
import com.garrilix.common.app.AppConstants;
import com.garrilix.common.bean.UpdateInfoBean;
import com.garrilix.common.bean.userbean.MeFragmentResult;
import com.garrilix.common.destroy.UserMeSettingModel;
import com.garrilix.common.webview.WebActivity;
import com.garrilix.common.widget.UserSettingRecycerView;
import com.garrilix.mvvm.base.BaseDbFragment;
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity;
import com.brivalio.v.show.R;
import com.brivalio.v.show.databinding.FragmentUsersettingBinding;
import com.brivalio.v.show.ui.dialog.ExitAppDialogFragment;

import java.util.ArrayList;

import unnamed.ToastUtil;
import unnamed.AppUtils;
import unnamed.SpHelper;
import unnamed.AgreementCallback;
import unnamed.Logger;
import unnamed.AppUpdateHelper;
import unnamed.AccountUtil;

/**
 * Registered as the settings recycler view's item listener in initView, so item taps arrive in
 * onClickItemPlay.
 */
public class UserSettingFragment extends BaseDbFragment<UserMeSettingModel, FragmentUsersettingBinding> implements UserSettingRecycerView.OnClickItemAgreement {

    /**
     * Cached in initView from getActivity(); the navigation helpers below do nothing while it is
     * null.
     */
    private Activity activity;
    /**
     * Created on the first logged-in request and then reused, so repeated taps re-show one dialog
     * instead of stacking new ones.
     */
    ExitAppDialogFragment exitAppDialog;

    /**
     * 用户信息及设置列表
     */
    private void bindSettingsPage(LinearLayout linearLayout, MeFragmentResult responseData) {
        // Called from a LiveData observer, so a late delivery after the page is torn down, or one
        // without a user, is dropped before any view is touched.
        if (isPageDestroyed() || responseData == null || responseData.getUser() == null) {
            return;
        }

        // Persists the server's account-cancellation URL through SpHelper under this key, once per
        // delivery.
        SpHelper.putString("注销", responseData.getZx_url());
        getMDatabind().tvUserId.setText("ID："+responseData.getUser().getId());

        ArrayList<MeFragmentResult.InfoItemList> list =  new ArrayList<>();

        Glide.with(AppConstants.instance.getApplicationContext()).load(responseData.getUser().getPic()).into(getMDatabind().ivAvatar);

        if(responseData.getList() != null){
            for (MeFragmentResult.InfoItemList itemList : responseData.getList())
            {
                if(itemList ==null){
                    continue;
                }
                // Four labels are kept out of the recycler list; for example, items [版本更新, 提现记录,
                // 关于我们] give a recycler list of just 提现记录, while the other two become fixed rows 0
                // and 1 below.
                if(!TextUtils.equals("当前版本",itemList.getText()) && !TextUtils.equals("关于我们",itemList.getText())
                        &&!TextUtils.equals("版本更新",itemList.getText())&&!TextUtils.equals("注销账户",itemList.getText())){
                    list.add(itemList);
                }
                if(TextUtils.equals(itemList.getText(),"关于我们")){
                    String url = itemList.getUrl();
                }
                // The fixed rows are only ever made visible here, so a later response that lacks
                // one of these items leaves that row as it was.
                if(linearLayout != null )
                {
                    if(itemList.getText().equals("版本更新")){
                        TextView mTvLeftText =  linearLayout.getChildAt(0).findViewById(R.id.oneworld_left_name);
                        ShapeTextView setting1 = linearLayout.getChildAt(0).findViewById(R.id.setting1).findViewById(R.id.stv_red_dot);
                        linearLayout.getChildAt(0).setVisibility(View.VISIBLE);
                        linearLayout.getChildAt(0).setOnClickListener(this::onUpdateClick);
                        mTvLeftText.setText("版本更新");
                        // Any non-null notice shows the red dot, whatever its content.
                        if(itemList.getNotice() != null){
                            setting1.setVisibility(View.VISIBLE);
                        }else {
                            setting1.setVisibility(View.GONE);
                        }

                    }
                    if(itemList.getText().equals("关于我们")){
                        TextView mTvLeftText =  linearLayout.getChildAt(1).findViewById(R.id.oneworld_left_name);
                        linearLayout.getChildAt(1).setVisibility(View.VISIBLE);
                        mTvLeftText.setText("关于我们");
                        linearLayout.getChildAt(1).setOnClickListener(this::onAboutClick);
                    }
                }
            }
        }

        // Replaces the recycler contents on every delivery; when the server list is null, an empty
        // list is set.
        getMDatabind().settingRecyclerView.setSleepDateLists(list);
    }

    private void onUpdateClick(View v){
        checkAppVersion();
    }

    /**
     * 版本检测
     */
    private void handleUpdateInfo(UpdateInfoBean updateInfoBean) {
        // Update results arrive asynchronously, so a destroyed page ignores them.
        if (isPageDestroyed()) return;
        // A null result is treated the same as being up to date.
        if (null == updateInfoBean) {
            ToastUtil.show("当前已是最新版本");
            return;
        }
        // Any difference from the installed version code, higher or lower, shows the update
        // dialog; for example, server 12 against installed 11 shows the dialog, and 11 against 11
        // shows the up-to-date toast.
        if(updateInfoBean.getVersion() != AppUtils.getVersionCode()){
            new AppUpdateHelper().showUpdateDialog(UserSettingFragment.this,updateInfoBean);
        }else{
            ToastUtil.show("当前已是最新版本");
        }
    }

    /**
     * Opens WebActivity with the URL and title in a Bundle under the keys "web_url" and
     * "web_title"; nothing happens while no activity is cached.
     */
    private void openWebView(String url, String title) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, WebActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("web_url", url);
        bundle.putString("Task", "Login");
        bundle.putString("web_title", title);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void showUserAgreement() {
        if (isPageDestroyed() || activity == null) {
            return;
        }

        // A logged-in user gets a confirmation dialog whose agree action exits the whole app
        // through AppExitHelper; a logged-out user just closes the hosting activity.
        if(AccountUtil.isLogin()){
            if(exitAppDialog == null){
                exitAppDialog = ExitAppDialogFragment.newInstance();
                exitAppDialog.show(getChildFragmentManager(), "UserReAgreementDialog");
            }else {
                // Skips show() when the reused dialog is already visible, so it is not added
                // twice.
                if(!exitAppDialog.isShowing()){
                    exitAppDialog.show(getChildFragmentManager(), "UserReAgreementDialog");
                }
            }

            // Set after show() on every call, replacing any earlier listener; cancelling only
            // dismisses, with no further action.
            exitAppDialog.setListener(new AgreementCallback() {
                @Override
                public void onAgree() {
                    AppExitHelper.getInstance().exit();
                }

                @Override
                public void onCancel() {
                }
            });
        }else {
            finishActivity();
        }

    }

    private void onAboutClick(View v){
        openAboutUs();
    }
    private void onSettingClick(View v){
        openSettings();
    }


    @Override
    public void createObserver() {
        super.createObserver();
        // Bound to the view lifecycle, so update results stop arriving once the view is destroyed.
        mViewModel.getUpdateInfo().observe(getViewLifecycleOwner(), this::handleUpdateInfo);
    }

    @Override
    public void initData() {
        super.initData();
        if (mViewModel == null) return;

        LinearLayout linearLayout = getMDatabind().llSettingItems;
        // The same layout reference is captured for every delivery, so each new user-info result
        // rebinds the same fixed rows.
        mViewModel.getUserInfo().observe(getViewLifecycleOwner(), (data) -> bindSettingsPage(linearLayout, data));

        //设置入口
        if (linearLayout != null) {

            // Child 2 is the settings entry; it is set up locally, independent of the server
            // response, and its secondary text is hidden.
            TextView textView2 = linearLayout.getChildAt(2).findViewById(R.id.oneworld_left_name2);
            TextView mTvLeftText =  linearLayout.getChildAt(2).findViewById(R.id.oneworld_left_name);
            mTvLeftText.setText("设置");
            linearLayout.getChildAt(2).setOnClickListener(this::onSettingClick);
            textView2.setVisibility(View.GONE);
        }

    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

        getMDatabind().setViewModel(mViewModel);
        getMDatabind().setClick(this);

        activity = getActivity();

        // The response reaches bindSettingsPage through the observer registered in initData.
        mViewModel.requestUserInfo();

        getMDatabind().settingRecyclerView.setOnClickItemListener(this);

        initImmersionBar();

    }

    @Override
    public int layoutId() {
        return R.layout.fragment_usersetting;
    }

    @Override
    public void onClickItemPlay(MeFragmentResult.InfoItemList taskContent) {
        if (taskContent != null) {
            if(TextUtils.equals("提现记录", taskContent.getText())){
                // The item labelled 提现记录 opens the native withdrawal record screen; every other
                // item opens its own URL in the web view, titled with its label.
                BaseReplaceFragmentActivity.start(new WithdrawalRecordFragment(),getActivity());
            }else {
                openWebView(taskContent.getUrl(), taskContent.getText());
            }
        }
    }

    public void onUserAgreementClick() {
        showUserAgreement();
    }

    public void checkAppVersion() {
        if (activity == null) {
            return;
        }
        Logger.d("版本号",""+AppUtils.getVersionCode());
        // Sends the installed version code as a string; the reply comes back through getUpdateInfo
        // to handleUpdateInfo.
        mViewModel.requestNewVersion(""+AppUtils.getVersionCode(), "3");
    }


    public  void openSettings(){
        if (activity == null) {
            return;
        }
        BaseReplaceFragmentActivity.start(new SettingFragment(),activity);
    }

    public  void openAboutUs(){
        if (activity == null) {
            return;
        }
        BaseReplaceFragmentActivity.start(new AboutUsFragment(),activity);
    }

    protected void initImmersionBar() {
        // Reads the cached activity, so initView assigns it before calling this method.
        ImmersionBar mImmersionBar = ImmersionBar.with(activity);
        mImmersionBar.transparentStatusBar();
        mImmersionBar.statusBarDarkFont(true);
        mImmersionBar.statusBarColor("#000000");
        mImmersionBar.navigationBarColor("#000000");
        mImmersionBar.navigationBarDarkIcon(true,0.5f);
        mImmersionBar.init();
    }


    public void finishActivity() {
        if (activity == null) {
            return;
        }
        activity.finish();
    }



}
