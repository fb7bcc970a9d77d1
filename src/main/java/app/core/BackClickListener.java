/*
 * Handles a click by asking the held SignActivity to run its back-press handling, and offers a
 * static max of two ints. Both go through dispatchers that pick a branch from a fixed code modulo
 * 0x7C9F1820 XOR RandomSeeds.nextInt3().
 */
package app.core;

import android.view.View;

public class BackClickListener implements View.OnClickListener {
    public final SignActivity activity;

    public BackClickListener(SignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        dispatch(590102, view);
    }

    private Object dispatch(int i, Object... os) {
        switch (i % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 3236: {
                View view = (View) os[0];
                activity.onBackPressed();
                break;
            }
        }
        return null;
    }

    public static Object staticDispatch(int i, Object... os) {
        switch (i % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                int intValue = ((Integer) os[0]).intValue();
                // Math.max of the two unboxed ints, boxed again; e.g. -3 and 2 give 2.
                return Integer.valueOf(Math.max(intValue, ((Integer) os[1]).intValue()));
            }
        }
        return null;
    }

    /**
     * If the code matches no branch, staticDispatch returns null and intValue() throws
     * NullPointerException.
     */
    public static final int max(int i, int i2) {
        return ((Integer) staticDispatch(125288, i, i2)).intValue();
    }

    public Object invokeDispatch(int n, Object... obs) {
        return dispatch(n, obs);
    }
}
