/*
 * Reports whether an install has started, checking an in-memory flag first and then a persisted
 * preference.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class InstallStateHelper {
	public static Lazy<SharedPreferences> installPrefsSupplier = new Lazy<SharedPreferences>() {
		@Override
		public SharedPreferences create(Object... args) {
			return ((Context)args[0]).getSharedPreferences("ug_install_settings_pref", 0);
		}
	};

	public static boolean installStarted;

	public static boolean isInstallStarted(Context context) {
		if (context == null) {
			return false;
		}
		// A set static flag skips the preference read, but a false flag never overrides a stored
		// true.
		if (installStarted) {
			return true;
		}

		return installPrefsSupplier.get(context).getBoolean("_install_started_v2", false);
	}
}
