/*
 * Holds touch settings copied from a TouchConfig at construction. The fields are renamed on the
 * way: limit becomes delay, index becomes threshold, position becomes maxDistance, autoCancel
 * becomes dragEnabled, holder becomes handler, and enabled becomes clickEnabled. Every field is
 * final except progress. The static containsValue reports whether ClickHandler34.indexOf finds the
 * target in an int array.
 */
package app.core;

import android.view.View;

/**
 * Bean class of immutable options for touch handling
 */
public final class TouchOptions
{
	public static long serialID = 7240042530241604978L;

	public TouchOptions(TouchConfig touchConfig) {
		this.delay = touchConfig.limit;
		this.touchListener = touchConfig.touchListener;
		this.threshold = touchConfig.index;
		this.maxDistance = touchConfig.position;
		this.dragEnabled = touchConfig.autoCancel;
		this.handler = touchConfig.holder;
		this.clickEnabled = touchConfig.enabled;
	}

	/**
	 * The marker is ignored; construction is the same as with the TouchConfig alone.
	 */
	public TouchOptions(TouchConfig touchConfig, OptionsMarker marker) {
		this(touchConfig);
	}

	public final View.OnTouchListener touchListener;
	
	public final int threshold;
	public final int delay;
	public final int maxDistance;
	
	public final boolean dragEnabled;
	public final boolean clickEnabled;
	
	public final KeyDispatcher handler;

	public static Object _accessorDispatch(int n, Object... p) {
		Object ret = null;
		switch (n % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
			case 3: {
				int[] keys = (int[]) p[0];
				int target = ((Integer) p[1]).intValue();
				int offsetKey = OffsetSource.value();
				MessageTask.checkNotNull(keys, ArrayMessages.decode("", (short) (offsetKey ^ 0xffff8b4a)));
				// Any non-negative index counts as found, so a target at index 0 returns true.
				return ClickHandler34.indexOf(keys, target) >= 0;
			}
		}
		return ret;
	}

	public static final boolean containsValue(int[] keys, int target) {
		// The int target is boxed into the varargs array and unboxed again in the handled case.
		return ((Boolean)_accessorDispatch(112101, keys, target)).booleanValue();
	}

	// the position to show on the seek bar with these controls, -1 for none
	public int progress = -1;
}
