// Stand-in for XPopup's popup animator base (com.lxj.xpopup, not served), which ScrollAlphaAnimator
// extends: the popup view, the duration and animation kind, and the dismissing flag that
// configureAnimator keeps while a dismiss animation runs.
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;

public abstract class BasePopupAnimator {
    public View target;
    public int duration;
    public PopupAnimation popupAnimation;
    public boolean dismissing;

    public BasePopupAnimator(View target, int duration, PopupAnimation popupAnimation) {
        this.target = target;
        this.duration = duration;
        this.popupAnimation = popupAnimation;
    }

    public abstract void prepareForShow();

    public abstract void animateShow();

    public abstract void animateDismiss();

    protected void configureAnimator(ValueAnimator animator) {
        dismissing = true;
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                dismissing = false;
            }
        });
    }
}
