/*
 * Runs a daily task page: it loads the task list through the view model, shows the tasks and a
 * yuanbao progress bar, and turns task taps into tab switches or reward claims. A claim goes
 * requestTaskRed, then the taskRed observer, then the reward dialog, whose action either plays a
 * rewarded ad or requests taskRedXiao. The ad's RewardEvent re-requests taskRed with the stored
 * redId. redId is the shared switch: empty means the next taskRed result opens the dialog,
 * non-empty means it is the final reward and plays the gain animation. The yuanbao path runs
 * onYuanbaoClick, a rewarded ad, requestCircleYuanBao, then the withdraw dialog.
 */
package com.brivalio.v.show.ui.fragment;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;

import com.garrilix.ad.msdk.presenter.BestInterFullRewardAdPresenter;
import com.garrilix.ad.msdk.presenter.InterFullSinglePresenter;
import com.garrilix.common.app.AppKT;
import com.garrilix.common.app.AppKTKt;
import com.garrilix.common.app.AppConstants;
import com.garrilix.common.bean.HomeCircleRedBean;
import com.garrilix.common.bean.NewTaskListBean;
import com.garrilix.common.event.AdPosition;
import com.garrilix.common.event.RewardEvent;
import com.garrilix.common.model.videoshow.TaskRedXiaoBean;
import com.garrilix.common.widget.YuanbaoRecycerView;
import com.garrilix.mvvm.base.BaseDbFragment;
import com.brivalio.v.show.R;
import com.brivalio.v.show.databinding.FragmentOneworldBinding;
import com.brivalio.v.show.ui.dialog.DpRewardDialogFragment;
import com.brivalio.v.show.ui.dialog.TixianRewardDialogFragment;
import com.brivalio.v.show.viewmodel.OneDayWorldViewModel;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.Analytics;
import unnamed.DialogActionListener;
import unnamed.DelayTask;
import unnamed.PrivacyStat;
import unnamed.RewardAdCallback;
import unnamed.RewardAdRequest;
import unnamed.RewardStatsManager;
import unnamed.SpHelper;
import unnamed.ThreadUtils;
import unnamed.ToastUtil;

/**
 * 每日任务
 */
