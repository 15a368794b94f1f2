/*
 * Popup animator that combines fade, scale and scroll. The target starts transparent, scaled to 0
 * and scrolled away by its own width and/or height in the direction given by popupAnimation. It
 * then slides back to scroll 0 while alpha and scale rise to 1, and dismiss runs the same path in
 * reverse. prepareForShow posts the pivot and offset setup and animateShow posts the animation
 * after it, so the offsets are set before the first frame; scaleXOnly limits scaling to the
 * horizontal axis.
 */
package unnamed;

import android.animation.IntEvaluator;
import android.animation.ValueAnimator;
import android.view.View;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.lxj.xpopup.enums.PopupAnimation;

public class ScrollAlphaAnimator extends BasePopupAnimator {
    /**
     * Interpolates the integer scroll positions: evaluate(f, a, b) gives a + f*(b - a), truncated.
     * With offsetX 400 and fraction 0.25, the show step scrolls to 300.
     */
    private IntEvaluator evaluator = new IntEvaluator();
    private float initialAlpha = 0;
    private float initialScale = 0;
    public boolean scaleXOnly = false;
    /**
     * Start scroll position for showing and end position for dismissing; applyPivotAndOffset sets
     * them, and they are 0 until then.
     */
    private int offsetX;
    private int offsetY;
    public ScrollAlphaAnimator(View target, int animationDuration, PopupAnimation animation) {
        super(target, animationDuration, animation);
    }

    @Override
    public void prepareForShow() {
        // The starting state is applied at once, so the view is not drawn at full size before the
        // posted work runs.
        target.setAlpha(initialAlpha);
        target.setScaleX(initialScale);
        if (!scaleXOnly) target.setScaleY(initialScale);

        // Posted so that the measured width and height are read later on the UI thread, not now,
        // when layout may not have happened and both could be 0.
        target.post(new Runnable() {
            @Override
            public void run() {
                applyPivotAndOffset();
                target.scrollTo(offsetX, offsetY);
            }
        });
    }

    @Override
    public void animateShow() {
        target.post(new Runnable() {
            @Override
            public void run() {
                ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        // The animated fraction already has the interpolator applied, so alpha,
                        // scroll and scale all follow the same easing curve.
                        float value = animation.getAnimatedFraction();
                        target.setAlpha(value);
                        target.scrollTo(evaluator.evaluate(value, offsetX, 0),
                                evaluator.evaluate(value, offsetY, 0));
                        target.setScaleX(value);
                        if (!scaleXOnly) target.setScaleY(value);
                    }
                });

                animator.setDuration(duration).setInterpolator(new FastOutSlowInInterpolator());
                animator.start();
            }
        });
    }

    @Override
    public void animateDismiss() {
        // Returns at once while dismissing is already true, leaving any dismiss animation that is
        // running alone.
        if (dismissing) return;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        configureAnimator(animator);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = animation.getAnimatedFraction();
                // Mirror of the show step: alpha and scale fall from 1 to 0 while the scroll moves
                // from 0 back out to the offsets.
                target.setAlpha(1-value);
                target.scrollTo(evaluator.evaluate(value, 0, offsetX),
                        evaluator.evaluate(value, 0, offsetY));
                target.setScaleX(1-value);
                if (!scaleXOnly) target.setScaleY(1-value);
            }
        });

        animator.setDuration(duration).setInterpolator(new FastOutSlowInInterpolator());
        animator.start();
    }

    //根据动画方向设置目标view的轴心和滚动偏移
    private void applyPivotAndOffset(){
        // A positive offsetX scrolls the content left by the view width so it enters from the
        // left, and a negative value makes it enter from the right; offsetY works the same way
        // vertically. The pivot sits on the entering edge or corner, so scaling grows outward from
        // it. Example: a 300x200 view with ScrollAlphaFromLeft gets pivot (0, 100) and offsets
        // (300, 0). An animation not listed here leaves the pivot and offsets unchanged.
        switch (popupAnimation){
            case ScrollAlphaFromLeft:
                target.setPivotX(0);
                target.setPivotY(target.getMeasuredHeight()/2);
                offsetX = target.getMeasuredWidth();
                offsetY = 0;
                break;
            case ScrollAlphaFromLeftTop:
                target.setPivotX(0);
                target.setPivotY(0);
                offsetX = target.getMeasuredWidth();
                offsetY = target.getMeasuredHeight();
                break;
            case ScrollAlphaFromTop:
                // Only the vertical offset is assigned here; offsetX keeps its current value,
                // which starts at 0.
                target.setPivotX(target.getMeasuredWidth()/2);
                target.setPivotY(0);
                offsetY = target.getMeasuredHeight();
                break;
            case ScrollAlphaFromRightTop:
                target.setPivotX(target.getMeasuredWidth());
                target.setPivotY(0);
                offsetX = -target.getMeasuredWidth();
                offsetY = target.getMeasuredHeight();
                break;
            case ScrollAlphaFromRight:
                target.setPivotX(target.getMeasuredWidth());
                target.setPivotY(target.getMeasuredHeight()/2);
                offsetX = -target.getMeasuredWidth();
                break;
            case ScrollAlphaFromRightBottom:
                target.setPivotX(target.getMeasuredWidth());
                target.setPivotY(target.getMeasuredHeight());
                offsetX = -target.getMeasuredWidth();
                offsetY = -target.getMeasuredHeight();
                break;
            case ScrollAlphaFromBottom:
                target.setPivotX(target.getMeasuredWidth()/2);
                target.setPivotY(target.getMeasuredHeight());
                offsetY = -target.getMeasuredHeight();
                break;
            case ScrollAlphaFromLeftBottom:
                target.setPivotX(0);
                target.setPivotY(target.getMeasuredHeight());
                offsetX = target.getMeasuredWidth();
                offsetY = -target.getMeasuredHeight();
                break;
        }
    }
}
