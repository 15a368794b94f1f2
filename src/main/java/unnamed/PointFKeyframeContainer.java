/*
 * Wraps a list of PointF keyframes as a Lottie animatable value and chooses the animation class
 * from the first keyframe.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PathKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public class PointFKeyframeContainer implements AnimatableValue<PointF, PointF> {
  private final List<Keyframe<PointF>> keyframes;

  public PointFKeyframeContainer(List<Keyframe<PointF>> keyframes) {
    this.keyframes = keyframes;
  }

  @Override public boolean isStatic() {
    // Static only with exactly one keyframe that is itself static; an empty list counts as not
    // static.
    return keyframes.size() == 1 && keyframes.get(0).isStatic();
  }

  @Override public List<Keyframe<PointF>> getKeyframes() {
    return keyframes;
  }

  @Override public BaseKeyframeAnimation<PointF, PointF> createAnimation() {
    // A static first keyframe selects point interpolation, otherwise path interpolation; an empty
    // list makes get(0) throw.
    if (keyframes.get(0).isStatic()) {
      return new PointKeyframeAnimation(keyframes);
    } else {
      return new PathKeyframeAnimation(keyframes);
    }
  }
}
