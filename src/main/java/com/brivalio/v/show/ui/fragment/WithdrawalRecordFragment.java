/*
 * Shows the list returned by the view model's withdrawal request in a recycler view inside a
 * pull-to-refresh layout. initView starts the first request and installs the refresh listener.
 * initData observes getWithdrawal and fills the list, revealing the layout and hiding the empty
 * icon and text once the list has entries. Each pull calls setRefreshState, which schedules the
 * refresh indicator to close and requests the data again.
 */
package com.brivalio.v.show.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.gyf.immersionbar.ImmersionBar;
import com.garrilix.common.bean.WithdrawalBean;
import com.garrilix.common.widget.WithdrawalRecycerView;
import com.garrilix.mvvm.base.BaseDbFragment;
import com.brivalio.v.show.R;
import com.brivalio.v.show.databinding.FragmentWithdrawalRecordBinding;
import com.brivalio.v.show.viewmodel.OneDayWorldViewModel;

import java.util.ArrayList;

import unnamed.SpHelper;
import unnamed.ArouterNav;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class WithdrawalRecordFragment extends BaseDbFragment<OneDayWorldViewModel, FragmentWithdrawalRecordBinding> implements WithdrawalRecycerView.OnClickItemWorld {

    private Activity activity;

    /**
     * When isFirst is true the refresh ends after 1000 ms, flagged as failed; otherwise it ends
     * normally after 1000 ms. In both cases a new request follows; onRefreshAction always passes
     * false.
     */
    private void setRefreshState(boolean isFirst) {
        if (isFirst) {
            getMDatabind().refreshLayout.finishRefresh(1000, false, null);
        } else {
            getMDatabind().refreshLayout.finishRefresh(1000);
        }
        mViewModel.requestWithdrawal();
    }

    private void onRefreshAction(RefreshLayout refreshLayout) {
        setRefreshState(false);
    }

    @Override
    public void onClickItemPlay(WithdrawalBean.Txian_list list) {

    }

    @Override
    public void createObserver() {
        super.createObserver();

    }

    @Override
    public void initData() {
        super.initData();
        mViewModel.getWithdrawal().observe(getViewLifecycleOwner(), new Observer<WithdrawalBean>() {
            @Override
            public void onChanged(WithdrawalBean bean) {
                // Guards against deliveries that arrive after the page or its binding is gone, and
                // against a null result.
                if (isPageDestroyed() || bean == null || getMDatabind() == null) {
                    return;
                }
                // A null list leaves the current contents and refresh state untouched.
                if(bean.getTxian_list() != null){
                    getMDatabind().withdrawalRecyclerView.setSleepDateLists((ArrayList<WithdrawalBean.Txian_list>) bean.getTxian_list());
                    Log.e("object",bean.toString());
                    // Only a non-empty list changes visibility; an empty result leaves the current
                    // visibility as it is, for example the empty icon stays up.
                    if(bean.getTxian_list().size() > 0){
                        getMDatabind().refreshLayout.setVisibility(View.VISIBLE);
                        getMDatabind().emptyIcon.setVisibility(View.INVISIBLE);
                        getMDatabind().emptyText.setVisibility(View.INVISIBLE);
                    }
                    // Each delivery with a list also schedules the refresh to end, as a success,
                    // after 1500 ms.
                    getMDatabind().refreshLayout.finishRefresh(1500, true, null);

                }

            }
        });
    }


    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        activity = getActivity();
        getMDatabind().setViewModel(mViewModel);
        getMDatabind().setClick(this);
        initImmersionBar();
        // Triggers the initial load; the result reaches the observer registered in initData.
        mViewModel.requestWithdrawal();

        getMDatabind().refreshLayout.setOnRefreshListener(refreshLayout -> onRefreshAction(refreshLayout));

        getMDatabind().withdrawalRecyclerView.setOnClickItemListener(this);
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_withdrawal_record;
    }

    public void finishActivity() {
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
        mImmersionBar.navigationBarDarkIcon(true,0.5f);
        mImmersionBar.init();
    }


    /**
     * Sets a boolean flag through SpHelper, then navigates by route path to MainActivity.
     */
    public void openMainActivity() {
        SpHelper.putBoolean("去刷视频赚收益", true);
        ArouterNav.INSTANCE.navigate("/library_mvvm/MainActivity");
    }

}
