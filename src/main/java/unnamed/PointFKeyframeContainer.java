package unnamed;

import android.graphics.PointF;

import java.util.List;

public class PointFKeyframeContainer implements AnimatableSource<PointF, PointF> {
  private final List<KeyframeItem<PointF>> keyframes;

  public PointFKeyframeContainer(List<KeyframeItem<PointF>> keyframes) {
    this.keyframes = keyframes;
  }

  @Override public boolean isStatic() {
    // Static only with exactly one keyframe whose value does not change.
    return keyframes.size() == 1 && keyframes.get(0).isStatic();
  }

  @Override public List<KeyframeItem<PointF>> getKeyframes() {
    return keyframes;
  }

  @Override public KeyframeAnimation<PointF, PointF> createAnimatable() {
    // Only the first keyframe decides. The list must be non-empty, or get(0) throws.
    if (keyframes.get(0).isStatic()) {
      return new PointAnimation(keyframes);
    } else {
      return new PathPointAnimation(keyframes);
    }
  }
}
