/*
 * Base action that, on start, runs onQualified only when isQualified is true and isBlocked is
 * false. Otherwise it sets the state to Integer.MAX_VALUE, which BaseAction uses as its completed
 * state. isBlocked is always called, and it is called before isQualified.
 */
package unnamed;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.otaliastudios.cameraview.engine.action.ActionHolder;
import com.otaliastudios.cameraview.engine.action.BaseAction;

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public abstract class ConditionalHandler extends BaseAction {


    protected abstract void onQualified(@NonNull ActionHolder state);

    protected abstract boolean isQualified(@NonNull ActionHolder state);

    protected abstract boolean isBlocked(@NonNull ActionHolder state);

    @Override
    protected final void onStart(@NonNull ActionHolder state) {
        super.onStart(state);

        boolean block = isBlocked(state);

        if (isQualified(state) && !block) {
            onQualified(state);
        } else {
            setState(Integer.MAX_VALUE);
        }
    }
}
