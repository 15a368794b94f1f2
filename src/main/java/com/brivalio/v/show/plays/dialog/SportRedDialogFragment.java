/*
 * Red-packet dialog built on BaseDialogFragment. When redPacket is set, initViews fills the avatar
 * (loaded with Glide) and the name, and it animates the open button. The close button dismisses
 * and then shows an interstitial ad if the activity is still alive. The open button runs
 * openAction, when set, and then dismisses. closeImage is never assigned here, so the base close
 * countdown does nothing for this dialog.
 */
package com.brivalio.v.show.plays.dialog;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garrilix.ad.msdk.presenter.InterFullSinglePresenter;
import com.garrilix.common.bean.redenvelope.HongBaoBean;
import com.garrilix.common.widget.RoundedImageView;
import com.brivalio.v.show.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.RedPacketOpener;
import unnamed.VoiceAspect;

public class SportRedDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    private static JoinPoint.StaticPart clickJoinPoint = null;
    RoundedImageView avatarView;
    TextView nameView;
    ImageView closeView;

    /**
     * Must be set before the view is created for the avatar and name to be filled.
     */
    HongBaoBean redPacket;
    private RedPacketOpener openAction;

    static {
        initJoinPoints();
    }

    @Override
    public void onClick(View v) {
        JoinPoint pjp = Factory.makeJP(clickJoinPoint, this, this, v);
        // Clicks reach handleClick only through the closure that VoiceAspect's around advice
        // receives.
        VoiceAspect.instance().aroundAdvice(new SportRedClickClosure(new Object[]{this, v, pjp}).linkClosureAndJoinPoint(69648));
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }
    private static void initJoinPoints() {
        Factory factory = new Factory("SportRedDialogFragment.java", SportRedDialogFragment.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brivalio.v.show.plays.dialog.SportRedDialogFragment", "android.view.View", "v", "", "void"), 79);
    }

    static final void handleClick(SportRedDialogFragment fragment, View view, JoinPoint joinPoint) {
        int id = view.getId();
        if (id== R.id.iv_close) {
            // Dismisses first and then asks for the interstitial; showAd checks the activity
            // itself.
            fragment.dismissDialog();
            fragment.showAd();
        } else if (id == R.id.btnIv) {
            // openAction may be unset, in which case the tap only dismisses; the open action runs
            // before the dismissal.
            if (fragment.openAction != null) {
                fragment.openAction.open();
            }
            fragment.dismissDialog();

        }
    }

    private void showAd() {
        // The ad is skipped when the fragment has no activity or the activity is already
        // destroyed.
        if (getActivity() == null) {
            return;
        }
        if (getActivity().isDestroyed()) {
            return;
        }
        InterFullSinglePresenter adPresenter = InterFullSinglePresenter.getInstance(getActivity());
        adPresenter.showAd(1070, null, getActivity());
    }

    private void dismissDialog() {
        super.dismissWithReward(true);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_sport_red;
    }

    @Override
    protected void initViews(View view) {
        logTag = "SportRedDialogFragment";
        ImageView btnIv = (ImageView) view.findViewById(R.id.btnIv);
        // This dialog uses its own closeView field rather than the base closeImage.
        closeView = (ImageView) view.findViewById(R.id.iv_close);
        closeView.setOnClickListener(this);
        nameView = (TextView) view.findViewById(R.id.tv_name);
        avatarView = (RoundedImageView) view.findViewById(R.id.user_avatar);
        // Without redPacket, the avatar and name keep their layout defaults.
        if (redPacket != null) {
            if (getActivity() != null) {
                Glide.with(getActivity()).load(redPacket.getTouxiang()).into(avatarView);
            }
            nameView.setText(redPacket.getName());
        }
        btnIv.setOnClickListener(this);
        btnIv.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.dialog_double_btn_anim);
        btnIv.setAnimation(animation);
    }
}
