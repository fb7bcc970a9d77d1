/*
 * A click listener that clears its owner's editText, plus a static minOf for two doubles. onClick
 * and invoke go through dispatch and minOf through dispatchStatic. Each selects a case by op
 * modulo a value derived from RandomSeeds.nextInt3().
 */
package app.core;

import android.view.View;

public class ResetTextClickListener implements View.OnClickListener {
    public final ClearableEditText owner;

    public ResetTextClickListener(ClearableEditText owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        dispatch(240620, v);
    }

    private Object dispatch(int op, Object... args) {
        switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3236: {
                View v = (View) args[0];
                // The clicked view is not used; the owner's field is always the one cleared.
                owner.editText.setText("");
                return null;
            }
        }
        return null;
    }

    public static Object dispatchStatic(int op, Object... args) {
        switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                double first = (Double) args[0];
                double second = (Double) args[1];
                // Ties return first. Any NaN makes the comparison false, so minOf(NaN, 1) is NaN
                // while minOf(1, NaN) is 1, unlike Math.min.
                return first > second ? second : first;
            }
        }
        return null;
    }

    public static final double minOf(double first, double second) {
        // Unboxing the result would throw a NullPointerException if dispatchStatic returned null.
        return (Double) dispatchStatic(2, first, second);
    }

    public Object invoke(int op, Object... args) {
        return dispatch(op, args);
    }
}
