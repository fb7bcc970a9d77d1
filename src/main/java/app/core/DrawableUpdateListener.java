/*
 * Redraws a ShimmerDrawable on each animator frame by invalidating it, which makes the drawable
 * paint again; alongside sit two static helpers, one totaling the sizes of LongBoxer values and
 * one pairing two character sequences through a Combiner.
 */
package app.core;

import android.animation.ValueAnimator;

import java.util.ArrayList;
import java.util.List;

public class DrawableUpdateListener implements ValueAnimator.AnimatorUpdateListener {

	public final ShimmerDrawable drawable;

	public DrawableUpdateListener(ShimmerDrawable shimmerDrawable) {
		this.drawable = shimmerDrawable;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator valueAnimator) {
		this.drawable.invalidateSelf();
	}

	public static final long sumSizes(LongBoxer[] data) {
		long j = 0;
		for (LongBoxer longBoxer : data) {
			j += longBoxer.size();
		}
		return j;
	}

	public static final List zipChars(CharSequence left, CharSequence right, Combiner combiner) {
		// Stops at the shorter sequence, so "abc" with "xy" yields two results and the extra
		// character is dropped.
		int min = Math.min(left.length(), right.length());
		ArrayList arrayList = new ArrayList(min);
		for (int i4 = 0; i4 < min; i4++) {
			arrayList.add(combiner.combine(Character.valueOf(left.charAt(i4)), Character.valueOf(right.charAt(i4))));
		}
		return arrayList;
	}
}
