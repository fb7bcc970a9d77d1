/*
 * Forwards view clicks to the owning SelectRestActivity's onVigenaryClick. It also carries two
 * static helpers: one parses a non-null string to an int, and one reads an element of an int
 * array. Both helpers are routed through a switch keyed by a modulus from RandomSeeds.
 */
package app.core;

import android.view.View;

public class ClickHandler46 implements View.OnClickListener {
    public final SelectRestActivity composedOf;

    public ClickHandler46(SelectRestActivity b0) {
        this.composedOf = b0;
    }

    public static final int parseInt(String s) {
        return (Integer) dispatch(369266, s);
    }

    public static final int valueAt(int[] values, int index) {
        return (Integer) dispatch(567087, values, index);
    }

    /**
     * The remainder of va picks the case, and an unmatched remainder returns null. The
     * int-returning wrappers then throw NullPointerException when they unbox that null.
     */
    public static Object dispatch(int va, Object... vb) {
        Integer integer;
        switch (va % (RandomSeeds.nextInt3() ^ 0x7c9f1820)) {
            case 2:
                {
                    String s = (String) vb[0];
                    int salt = SaltSource.get();
                    // The null check runs before parsing. Integer.parseInt then throws
                    // NumberFormatException for text such as "12a".
                    ParamChecks.checkNotNull(s, TextDecoder.decode("", (short) (~-23795 & salt | ~salt & ~0x5cf2)));
                    integer = Integer.parseInt(s);
                    break;
                }
            case 3:
                // The element is boxed as read. For example, values {4, 9} with index 1 yields 9,
                // and index 2 throws ArrayIndexOutOfBoundsException.
                integer = Boxing.boxInt(((int[]) vb[0])[((Integer) vb[1]).intValue()]);
                break;
            default:
                return null;
        }
        return integer;
    }

    private Object handleClick(int fa, Object... fb) {
        switch (fa % (RandomSeeds.nextInt3() ^ 0x7c9f1820)) {
            case 3236:
                {
                    View view = (View) fb[0];
                    composedOf.onVigenaryClick();
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        handleClick(352718, view);
    }

    public Object invoke(int op, Object... args) {
        return this.handleClick(op, args);
    }
}
