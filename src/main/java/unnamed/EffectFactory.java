package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.util.Arrays;

/**
 * Effect builders; calls require API level 21 or higher.
 */
@RequiresApi(21)
public class EffectFactory {

	@NonNull
	public static Effect concatenate(@NonNull Effect... effects) {
		// Arrays.asList wraps the varargs array without copying, so the effects keep the order
		// they were passed in.
		return new ConcatEffect(Arrays.asList(effects));
	}

	@NonNull
	public static Effect delay(long delay, @NonNull Effect effect) {
		return new DelayEffect(delay, effect);
	}

	@NonNull
	public static Effect merge(@NonNull Effect... effects) {
		return new MergeEffect(Arrays.asList(effects));
	}
}
