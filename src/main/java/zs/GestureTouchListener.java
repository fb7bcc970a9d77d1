/*
 * Passes a view's touch events to the gesture detector held by a GestureThread. It also gives a
 * static three-way sign of a long, and both paths run through selector-switched dispatch methods.
 */
package zs;

import app.core.*;

import android.view.MotionEvent;
import android.view.View;

public class GestureTouchListener implements View.OnTouchListener {
    public final GestureThread thread;

    public GestureTouchListener(GestureThread thread) {
        this.thread = thread;
    }

    @Override
    public boolean onTouch(View v, MotionEvent e) {
        return ((Boolean) handleTouch(603695, v, e)).booleanValue();
    }

    // the selector is reduced modulo a runtime key to pick the case
    private Object handleTouch(int selector, Object... args) {
        while (true) {
            switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
                case 3641:
                    View v = (View) args[0];
                    MotionEvent e = (MotionEvent) args[1];
                    // The detector's boolean is boxed here and unboxed in onTouch, where it tells
                    // the view whether the event was consumed.
                    return Boolean.valueOf(this.thread.gestureDetector.onTouchEvent(e));
                default:
                    return null;
            }
        }
    }

    public static Object dispatchStatic(int selector, Object... args) {
        while (true) {
            switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
                case 2:
                    long a = ((Long) args[0]).longValue();
                    // The result depends on the sign alone, so signum(-7L) gives -1, signum(0L)
                    // gives 0 and signum(42L) gives 1.
                    return Integer.valueOf(a < 0L ? -1 : a > 0L ? 1 : 0);
                default:
                    return null;
            }
        }
    }

    public static final int signum(long value) {
        return (((Integer) dispatchStatic(395642, Long.valueOf(value))).intValue());
    }

    public Object dispatch(int selector, Object... args) {
        return handleTouch(selector, args);
    }
}
