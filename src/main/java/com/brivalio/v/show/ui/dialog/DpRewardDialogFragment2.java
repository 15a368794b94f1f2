/*
 * Variant of the three-choice reward dialog with its own layout, no background switch and no show
 * helper that takes the bean. Its package-private redBean field must be assigned before the
 * fragment is shown, because initViews reads it during view creation. Clicks go through
 * VoiceAspect's around advice and handleClick, with the same actions and analytics events as
 * DpRewardDialogFragment.
 */
package com.brivalio.v.show.ui.dialog;

import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrilix.common.app.AppConstants;
import com.garrilix.common.bean.HomeCircleRedBean;
import com.brivalio.v.show.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.Analytics;
import unnamed.VoiceAspect;

public class DpRewardDialogFragment2 extends BaseAdDialogFragment implements View.OnClickListener {

    private ImageView closeView;
    private ImageView allTakeView;
    HomeCircleRedBean redBean;
    private TextView ybDesView;
    private TextView goldNumView;
    private TextView ybNumView;
    private TextView noAdGoldView;

    public void onResume() {
        super.onResume();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_dp_reward_layout2;
    }

    protected void initViews(View root) {
        closeView = root.findViewById(R.id.closeIv);
        allTakeView = root.findViewById(R.id.allTakeIv);
        ybDesView = root.findViewById(R.id.ybDesTv);
        goldNumView = root.findViewById(R.id.goldNumTv);
        ybNumView = root.findViewById(R.id.ybNumTv);
        noAdGoldView = root.findViewById(R.id.noAdGoldTv);
        FrameLayout conentLay = root.findViewById(R.id.contentLay);
        closeView.setOnClickListener(this);
        allTakeView.setOnClickListener(this);
        noAdGoldView.setOnClickListener(this);
        // Without a bean, only the listeners are wired and none of the texts are filled.
        if (redBean == null) return;
        goldNumView.setText("+" + redBean.getGold());
        ybNumView.setText("+" + redBean.getYb());
        noAdGoldView.setText("只领" + redBean.getXiao_gold() + "红包");
        // The description is a string resource parsed as compact HTML, not taken from the bean.
        ybDesView.setText(Html.fromHtml(getString(R.string.home_dp_dialog_des), Html.FROM_HTML_MODE_COMPACT));
    }

    private static JoinPoint.StaticPart staticPart = null;

    static {
        initAspectJ();
    }

    private static void initAspectJ() {
        // DpRewardDialogFragment2.java
        Factory factory = new Factory("DpRewardDialogFragment2.java", DpRewardDialogFragment2.class);
        // Created once, when the class loads, and shared by every onClick call.
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brivalio.v.show.ui.dialog.DpRewardDialogFragment2", "android.view.View", "v", "", "void"), 78);
    }

    /**
     * closeIv sends action 3 and logs close_click, and then close(true) adds action 0. allTakeIv
     * sends 1 and logs allreceive_click. noAdGoldTv sends 2 and logs only200_click. The last two
     * close without a cancel.
     */
    static final void handleClick(DpRewardDialogFragment2 fragment, View v, JoinPoint jp) {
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
        // Routes the click through VoiceAspect's around advice, carrying this fragment, the view
        // and a join point built from staticPart.
        DpRewardClickClosure closure = new DpRewardClickClosure(new Object[]{this, view, Factory.makeJP(staticPart, this, this, view)});
        VoiceAspect.instance().aroundAdvice(closure.linkClosureAndJoinPoint(69648));
    }
}
