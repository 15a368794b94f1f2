package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.otaliastudios.cameraview.engine.action.Actions;
import com.otaliastudios.cameraview.engine.action.BaseAction;


/**
 * Effect builders; calls require API level 21 or higher.
 */
@RequiresApi(21)
public class EffectFactory {

	@NonNull
	public static BaseAction concatenate(@NonNull BaseAction... effects) {
		// The effects run one after another, in the order they were passed in.
		return Actions.sequence(effects);
	}

	@NonNull
	public static BaseAction delay(long delay, @NonNull BaseAction effect) {
		return Actions.timeout(delay, effect);
	}

	@NonNull
	public static BaseAction merge(@NonNull BaseAction... effects) {
		return Actions.together(effects);
	}
}
