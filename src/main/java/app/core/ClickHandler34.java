/*
 * Forwards view clicks to the owning HomeActivity's onSendClick and offers static helpers for a
 * bounded byte trailing-zero count and a linear int search, each routed through a code-based
 * dispatcher.
 */
package app.core;

import android.view.View;

public class ClickHandler34 implements View.OnClickListener {
	public final HomeActivity owner;
	
	public ClickHandler34(final HomeActivity owner) {
		this.owner = owner;
	}
	
	public void onClick(
View v) { dispatch(603290, v); }
	
	private Object dispatch(int code, Object... args) {
		// The branch depends on the code's remainder against a mask mixed with
		// RandomSeeds.nextInt3().
		switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
			case 3236: {
				View v = (View) args[0];
				this.owner.onSendClick();
				return null;
			}
			default: return null;
		}
	}
	
	public Object invoke(int code, Object... args) {
		return dispatch(code, args);
	}

	public static Object dispatchStatic(int code, Object... args) {
		switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
			case 2:
				// OR-ing in bit 8 caps the result at 8: byte 0 becomes 0x100 and gives 8, while
				// byte 4 gives 2.
				return Integer.numberOfTrailingZeros(((Byte) args[0]).byteValue() | 0x100);
			case 3: {
				int[] array = (int[]) args[0];
				int value = (Integer) args[1];
				int seed = ShiftSource.next();
				ParameterChecks.checkNotNull(array, ObscuredText.decode("", (short) (seed ^ 0x1ae5)));
				final int len = array.length;
				// Returns the first matching index, so with duplicates the earliest wins; no match
				// gives -1.
				for (int u = 0; u < len; ++u) {
					if (value == array[u]) {
						return u;
					}
				}
				return -1;
			}
			default: return null;
		}
	}

	public static final int trailingZeros(
byte b) { return (Integer) dispatchStatic( 586868, b); }

	public static final int indexOf(
int[] array, int value) { return (Integer) dispatchStatic( 481365, array, value); }
}
