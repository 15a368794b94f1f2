/*
 * Gold reward dialog built on BaseDialogFragment. setGoldData supplies the amount, reward type and
 * scene before the dialog is shown. initViews then adds the amount to the gold total stored under
 * KEY_USER_GOLD, shows the new total and its money figure, and posts a RefreshGoldEvent 300 ms
 * later. Both the close button and the main button dismiss with the reward callback and post
 * completion events. Clicks pass through VoiceAspect around advice via ShowGoldClickClosure.
 */
package com.brivalio.v.show.plays.dialog;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrilix.common.event.GoldChangeEvent;
import com.garrilix.common.event.RefreshGoldEvent;
import com.garrilix.common.event.TaskFinishEvent;
import com.brivalio.v.show.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

import unnamed.DelayTask;
import unnamed.NumberUtil;
import unnamed.SpHelper;
import unnamed.ThreadUtils;
import unnamed.VoiceAspect;

public class ShowGoldDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    private static JoinPoint.StaticPart clickJoinPoint = null;
    /**
     * When non-empty, this replaces the formatted dialog_gold string as the gold text.
     */
    private String goldHtml;

    private int rewardType;
    private String goldAmount;
    private ImageView doubleIcon;

    static {
        initJoinPoints();
    }

    public static ShowGoldDialogFragment newInstance() {
        Bundle args = new Bundle();
        ShowGoldDialogFragment fragment = new ShowGoldDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onClick(View v) {
        JoinPoint pjp = Factory.makeJP(clickJoinPoint, this, this, v);
        VoiceAspect.instance().aroundAdvice(new ShowGoldClickClosure(new Object[]{this, v, pjp}).linkClosureAndJoinPoint(69648));
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ShowGoldDialogFragment.java", ShowGoldDialogFragment.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brivalio.v.show.plays.dialog.ShowGoldDialogFragment", "android.view.View", "v", "", "void"), 125);
    }

    static final void handleClick(ShowGoldDialogFragment fragment, View view, JoinPoint joinPoint) {
        int id = view.getId();
        // Close and the main button have the same outcome. The dialog is dismissed with the reward
        // first, then a TaskFinishEvent is posted only when adSceneId is non-empty, then a
        // GoldChangeEvent carrying rewardType.
        if (id == R.id.closeIv || id == R.id.doubleBtnIv) {
            fragment.dismissDialog();
            if (!TextUtils.isEmpty(fragment.adSceneId)) {
                EventBus.getDefault().post(new TaskFinishEvent(fragment.adSceneId, true));
            }
            EventBus.getDefault().post(new GoldChangeEvent(true, fragment.rewardType));
        }
    }

    private void dismissDialog() {
        super.dismissWithReward(true);
    }

    /**
     * Must run before the view is created, because onCreateView and initViews read goldAmount and
     * adSceneId.
     */
    public void setGoldData(String gold, int rewardType, boolean showDouble, String adSceneId) {
        this.goldAmount = gold;
        this.rewardType = rewardType;
        this.adSceneId = adSceneId;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_gold_base;
    }

    @Override
    protected void initViews(View view) {
        if (getDialog() != null && getDialog().getWindow() != null) {
            // Applied after the base has set 0.82, so this dialog dims to 0.85.
            getDialog().getWindow().setDimAmount(0.85f);
        }
        logTag = "ShowGoldDialogFragment";
        TextView goldTv = (TextView) view.findViewById(R.id.goldTv);
        TextView doubleTv = (TextView) view.findViewById(R.id.doubleBtnIv);
        doubleIcon = (ImageView) view.findViewById(R.id.ivDouble);
        TextView userGoldTv = (TextView) view.findViewById(R.id.userGoldTv);
        // Assigning closeImage lets the base countdown hide this close button and later restore
        // it.
        closeImage = (ImageView) view.findViewById(R.id.closeIv);
        TextView userMoneyTv = (TextView) view.findViewById(R.id.userMoneyTv);
        closeImage.setOnClickListener(this);
        doubleTv.setOnClickListener(this);
        // An empty adTag gives a plain accept button with no icon or animation. Otherwise the
        // button offers doubling, with the icon shown and both views sharing one loaded animation.
        if (TextUtils.isEmpty(adTag)) {
            doubleTv.clearAnimation();
            doubleIcon.clearAnimation();
            doubleTv.setText("开心收下");
            doubleIcon.setVisibility(View.GONE);
        } else {
            doubleTv.setText("金币翻倍");
            doubleIcon.setVisibility(View.VISIBLE);
            doubleTv.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(activity, R.anim.dialog_double_btn_anim);
            doubleTv.setAnimation(animation);
            doubleIcon.setAnimation(animation);
        }
        if (TextUtils.isEmpty(goldHtml)) {
            goldTv.setText(Html.fromHtml(getString(R.string.dialog_gold, "" + goldAmount)));
        } else {
            goldTv.setText(Html.fromHtml(goldHtml));
        }
        // 记录金币和金钱数
        int originGold = NumberUtil.parseInt(SpHelper.INSTANCE.getString("KEY_USER_GOLD", "0"));
        // The total grows on every view creation. Example: a stored "120" plus an amount of "30"
        // writes and shows 150.
        int currGold = originGold + NumberUtil.parseInt(goldAmount);
        SpHelper.INSTANCE.putString("KEY_USER_GOLD", String.valueOf(currGold));
        userGoldTv.setText(String.valueOf(currGold));
        userMoneyTv.setText(getString(R.string.dialog_user_money, NumberUtil.format(currGold)));
        // 延迟300毫秒通知金币变化
        ThreadUtils.postDelayed(new DelayTask() {
            @Override
            public void run() {
                EventBus.getDefault().post(new RefreshGoldEvent());
            }
        }, 300);
    }
}
