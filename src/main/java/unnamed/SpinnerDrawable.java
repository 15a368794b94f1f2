/*
 * Draws a loading spinner of twelve rounded bars spaced 30 degrees apart around the centre, with
 * stepped transparency, and turns it in 30-degree steps. The constructor sets up an endlessly
 * repeating linear ValueAnimator. start registers this drawable for updates, and stop removes the
 * listeners and cancels the animator. Each update snaps the animated value to a multiple of 30 and
 * calls invalidateSelf. draw rebuilds the bar path only when the bounds change, then paints twelve
 * rotated copies with the paint from BaseDrawable.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

import androidx.annotation.NonNull;

/**
 * 旋转的循环图标
 */
public class SpinnerDrawable extends BaseDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener {

    /**
     * The last size the path was built for; draw compares against it to skip rebuilding.
     */
    protected int cachedWidth = 0;
    protected int cachedHeight = 0;
    protected int rotationAngle = 0;//当前旋转角度
    protected Path circlePath = new Path();//绘制路径
    protected ValueAnimator animator;//属性动画

    public SpinnerDrawable() {
        // Values run from 30 to 3600 over 10 seconds; after snapping, the angle steps by 30
        // degrees about twelve times a second, and a null interpolator makes ValueAnimator use
        // linear timing.
        animator = ValueAnimator.ofInt(30, 3600);//创建动画
        animator.setDuration(10000);//设置持续时间
        animator.setInterpolator(null);//设置插值器
        animator.setRepeatCount(ValueAnimator.INFINITE);//设置重复次数
        animator.setRepeatMode(ValueAnimator.RESTART);//设置从头再来
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();//获取边界
        int width = bounds.width();//获取宽度
        int height = bounds.height();//获取高度
        // For width 44 the unit is 2: the right cap is centred at x=42 and the left at x=34, so
        // the bar spans x 32 to 44 and is 4 tall. Widths under 22 keep the unit at 1.
        float itemUnit = Math.max(1, width / 22F);//单位尺寸，不小于1
        if (cachedWidth != width || cachedHeight != height) {//如果宽或高变化
            circlePath.reset();//重置路径
            circlePath.addCircle(width - itemUnit, height / 2F, itemUnit, Path.Direction.CW);//右端圆
            circlePath.addRect(width - 5 * itemUnit, height / 2F - itemUnit, width - itemUnit, height / 2F + itemUnit, Path.Direction.CW);//矩形
            circlePath.addCircle(width - 5 * itemUnit, height / 2F, itemUnit, Path.Direction.CW);//左端圆
            cachedWidth = width;//设置宽
            cachedHeight = height;//设置高
        }
        // save and restore keep the rotations from leaking into whoever draws after this drawable.
        canvas.save();// 保存canvas当前的状态
        //旋转 1.旋转角度 2.旋转点x固定值 3.旋转点y固定值
        canvas.rotate(rotationAngle, width / 2F, height / 2F);
        for (int i = 0; i < 12; i++) {
            // Alpha starts at 85 for the first bar and rises by 17 for each bar after it.
            paint.setAlpha(17 * (i + 5));
            // Rotations add up, so bar i sits 30 times (i+1) degrees past rotationAngle; turning
            // by 30 degrees shifts the fade pattern by one bar.
            canvas.rotate(30, width / 2F, height / 2F);
            canvas.drawPath(circlePath, paint);
        }
        canvas.restore();//恢复之前保存的canvas状态
    }

    @Override
    public void start() {//开启属性动画
        // The guard keeps repeated start calls from adding this listener more than once.
        if (!animator.isRunning()) {//判断当前动画是否执行中
            animator.addUpdateListener(this);//添加监听器
            animator.start();
        }
    }

    @Override
    public void stop() {//停止动画
        if (animator.isRunning()) {//如果当前动画是执行中
            // Clearing the listeners here is why start has to add the update listener again.
            animator.removeAllListeners();//移除
            animator.removeAllUpdateListeners();//移除
            animator.cancel();//取消
        }
    }

    @Override
    public boolean isRunning() {//判断当前动画是否正在执行
        return animator.isRunning();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Integer division snaps the value down, for example 95 becomes 3 and then 90, so the
        // spinner jumps in 30-degree steps instead of turning smoothly.
        rotationAngle = ((int) animation.getAnimatedValue()) / 30 * 30;//按30度取整
        invalidateSelf();//重绘
    }
}
