/*
 * Forwards clicks to the held OverviewActivity2 and offers a static float maximum, with each
 * public entry passing a fixed selector and its arguments to a dispatch switch.
 */
package app.core;

import android.view.View;

public class ClickHandler25 implements View.OnClickListener {
    public final OverviewActivity2 presenter;

    public ClickHandler25(OverviewActivity2 overviewActivity2) {
        this.presenter = overviewActivity2;
    }

    // The selector is reduced by a runtime seed to pick the case that runs.
    public static Object staticDispatch(int selector, Object... args) {
        switch (selector % (0x7c9f1820 ^ DispatchSeed.nextInt())) {
            case 2:
                {
                    float f = (Float) args[0];
                    float f2 = (Float) args[1];
                    // Returns f2 only when it is strictly larger, so equal values and a NaN in
                    // either argument return f. For example, max(1.5f, 2.0f) gives 2.0f.
                    return f < f2 ? f2 : f;
                }
            default:
                return null;
        }
    }

    public static final float max(float f, float f2) {
        return (Float) staticDispatch(593462, f, f2);
    }

    private Object dispatch(int selector, Object... args) {
        switch (selector % (0x7c9f1820 ^ DispatchSeed.nextInt())) {
            case 3236:
                {
                    View view = (View) args[0];
                    // The clicked view is read but never used, and the presenter call takes no
                    // arguments.
                    this.presenter.completeOverview();
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        dispatch(583508, view);
    }

    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }
}
