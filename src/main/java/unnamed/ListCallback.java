/*
 * Receives a whole list of results of type T in one call.
 */
package unnamed;

import java.util.List;

public interface ListCallback<T> {
	void onResult(List<T> results);
}
