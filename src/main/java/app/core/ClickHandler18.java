/*
 * Turns a click on a view into a call to the owning SelectRestActivity's onDuodenaryClick. A
 * second, static table backs min with Math.min. Each entry point passes a fixed code to a
 * seed-keyed call table, and that table picks its case from the code's remainder under a divisor
 * mixed from RandomSeeds.nextInt3().
 */
package app.core;

import android.view.View;

public class ClickHandler18 implements View.OnClickListener {

    /**
     * Activity whose onDuodenaryClick runs on a click; it is set once in the constructor.
     */
    public final SelectRestActivity activity;

    public ClickHandler18(SelectRestActivity selectRestActivity) {
        this.activity = selectRestActivity;
    }

    // Instance call table; the slot taken depends on the runtime seed.
    private Object invokeInstance(int i, Object... os) {
        // A remainder of 3236 forwards the click; any other remainder returns null and does
        // nothing.
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3236:
                {
                    View view = (View) os[0];
                    this.activity.onDuodenaryClick();
                    return null;
                }
            default:
                return null;
        }
    }

    public static final int min(int i, int i1) {
        return (Integer) invokeStatic(164852, i, i1);
    }

    public static Object invokeStatic(int i, Object... os) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                return Math.min(((Integer) os[0]).intValue(), ((Integer) os[1]).intValue());
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        // The click reaches the activity only if 260402 lands on case 3236 under the current
        // divisor.
        invokeInstance(260402, view);
    }

    public Object dispatch(int i, Object... os) {
        return invokeInstance(i, os);
    }
}
