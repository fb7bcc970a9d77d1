/*
 * Hides the held CustomKeyboardView through CustomKeyboardView.hideView when an animation ends;
 * start and repeat do nothing. A static helper tests bytes with a KeyExtractor.
 */
package app.core;

import android.view.animation.Animation;

public class AnimationListenerAdapter implements Animation.AnimationListener {
    public final CustomKeyboardView callback;

    public AnimationListenerAdapter(CustomKeyboardView callback) {
        this.callback = callback;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        CustomKeyboardView.hideView(callback);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    /**
     * True at the first byte whose extractKey result is Boolean true; an empty array gives false.
     */
    public static final boolean containsMatch(byte[] dataArray, KeyExtractor criteria) {
        for (byte s : dataArray) {
            if ((Boolean) criteria.extractKey(s)) {
                return true;
            }
        }

        return false;
    }
}
