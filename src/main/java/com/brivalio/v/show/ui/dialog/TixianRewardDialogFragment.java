/*
 * Shows a centered reward dialog whose close and take-all icons report an action code to the
 * inherited callback and then close the dialog. A caller passes the reward to showWithReward,
 * which stores it and logs a show event before showing. initViews later reads the reward to fill
 * in the amount. Each click goes through onClick, which wraps the fragment, view and join point in
 * a TixianRewardClickClosure and hands it to VoiceAspect.aroundClick. handleClick runs only when
 * that closure is run.
 */
package com.brivalio.v.show.ui.dialog;

import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.garrilix.common.bean.HomeCircleRedBean;
import com.brivalio.v.show.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.Analytics;
import unnamed.VoiceAspect;

/**
 * 提现弹窗 领取全部金币弹窗
 */
public class TixianRewardDialogFragment extends BaseAdDialogFragment implements View.OnClickListener {
    /**
     * Built once in the static initializer and shared by every onClick call when it makes its join
     * point.
     */
    private static JoinPoint.StaticPart onClickStaticPart;

    /**
     * May be null, in which case initViews leaves both texts as the layout defines them.
     */
    HomeCircleRedBean reward;
 
    private TextView descText;
    private TextView ybNumText;
    private ImageView closeIcon;
    private ImageView allTakeIcon;

    static {
        initJoinPoints();
    }

    // 切面织入 onClick 所需的切点信息
    private static void initJoinPoints() {
        Factory factory = new Factory("TixianRewardDialogFragment.java", TixianRewardDialogFragment.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.brivalio.v.show.ui.dialog.TixianRewardDialogFragment",
                        "android.view.View", "v", "", "void"), 83);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_tixian_reward_layout;
    }

    public void showWithReward(FragmentManager manager, String tag, HomeCircleRedBean reward) {
        // Stored before show() schedules the fragment, so the views built afterwards can read it.
        this.reward = reward;
        Analytics.getInstance().onEvent(getActivity(), "reward_dialog_show");
        super.show(manager, tag);
    }


    @Override
    protected void initViews(View view) {
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams p = window.getAttributes();
            // Only the gravity is changed, and the other window attributes are written back as
            // they were.
            p.gravity = Gravity.CENTER;
            window.setAttributes(p);
        }
        closeIcon = view.findViewById(R.id.closeIv);
        allTakeIcon = view.findViewById(R.id.allTakeIv);
        descText = view.findViewById(R.id.ybDesTv);
        ybNumText = view.findViewById(R.id.ybNumTv);
        FrameLayout adLayout = view.findViewById(R.id.contentLay);
        // Both icons share this fragment as listener, so every tap goes through onClick and the
        // aspect.
        closeIcon.setOnClickListener(this);
        allTakeIcon.setOnClickListener(this);
        // The listeners are set before this early return, so the icons still work without a
        // reward.
        if (reward == null) {
            return;
        }
        // The amount gets a plus sign, so a value of 500 shows as "+500".
        ybNumText.setText("+" + reward.getYb());
        // The description comes from an HTML string resource in compact mode and does not depend
        // on the reward's values.
        descText.setText(Html.fromHtml(getString(R.string.home_dp_dialog_des), Html.FROM_HTML_MODE_COMPACT));
    }

    // 点击经切面处理后再交给 handleClick
    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
        VoiceAspect aspect = VoiceAspect.aspectOf();
        Object[] state = {this, v, joinPoint};
        // handleClick runs only if the aspect runs the closure, which then calls it with this
        // fragment, the view and the join point.
        aspect.aroundClick(new TixianRewardClickClosure(state).linkClosureAndJoinPoint(69648));
    }

    /**
     * Maps the close icon to action 3 with close(true), take-all to action 1 with close(false),
     * and noAdGoldTv to action 2 with close(false). Each close runs even when no callback is set.
     */
    static final void handleClick(TixianRewardDialogFragment fragment, View v, JoinPoint join_point) {
        int id = v.getId();
        if (id == R.id.closeIv) {
            if (fragment.callback != null) {
                fragment.callback.onAction(3);
            }
            fragment.close(true);
        } else if (id == R.id.allTakeIv) {
            if (fragment.callback != null) {
                fragment.callback.onAction(1);
            }
            fragment.close(false);
        } else if (id == R.id.noAdGoldTv) {
            if (fragment.callback != null) {
                fragment.callback.onAction(2);
            }
            fragment.close(false);

        }
    }
}
