/*
 * Draws a circular progress indicator: a filled disc in one color, with a round-capped arc in
 * another color laid along its edge. The arc's sweep is proportional to progress out of
 * maxProgress, and its start angle comes from a direction code. Styling and the first progress
 * value come from XML attributes read once in the constructor. Callers either set progress at once
 * with setProgressNormal, or call startProgress, which adds a step to a running total and animates
 * from the old total to the new one; each animation frame writes progress and requests a redraw,
 * and onDraw reads it.
 */
package com.garrilix.common.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;

import com.garrilix.common.R;

import unnamed.DensityUtilsKtKt;
import unnamed.Logger;

/**
 * 包括圆周背景色和进度的圆形进度条
 */
public class CustomCircleProgressBar extends View {
    /**
     * Radius of both the disc and the arc's centre line, in pixels; the stroke straddles this
     * circle, reaching progressWidth / 2 past it on each side.
     */
    private float outsideRadius;
    private int insideColor;
    private int outsideColor;
    private float progress;
    private float progressWidth;
    private int maxProgress;
    /**
     * Raw code looked up in DirectionEnum on every draw: 0 to 3 pick a side, and any other value
     * falls back to RIGHT.
     */
    private int direction;
    private Paint paint;
    private RectF oval;
    private ValueAnimator animator;
    //是否开启了动画
    private volatile boolean isAnimation;
    //动画起始值
    private int preProgress;
    /**
     * Maps each direction code to a drawArc start angle; Android measures these angles clockwise
     * from 3 o'clock, so TOP is 270 and BOTTOM is 90.
     */
    enum DirectionEnum {
        LEFT(0, 180f),
        TOP(1, 270f),
        RIGHT(2, 0f),
        BOTTOM(3, 90f);

        private final int direction;
        private final float degree;
        DirectionEnum(int des, float degree){
            this.direction = des;
            this.degree = degree;
        }

        public boolean equalsDescription(int mDes){
            return this.direction == mDes;
        }

        public float getDegree() {
            return degree;
        }

        public int getDirection() {
            return direction;
        }

        public static float getDegree(int mDes){
            DirectionEnum direction = getDirection(mDes);
            if (direction == null){
                return 0f;
            }
            return direction.getDegree();
        }

        /**
         * Linear search over the four constants; an unknown code such as 7 returns RIGHT, giving a
         * start angle of 0 degrees.
         */
        public static DirectionEnum getDirection(int mDes){
            DirectionEnum[] values = values();
            for (DirectionEnum value : values) {
                if (value.equalsDescription(mDes)){
                    return value;
                }
            }
            return DirectionEnum.RIGHT;
        }
    }

    public CustomCircleProgressBar(Context context) {
        this(context, null);
    }

