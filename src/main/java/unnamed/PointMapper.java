package unnamed;

import android.graphics.PointF;
import android.graphics.RectF;

import androidx.annotation.NonNull;

/**
 * Maps rectangles and points from one coordinate space to another; rectangles carry the page they
 * belong to.
 */
public interface PointMapper<T> {

  /**
   * Maps the specified rectangle.
   *
   * @param origin the original rectangle.
   * @return the mapped value.
   */
  @NonNull
  T mapRect(@NonNull RectF origin, int pageIndex);

  /**
   * Maps the specified point.
   *
   * @param origin the original point.
   * @return a mapped point.
   */
  @NonNull
  PointF mapPoint(@NonNull PointF origin);
}
