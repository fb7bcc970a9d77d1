/*
 * Declares a one-input function whose apply may throw checked exceptions.
 */
package app.core;

import androidx.annotation.NonNull;

public interface ThrowingFunction<I1, O> {

	@NonNull
	O apply(@NonNull I1 input) throws Exception;

	Object dispatch(int n, Object... objectArray);
}
