/*
 * Supplies an Android Context together with an AppConfig to callers that need both.
 */
package unnamed;

import android.content.Context;

public interface ContextProvider {

    Context getContext();

    AppConfig getConfig();
}
