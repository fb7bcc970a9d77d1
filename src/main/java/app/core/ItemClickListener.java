/*
 * Sends a view click to UnlockPinActivity.onBackClicked. It also offers a static factory that
 * pairs a ThrowingFunction3 with an AbstractScheduler2 in a new IndexMapper. onClick, dispatch and
 * createPair pass codes to switches that choose a case from the remainder against a mask mixed
 * with RandomSeeds.nextInt3(), and other codes return null.
 */
package app.core;

import android.view.View;

public class ItemClickListener implements View.OnClickListener {
	public final UnlockPinActivity activity;

	public ItemClickListener(UnlockPinActivity unlockPinActivity) {
		this.activity = unlockPinActivity;
	}

	public static Object createPairDispatch(int methodCode, Object... args) {
		switch (methodCode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
			case 2:
				ThrowingFunction3 mapper = (ThrowingFunction3) args[0];
				AbstractScheduler2 scheduler = (AbstractScheduler2) args[1];
				return new IndexMapper(mapper, scheduler);
			default:
				return null;
		}
	}

	private Object handleClick(int methodCode, Object... args) {
		switch (methodCode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
			case 3236:
				View v = (View) args[0];
				this.activity.onBackClicked();
				return null;
			default:
				return null;
		}
	}

	public static ThrowingFunction3 createPair(ThrowingFunction3 mapper, AbstractScheduler2 scheduler) {
		return (ThrowingFunction3) createPairDispatch(105506, mapper, scheduler);
	}

	@Override
	public void onClick(View v) {
		handleClick(524162, v);
	}

	public Object dispatch(int methodCode, Object... args) {
		return handleClick(methodCode, args);
	}
}
