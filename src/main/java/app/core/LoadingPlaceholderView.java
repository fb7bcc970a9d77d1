package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;

// The placeholder rows shown while the operations load (SignaturesActivity): they pulse while
// the list is empty.
public class LoadingPlaceholderView extends FrameLayout {
    public static final long PULSE_MILLIS = 800L;

    public LoadingPlaceholderView(Context context) {
        super(context);
    }

    public LoadingPlaceholderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        if (getVisibility() != VISIBLE) {
            clearAnimation();
            return;
        }
        AlphaAnimation pulse = new AlphaAnimation(1.0F, 0.4F);
        pulse.setDuration(PULSE_MILLIS);
        pulse.setRepeatMode(Animation.REVERSE);
        pulse.setRepeatCount(Animation.INFINITE);
        startAnimation(pulse);
    }
}
