/*
 * Callback interface receiving a tap MotionEvent and returning a boolean.
 */
package app.core;

import android.view.MotionEvent;

public interface TapListener {
	boolean onTap(MotionEvent e);

	public Object dispatch(int caseId, Object... __params);
}
