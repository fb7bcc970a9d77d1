/*
 * Forwards a view click to the presenter's handleClick through a selector-based dispatcher; the
 * clicked view is unpacked there but not passed on.
 */
package app.core;

import android.view.View;

public class ClickListener7 implements View.OnClickListener {
	public final Presenter target;

	public ClickListener7(final Presenter target) {
		this.target = target;
	}

	@Override
	public void onClick(final View v) {
		dispatchClick(379094, v);
	}

	private Object dispatchClick(int selector, Object... args) {
		switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
			case 3236: {
				View v = (View) args[0];
				target.handleClick();
                return null;
			}
		}
		return null;
	}

	public Object dispatch(int id, Object... args) {
		return dispatchClick(id, args);
	}
}
