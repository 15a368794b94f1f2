/*
 * Callback receiving a non-null result plus an integer code; requires API 21.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(api = android.os.Build.VERSION_CODES.LOLLIPOP)
public interface ResultCallback {
    void onResult(@NonNull CallbackResult result, int code);
}