    public CustomCircleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomCircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CustomCircleProgressBar, defStyleAttr, 0);
        // Defaults when an attribute is absent: colorPrimary arc, 60dp radius, transparent fill
        // (color 0), 10dp stroke, progress 0, max 100, and direction 3, which is BOTTOM, so the
        // arc starts at 6 o'clock.
        outsideColor = ta.getColor(R.styleable.CustomCircleProgressBar_outside_color, ContextCompat.getColor(getContext(),R.color.colorPrimary));
        outsideRadius = ta.getDimension(R.styleable.CustomCircleProgressBar_outside_radius, DensityUtilsKtKt.dpToPx(getContext(),60f));
        insideColor = ta.getColor(R.styleable.CustomCircleProgressBar_inside_color, 0);
        progressWidth = ta.getDimension(R.styleable.CustomCircleProgressBar_progress_width, DensityUtilsKtKt.dpToPx(getContext(),10f));
        progress = ta.getFloat(R.styleable.CustomCircleProgressBar_circle_progress, 0f);
        maxProgress = ta.getInt(R.styleable.CustomCircleProgressBar_max_progress, 100);
        direction = ta.getInt(R.styleable.CustomCircleProgressBar_direction, 3);
        ta.recycle();

        paint = new Paint();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The centre is taken from the width for both axes, so the drawing assumes a square view;
        // in a taller view the ring sits near the top.
        int center = getWidth() / 2;
        float radius = outsideRadius;
        paint.setColor(insideColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(progressWidth);
        paint.setAntiAlias(true);
        canvas.drawCircle(center, center, radius, paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(outsideColor);

        if (oval == null) {
            oval = new RectF(center - radius, center - radius, center + radius, center + radius);
        } else {
            oval.set(center - radius, center - radius, center + radius, center + radius);
        }
        // The sweep is progress divided by maxProgress, times 360, in float: progress 25 with max
        // 100 draws 90 degrees, which from the BOTTOM start runs from 6 o'clock to 9 o'clock.
        canvas.drawArc(oval, DirectionEnum.getDegree(direction), progress / maxProgress * 360, false, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int width;
        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;
        } else {
            // Without an exact size the view asks for twice the radius plus one stroke width,
            // which leaves room for half the stroke on each side; the defaults of 60dp and 10dp
            // give 130dp.
            width = (int) (progressWidth + outsideRadius * 2);
        }

        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int height;
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else {
            height = (int) (progressWidth + outsideRadius * 2);
        }
        setMeasuredDimension(width, height);
    }

    /**
     * 直接修改当前的进度数
     * @param progress 进度值
     */
    public synchronized void setProgressNormal(int progress) {
        // Leaves preProgress and any running animator alone, so a running animation overwrites
        // this value on its next frame, and the next startProgress still counts from preProgress.
        this.progress = progress;
        invalidate();
    }

    /**
     * 可通过开启动画多次设置当前的进度数 0->max
     * @param step 进度值 但是如果当前的动画还未结束 则本次进度不会变化 下一次需要满一个动画周期结束后才能看到效果
     */
    public synchronized void startProgress(int step){
        if (isAnimation){
            Logger.d("DpRewardView", "setProgress  isAnimation = " + isAnimation);
            return;
        }
        // Steps add up: with max 100, preProgress 80 and step 30, the total of 110 is clamped to
        // 100, the arc animates from 80 to 100, and preProgress then resets to 0. A negative step
        // is accepted as long as the total stays at 0 or above.
        int mProgress = preProgress + step;
        if (mProgress < 0) {
            throw new IllegalArgumentException("progress should not be less than 0");
        }
        //对传入进度做越界处理
        if (mProgress >= maxProgress){
            mProgress = maxProgress;
        }
        // Step 0 blanks the arc without animating, but preProgress keeps its total, so the next
        // positive step animates from that total, not from 0.
        if (step == 0){
            //清空动画 分开处理
            progress = 0f;
            postInvalidate();
        }else {
            // startAnim runs before preProgress is updated below, which is how it reads the old
            // total as its start value.
            startAnim(mProgress);
        }
        //整体值越界 就重新来过
        if (mProgress >= maxProgress){
            preProgress = 0;
        }else {
            preProgress = mProgress;
        }
    }

    private void startAnim(int mProgress) {
        animator = ObjectAnimator.ofFloat(preProgress,mProgress);
        animator.addUpdateListener(this::updateProgress);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                isAnimation = true;
                Logger.d("DpRewardView","onAnimationStart isAnimation = true");
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                isAnimation = false;
                Logger.d("DpRewardView","onAnimationEnd isAnimation = false");
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                isAnimation = false;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        // The 100 ms delay and 5 s linear run are the same for any distance, so a step of 1 moves
        // as slowly as a full lap.
        animator.setStartDelay(100);
        animator.setDuration(5000);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
    }

    private void updateProgress(ValueAnimator it) {
        // The animated value is a boxed Float, so the cast unboxes it; postInvalidate schedules
        // onDraw on the UI thread, so this can run from any thread.
        progress = (float) it.getAnimatedValue();
        postInvalidate();
    }
}