public class OneDayWorldFragment extends BaseDbFragment<OneDayWorldViewModel, FragmentOneworldBinding>
        implements YuanbaoRecycerView.OnClickItemWorld {

    private Activity activity;
    private DpRewardDialogFragment rewardDialog;
    private TixianRewardDialogFragment withdrawDialog;
    /**
     * True while the last loaded list reported yb_num above 0; onYuanbaoClick refuses to start the
     * ad otherwise.
     */
    boolean hasYuanbao = false;
    /**
     * Set by onYuanbaoClick and cleared by the next YUANBAO reward event, so YUANBAO events
     * arriving while it is false are ignored.
     */
    boolean yuanbaoTapped;
    /**
     * Red id of the claim in progress: reset to "" in initView, before each claim and on dialog
     * actions 0 and 2, and set by showRewardDialog.
     */
    private volatile String redId;
    /**
     * Task whose reward is being claimed; its tid goes with both the ad-backed and the taskRedXiao
     * follow-up requests.
     */
    NewTaskListBean.Ren_wu currentTask;
    boolean isReady;

    @Override
    public int layoutId() {
        return R.layout.fragment_oneworld;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        activity = getActivity();
        getMDatabind().setViewModel(mViewModel);
        getMDatabind().setFragment(this);
        mViewModel.requestTaskList();
        getMDatabind().oneworldRecyclerView.setOnClickItemListener(this);
        redId = "";

        // The cast gives the lambda NestedScrollView's listener type, so each scroll change
        // reaches updateTitleAlpha.
        getMDatabind().scrollView.setOnScrollChangeListener(((NestedScrollView.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) ->
                        updateTitleAlpha(view, scrollX, scrollY, oldScrollX, oldScrollY)));
    }

    @Override
    public void initData() {
        super.initData();

        if (isPageDestroyed()) return;
        if(mViewModel != null){
            mViewModel.getTaskList().observe(getViewLifecycleOwner(), new Observer<NewTaskListBean>() {
                @Override
                public void onChanged(NewTaskListBean newTaskListBean) {

                    if(!isPageDestroyed() && null != newTaskListBean){
                        if(null == getMDatabind()) return;
                        if(null != newTaskListBean.getRen_wu()){
                            getMDatabind().oneworldRecyclerView.setSleepDateLists((ArrayList<NewTaskListBean.Ren_wu>) newTaskListBean.getRen_wu());
                            // isReady turns true 1.5 s after a list arrives, unless the page is
                            // gone by then.
                            ThreadUtils.postDelayed(new DelayTask() {
                                @Override
                                public void run() {
                                    if(isPageDestroyed())return;
                                    isReady = true;
                                }
                            }, 1500);
                            // Counts tasks in status 1, the state onClickItemPlay treats as
                            // claimable, skipping null entries; statuses 1,0,1,2 give 2, which is
                            // published to the app-wide view model.
                            int finishedCount = 0;
                            for (NewTaskListBean.Ren_wu ren_wu : newTaskListBean.getRen_wu()) {
                                if(ren_wu != null && ren_wu.getStatus() ==1){
                                    finishedCount ++;
                                }
                            }
                            AppKTKt.getAppViewModel().getCompletedCount().setValue(finishedCount);
                            Log.e("object",newTaskListBean.toString());
                            if(null != newTaskListBean.getYb()){
                                getMDatabind().rightProgressT2.setText(newTaskListBean.getYb().getMsg_max() + "");
                                getMDatabind().leftYuanbaoStr2.setText(newTaskListBean.getYb().getMsg_min() + "");
                                getMDatabind().secondTextView.setText(newTaskListBean.getYb().getYb_num() + "");
                                // Example: yb_len_num 10 and yb_num 3 put the bar at 7 of 10 and
                                // make hasYuanbao true; yb_num 0 fills the bar and blocks the
                                // yuanbao click.
                                hasYuanbao = newTaskListBean.getYb().getYb_num() > 0;
                                getMDatabind().progressBar.setMax(newTaskListBean.getYb().getYb_len_num());
                                getMDatabind().progressBar.setProgress(newTaskListBean.getYb().getYb_len_num() - newTaskListBean.getYb().getYb_num());

                            }
                        }
                    }
                }
            });
        }

    }

    @Override
    public void createObserver() {
        super.createObserver();

        if (mViewModel == null || isPageDestroyed()) return;

        mViewModel.getTaskRed().observe(getViewLifecycleOwner(), new Observer<HomeCircleRedBean>() {
            @Override
            public void onChanged(HomeCircleRedBean objects) {
                if (isPageDestroyed()) return;
                if (objects == null || mViewModel == null)
                    return;

                // Every non-null claim result asks the app-wide view model to refresh before the
                // dialog or animation branch runs.
                AppKTKt.getAppViewModel().getRefreshEvent().postValue(true);
                synchronized (this) {
                    // Empty redId means this is the first-step response from onClickItemPlay, so
                    // the reward dialog opens. Otherwise it is the ad-backed result, so redId is
                    // cleared and both the gold and yb amounts animate with type 2.
                    if (TextUtils.isEmpty(redId)) {
                        showRewardDialog(objects);
                    } else {
                        redId = "";
                        mViewModel.getMessageText().setValue("+" + objects.getGold());
                        mViewModel.getStatusText().setValue("+" + objects.getYb());
                        showRewardState(2);
                    }
                }
            }
        });

        mViewModel.getTaskRedXiao().observe(getViewLifecycleOwner(), new Observer<TaskRedXiaoBean>() {
            @Override
            public void onChanged(TaskRedXiaoBean objects) {
                Log.e("TaskRedXiaoe", "-------- objects = " + objects + " isPageDestroyed() = " + isPageDestroyed() + " mViewModel =  " + mViewModel);
                if (isPageDestroyed()) return;
                if (objects == null || mViewModel == null)
                    return;
                Log.e("TaskRedXiaoe", "Gold = " + objects.getGold());
                // An empty gold value clears the message instead of showing a bare "+".
                if (!TextUtils.isEmpty(objects.getGold())) {

                    mViewModel.getMessageText().setValue("+" + objects.getGold());
                } else {
                    mViewModel.getMessageText().setValue("");
                }

                // Type 0 shows only the red layer.
                showRewardState(0);
            }

        });

        mViewModel.getCircleYuanBao().observe(getViewLifecycleOwner(), new Observer<HomeCircleRedBean>() {
            @Override
            public void onChanged(HomeCircleRedBean objects) {
                if (isPageDestroyed()) return;
                if (mViewModel == null || objects == null)
                    return;

                // The yb amount goes into the status text before the withdraw dialog opens.
                mViewModel.getStatusText().setValue("+" + objects.getYb());
                showWithdrawDialog(objects);
            }
        });
    }

    /**
     * Status 0 switches tabs by task type: type 1 goes to tab 0, type 2 to tab 2, type 3 to tab 1,
     * and other types do nothing. Status 1 starts a claim, and any other status shows an
     * already-claimed toast.
     */
    @Override
    public void onClickItemPlay(NewTaskListBean.Ren_wu redBean) {
        //点击任务
        if(redBean.getStatus() == 0){
            //点击后跳转到对应tab
            if(redBean.getType() == 1){
                AppKTKt.getAppViewModel().getSwitchTabEvent().setValue(0);
            }else if(redBean.getType() == 2){
                AppKTKt.getAppViewModel().getSwitchTabEvent().setValue(2);
            }else if(redBean.getType() == 3){
                AppKTKt.getAppViewModel().getSwitchTabEvent().setValue(1);
            }

        }else if(redBean.getStatus() == 1){
            Analytics.getInstance().onEvent(AppConstants.instance, "taskpage_taskreward_click");
            currentTask = redBean;
            // Clearing redId first makes the taskRed observer treat this "0","0" response as the
            // first step and open the dialog.
            redId = "";
            mViewModel.requestTaskRed(redBean.getTid() + "", "0", "0");
        }else{
            ToastUtil.show("已领取");
        }
    }

    /**
     * 观察者接受
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        //为了在EventBus的事件中可以刷新界面，我们需要对EventBus进行注册：
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate; without it the bus keeps a reference to this
        // fragment after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onDpRewardEvent(RewardEvent event) {
        // Only events of type 16000, the type showRewardVideoAd puts in its request, are handled.
        // TASK events also need both a current task and a redId, and a YUANBAO event is used once
        // per tap.
        if(event == null || event.getType() != 16000)return;
        if(event.getPosition() == AdPosition.TASK){
            if(currentTask != null && redId != null){
                // Sends the payload with the stored redId; the response comes back to the taskRed
                // observer with redId non-empty, so it animates instead of reopening the dialog.
                mViewModel.requestTaskRed(currentTask.getTid() + "",redId,event.getPayload());
            }
        }else if(event.getPosition() == AdPosition.YUANBAO && yuanbaoTapped){
            yuanbaoTapped = false;
            mViewModel.requestCircleYuanBao(event.getPayload());
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        Analytics.getInstance().onEvent(AppConstants.instance, "taskpage_show");

        Analytics.getInstance().onPageStart( null,"moneypage_view");
        if(mViewModel != null){
            // Reloads the list on every resume, in addition to the load started in initView.
            mViewModel.requestTaskList();
        }
        SpHelper.putBoolean("去刷视频赚收益", false);
        // When PrivacyStat.checkDateType(14) holds, the interstitial shows only while
        // KEY_ENTER_TASK is empty; otherwise it shows on each resume. Both paths store the current
        // date in that key.
        if(PrivacyStat.checkDateType(14)){
           if(TextUtils.isEmpty(SpHelper.getString("KEY_ENTER_TASK", ""))){
               showInterAd(1010);
               SpHelper.putString("KEY_ENTER_TASK", PrivacyStat.getCurrentDate());
           }
        }else{
            showInterAd(1010);
            SpHelper.putString("KEY_ENTER_TASK", PrivacyStat.getCurrentDate());
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        Analytics.getInstance().onPageEnd(null,"moneypage_view");
    }

    /**
     * 展示动画后显示数据
     */
    private synchronized void showRewardState(int type) {
        // Both overlay containers become visible first; type then picks the layers: 0 shows red
        // only, 1 shows yb only, and any other value shows both.
        getMDatabind().addAnimLay.setVisibility(View.VISIBLE);
        getMDatabind().addAnimContentLay.setVisibility(View.VISIBLE);

        if (type == 0) {
            getMDatabind().animRedLay.setVisibility(View.VISIBLE);
            getMDatabind().animYbLay.setVisibility(View.GONE);
        } else if (type == 1) {
            getMDatabind().animRedLay.setVisibility(View.GONE);
            getMDatabind().animYbLay.setVisibility(View.VISIBLE);
        } else {
            getMDatabind().animRedLay.setVisibility(View.VISIBLE);
            getMDatabind().animYbLay.setVisibility(View.VISIBLE);
        }

        // Stats refresh at 900 ms, before the 2 s tasks hide the content.
        ThreadUtils.postDelayed(new DelayTask() {
            @Override
            public void run() {
                RewardStatsManager.getInstance().refresh();
            }
        }, 900);
        // Both tasks below run after 2 s. They hide the content, and the second also reloads the
        // list so claimed status shows.
        ThreadUtils.postDelayed(new DelayTask() {
            @Override
            public void run() {
                if (isPageDestroyed()) return;
                getMDatabind().addAnimContentLay.setVisibility(View.GONE);
            }
        }, 2000);
        ThreadUtils.postDelayed(new DelayTask() {
            @Override
            public void run() {
                if (isPageDestroyed()) return;
                getMDatabind().addAnimContentLay.setVisibility(View.GONE);
                mViewModel.requestTaskList();
            }
        }, 2000);
    }

    public void onYuanbaoClick() {
        if (!hasYuanbao) {
            ToastUtil.show("元宝已领完，明天再来吧～");
            return;
        }
        Analytics.getInstance().onEvent(AppConstants.instance, "taskpage_yuanbao_click");
        yuanbaoTapped = true;
        showRewardVideoAd(AdPosition.YUANBAO);
    }

    private void updateTitleAlpha(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Example: scrollY 60 gives 60 % 120 = 60, and 60 / 100 = 0.6 alpha; any scrollY above 120
        // sets alpha 1.
        if(scrollY <= 120){
            float length = scrollY % 120;
            float alpha = (float) (length / 100f);
            Log.e("scroll","scrollX" + alpha);
            getMDatabind().topBar.setAlpha(alpha);
        }else{
            //取消缓慢变化
            getMDatabind().topBar.setAlpha(1f);
        }

    }

    private void showInterAd(int pos){
        InterFullSinglePresenter.getInstance(activity).showAd(pos, null, activity);
    }

    private void showRewardVideoAd(int place){
        if(isPageDestroyed()) return;
        BestInterFullRewardAdPresenter presenter = BestInterFullRewardAdPresenter.getInstance(activity);
        // Builds a reward request of type 16000 tagged with the given place, TASK or YUANBAO;
        // onDpRewardEvent filters on the same type and routes by position.
        RewardAdRequest request = new RewardAdRequest(activity, 16000);
        request.setTaskInfo(place, "", "");

        request.setCallback(null);
        presenter.showAd(activity, request, new RewardAdCallback(request));
    }

    private void showWithdrawDialog(HomeCircleRedBean bean) {
        // The dialog is created once and reused; its action 1 refreshes stats after 300 ms.
        if(withdrawDialog == null){
            withdrawDialog = new TixianRewardDialogFragment();
            withdrawDialog.setCallback(new DialogActionListener() {
                @Override
                public void onAction(int actionId) {
                    if(1 == actionId){
                        ThreadUtils.postDelayed(new DelayTask() {
                            @Override
                            public void run() {
                                RewardStatsManager.getInstance().refresh();
                            }
                        }, 300);
                    }
                }
            });
        }
        withdrawDialog.showWithReward(getChildFragmentManager(),"提现界面领元宝弹窗",bean);
    }

    /**
     * Reward dialog actions: 0 drops the claim by clearing redId. 1 shows the tips toast and plays
     * the TASK ad, keeping redId for onDpRewardEvent. 2 clears redId and requests taskRedXiao for
     * the current task, whose observer plays the red-only animation.
     */
    private void handleDialogAction(int actionId) {
        if(actionId == 0){
            redId = "";
        }
        else if(actionId == 1){
            showRewardTips(0);
            showRewardVideoAd(AdPosition.TASK);
        }
        else if(actionId == 2){
            redId = "";
            if(currentTask != null){
                mViewModel.requestTaskRedXiao(currentTask.getTid() + "");
            }
        }
    }

    private void showRewardDialog(HomeCircleRedBean bean) {
        if(isPageDestroyed())return;
        if(bean == null)return;
        // The red id is stored before showing, so a later TASK reward event can send it.
        this.redId = bean.getRed_id();
        if (rewardDialog == null) {
            rewardDialog = DpRewardDialogFragment.newInstance();
            rewardDialog.setCallback(actionId -> handleDialogAction(actionId));
        }
        // A dialog already on screen is not shown again, and markShown is recorded only when it
        // does open.
        if (!rewardDialog.isShown()) {
            RewardStatsManager.getInstance().markShown();
            rewardDialog.showWithBean(getChildFragmentManager(),"每日任务红包任务界面",bean);
        }
    }

    private void showRewardTips(int type){
        if(isPageDestroyed())return;
        View view = View.inflate(activity, R.layout.dialog_reward_tips, null);
        TextView textView = view.findViewById(R.id.tipsTextTv);
        if(type == 0){
            // From API 24 the resource text is rendered with the flagged fromHtml; older devices
            // get the raw resource string.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                textView.setText(Html.fromHtml(getString(R.string.home_reward_tips_des), Html.FROM_HTML_MODE_COMPACT));
            } else {
                textView.setText(getString(R.string.home_reward_tips_des));
            }
        }
        else if(type == 1){
            textView.setText("看视频得元宝\n立即提现");
        }
        // The tips appear as a toast built from the inflated custom view.
        ToastUtil.showView(activity, view);
    }

}
