/*
 * A click listener that calls refresh on its EmailFormView, plus a separate static sine helper
 * that passes its argument to Math.sin through dispatchStaticMath. Both pick their case by the
 * remainder of a fixed id against a key from RandomSeeds.nextInt3().
 */
package app.core;

import android.view.View;

public class RefreshClickHandler implements View.OnClickListener {

    public final EmailFormView controller;

    public RefreshClickHandler(EmailFormView controller) {
        this.controller = controller;
    }

    private Object dispatchClick(int methodId, Object... params) {
        switch (methodId % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3236: {
                // The clicked view is not used; the click only triggers refresh.
                View v = (View) params[0];
                this.controller.refresh();
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View v) {
        this.dispatchClick(471410, v);
    }

    public static final double sine(double radians) {
        // If no case matches, the null result makes the unboxing to double throw a
        // NullPointerException.
        return (Double) dispatchStaticMath(639620, radians);
    }

    public static Object dispatchStaticMath(int methodId, Object... params) {
        switch (methodId % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                return Math.sin((Double) params[0]);
            default:
                return null;
        }
    }

    public Object dispatch(int methodId, Object... params) {
        return this.dispatchClick(methodId, params);
    }
}
