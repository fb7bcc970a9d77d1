/*
 * Closes a screen on click: onClick sends a fixed code to dispatchFinish, whose branch passes the
 * target's resultCode to setResult and then calls finish. The static isFinite check travels
 * through dispatchFinite and reports whether a double is neither infinite nor NaN.
 */
package app.core;

import android.view.View;

public class FinishOnClickListener implements View.OnClickListener {
    public final ClickTarget activity;

    public FinishOnClickListener(ClickTarget clickTarget) {
        activity = clickTarget;
    }

    /**
     * The branch is chosen by the code modulo a key from RandomSeeds; codes that match no case do
     * nothing and return null.
     */
    private Object dispatchFinish(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3236:
                {
                    View view = (View) objArr[0];
                    ClickTarget clickTarget = activity;
                    // The result is set before finish so that it is delivered along with the
                    // closing screen.
                    clickTarget.setResult(clickTarget.resultCode);
                    activity.finish();
                    return null;
                }
            default:
                return null;
        }
    }

    public static final boolean isFinite(double d) {
        return ((Boolean) dispatchFinite(131882, Double.valueOf(d))).booleanValue();
    }

    public static Object dispatchFinite(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                {
                    double doubleValue = ((Double) objArr[0]).doubleValue();
                    // Both infinities and NaN give false; for example 1.5 gives true and 1.0/0
                    // gives false.
                    return Boolean.valueOf(!Double.isInfinite(doubleValue) && !Double.isNaN(doubleValue));
                }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        dispatchFinish(550538, view);
    }

    public Object invokeFinish(int i, Object... objArr) {
        return dispatchFinish(i, objArr);
    }
}
