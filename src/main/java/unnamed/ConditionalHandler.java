package unnamed;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

/**
 * Template handler: it always dispatches to the base class first, then either handles the state or
 * skips ahead.
 */
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public abstract class ConditionalHandler extends BaseHandler {


    protected abstract void onQualified(@NonNull State state);

    protected abstract boolean isQualified(@NonNull State state);

    protected abstract boolean isBlocked(@NonNull State state);

    @Override
    protected final void dispatchState(@NonNull State state) {
        super.dispatchState(state);

        // isBlocked runs on every state, even when isQualified would fail, so it must not depend
        // on being qualified.
        boolean block = isBlocked(state);

        if (isQualified(state) && !block) {
            onQualified(state);
        } else {
            // A state that is unqualified or blocked skips to Integer.MAX_VALUE, which jumps past
            // every remaining step.
            skipTo(Integer.MAX_VALUE);
        }
    }
}
