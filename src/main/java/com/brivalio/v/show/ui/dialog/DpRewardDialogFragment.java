/*
 * Reward dialog for a HomeCircleRedBean with three choices: close, take all, or take only the
 * smaller gold amount. showWithBean stores the bean and tag before the base class attaches the
 * fragment. initViews then picks a background by tag and fills the texts. Clicks go through
 * VoiceAspect's around advice; handleClick maps each view id to a callback action and an analytics
 * event, then closes.
 */
package com.brivalio.v.show.ui.dialog;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.garrilix.common.app.AppConstants;
import com.garrilix.common.bean.HomeCircleRedBean;
import com.brivalio.v.show.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.Analytics;
import unnamed.VoiceAspect;

public class DpRewardDialogFragment extends BaseAdDialogFragment implements View.OnClickListener {


    private ImageView closeView;
    private ImageView allTakeView;
    HomeCircleRedBean redBean;
    private TextView ybDesView;
    private TextView goldNumView;
    private TextView ybNumView;
    private FrameLayout contentLayout;
    private TextView noAdGoldView;
    private String dialogTag;

    public DpRewardDialogFragment() {
        // Required empty public constructor
    }

    /**
     * Sets an empty Bundle so getArguments returns a non-null value for this instance.
     */
    public static DpRewardDialogFragment newInstance() {
        DpRewardDialogFragment fragment = new DpRewardDialogFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public void onResume() {
        super.onResume();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_dp_reward_layout;
    }

    /**
     * The tag is kept in dialogTag as well as in the base showTag; initViews compares it to choose
     * the background.
     */
    public void showWithBean(FragmentManager fm, String tag, HomeCircleRedBean bean) {
        this.redBean = bean;
        this.dialogTag = tag;
        super.show(fm, tag);
    }

    @Override
    protected void initViews(View root) {
        closeView = root.findViewById(R.id.closeIv);
        allTakeView = root.findViewById(R.id.allTakeIv);
        ybDesView = root.findViewById(R.id.ybDesTv);
        goldNumView = root.findViewById(R.id.goldNumTv);
        ybNumView = root.findViewById(R.id.ybNumTv);
        noAdGoldView = root.findViewById(R.id.noAdGoldTv);
        contentLayout = root.findViewById(R.id.contentLay);
        closeView.setOnClickListener(this);
        allTakeView.setOnClickListener(this);
        noAdGoldView.setOnClickListener(this);
        // Listeners are already wired, so the buttons work without a bean; only the background and
        // texts are skipped.
        if (redBean == null) return;
        // Only an exact match with this fixed tag selects the task background; any other tag,
        // including null, gets the default background.
        if ("\u6bcf\u65e5\u4efb\u52a1\u7ea2\u5305\u4efb\u52a1\u754c\u9762".equals(dialogTag)) {//每日任务
            contentLayout.setBackgroundResource(R.mipmap.vs_pic_task_dialog_bg);
        } else {
            contentLayout.setBackgroundResource(R.mipmap.vs_pic_dialog_bg);
        }
        goldNumView.setText("+" + redBean.getGold());
        ybNumView.setText("+" + redBean.getYb());
        // The smaller amount, from getXiao_gold, is placed between fixed text on the third button.
        noAdGoldView.setText("只领" + redBean.getXiao_gold() + "红包");
        ybDesView.setText(Html.fromHtml(getString(R.string.home_dp_dialog_des), Html.FROM_HTML_MODE_COMPACT));
    }

    private static JoinPoint.StaticPart staticPart = null;

    static {
        initAspectJ();
    }

    private static void initAspectJ() {
        // DpRewardDialogFragment.java
        Factory factory = new Factory("DpRewardDialogFragment.java", DpRewardDialogFragment.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brivalio.v.show.ui.dialog.DpRewardDialogFragment", "android.view.View", "v", "", "void"), 83);
    }

    /**
     * Each branch notifies callback, then logs its analytics event against the application
     * instance, then closes. closeIv sends 3, and then close(true) sends 0; the other two branches
     * send only 1 or 2, because they close without a cancel.
     */
    static final void handleClick(DpRewardDialogFragment fragment, View v, JoinPoint jp) {
        int id = v.getId();
        if (id == R.id.closeIv) {
            if (fragment.callback != null) {
                fragment.callback.onAction(3);
            }
            Analytics.getInstance().onEvent(AppConstants.instance, "close_click");
            fragment.close(true);
        } else if (id == R.id.allTakeIv) {
            if (fragment.callback != null) {
                fragment.callback.onAction(1);
            }
            Analytics.getInstance().onEvent(AppConstants.instance, "allreceive_click");
            fragment.close(false);
        } else if (id == R.id.noAdGoldTv) {
            if (fragment.callback != null) {
                fragment.callback.onAction(2);
            }
            Analytics.getInstance().onEvent(AppConstants.instance, "only200_click");
            fragment.close(false);
        }

    }

    public void onClick(View view) {
        // Clicks are not handled here directly: the fragment, view and join point are wrapped in a
        // closure and run through VoiceAspect's around advice.
        DpRewardDialogClickClosure closure = new DpRewardDialogClickClosure(new Object[]{this, view, Factory.makeJP(staticPart, this, this, view)});
        VoiceAspect.instance().aroundAdvice(closure.linkClosureAndJoinPoint(69648));
    }
}
