/*
 * Reward dialog that shows gold and yb amounts from a CaigeRedInfoBean, centered, with a close
 * button and a take-all button. showReward stores the bean and records the showing before the base
 * class attaches the fragment, and initViews reads the bean once during view creation. Clicks go
 * through VoiceAspect's around advice, and handleClick maps the view id to a callback action
 * before closing.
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

import com.garrilix.common.bean.caige.CaigeRedInfoBean;
import com.brivalio.v.show.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.RewardStatsManager;
import unnamed.VoiceAspect;

public class CaigeRewardDialogFragment extends BaseAdDialogFragment implements View.OnClickListener {

    private ImageView closeView;
    private ImageView allTakeView;
    CaigeRedInfoBean redInfo;
    private TextView ybDesView;
    private TextView goldNumView;
    private TextView ybNumView;

    public void onResume() {
        super.onResume();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_caige_reward_layout;
    }

    /**
     * The bean must be set before super.show, because initViews reads it inside onCreateView.
     */
    public void showReward(FragmentManager fragmentManager, String tag, CaigeRedInfoBean redInfoBean) {
        redInfo = redInfoBean;
        RewardStatsManager.getInstance().recordShow();
        super.show(fragmentManager, tag);
    }

    protected void initViews(View root) {
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // Runs after the base class sets gravity TOP, so this overrides it and centers the
            // dialog.
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
        }
        closeView = root.findViewById(R.id.closeIv);
        allTakeView = root.findViewById(R.id.allTakeIv);
        ybDesView = root.findViewById(R.id.ybDesTv);
        goldNumView = root.findViewById(R.id.goldNumTv);
        ybNumView = root.findViewById(R.id.ybNumTv);
        FrameLayout conentLay = root.findViewById(R.id.contentLay);
        closeView.setOnClickListener(this);
        allTakeView.setOnClickListener(this);

        // Listeners are attached before this check, so with no bean the buttons still work but the
        // amount texts are not filled.
        if (redInfo == null) return;
        goldNumView.setText("+" + redInfo.getGold());
        ybNumView.setText("+" + redInfo.getYb());
        ybDesView.setText(Html.fromHtml(getString(R.string.home_dp_dialog_des), Html.FROM_HTML_MODE_COMPACT));
    }

    private static JoinPoint.StaticPart staticPart = null;

    static {
        initAspectJ();
    }

    private static void initAspectJ() {
        // CaigeRewardDialogFragment.java
        Factory factory = new Factory("CaigeRewardDialogFragment.java", CaigeRewardDialogFragment.class);
        // Builds the static join-point description of onClick once, when the class loads; onClick
        // reuses it for every click.
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brivalio.v.show.ui.dialog.CaigeRewardDialogFragment", "android.view.View", "v", "", "void"), 92);
    }

    /**
     * closeIv sends action 3, and then close(true) sends 0, so the callback sees 3 followed by 0.
     * allTakeIv sends 1 and closes without a cancel. The join point is accepted but not read.
     */
    static final void handleClick(CaigeRewardDialogFragment fragment, View v, JoinPoint jp) {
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

    public void onClick(View view) {
        // Packs this fragment, the clicked view and a fresh join point into a closure and hands it
        // to VoiceAspect, instead of calling handleClick directly.
        CaigeRewardClickClosure closure = new CaigeRewardClickClosure(new Object[]{this, view, Factory.makeJP(staticPart, this, this, view)});
        VoiceAspect.instance().aroundAdvice(closure.linkClosureAndJoinPoint(69648));
    }
}
