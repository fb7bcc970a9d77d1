/*
 * Handles a click on a KeyboardView by passing it and a fixed value of 11 to
 * CustomKeyboardView.handleKeyInput. It also offers two static helpers: one turns a short array
 * into a list arranged by ListOps.arrange, and one prints a byte. Every public method passes an id
 * to a dispatcher. The dispatcher reduces the id modulo a value built from KeyProvider2.nextInt3()
 * and uses the remainder to pick a case. Remainders with no case return null.
 */
package app.core;

import android.view.View;

import java.util.List;

public class ClickCounter
    implements View.OnClickListener {

    /**
     * Keyboard view captured at construction and handed to every key-input call.
     */
    public final KeyboardView button;
    private Object dispatchClick(int id, Object... args) {
        // The divisor depends on what KeyProvider2.nextInt3() returns at dispatch time, so the
        // case chosen for a given id depends on that call too.
        switch (id % (0x7c9f1820 ^ KeyProvider2.nextInt3())) {
            case 3236: {
                View view = (View) args[0];
                final int layoutResId;
                layoutResId = 11;
                CustomKeyboardView.handleKeyInput(button, layoutResId, null);
                return null;
            }
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int id, Object... args) {
        List list = null;
        switch (id % (0x7c9f1820 ^ KeyProvider2.nextInt3())) {
            case 2: {
                short[] values = (short[]) args[0];
                Preconditions2.checkNotNull(values, SingleKeyDecoder.decode("", (short) (SaltProvider.value() ^ 0x4503)));
                // An empty array returns EmptyLists.EMPTY at once and skips the copy and arrange
                // steps.
                if (values.length == 0) {
                    list = (List) EmptyLists.EMPTY;
                    break;
                }
                list = ShortArrays.toMutableList(values);
                // Arranges the freshly copied list in place before it is returned, so the caller's
                // array is not touched.
                ListOps.arrange(list);
                break;
            }
            case 3: {
                byte value = (Byte) args[0];
                System.out.println(Byte.valueOf(value));
                break;
            }
            default:
                return null;
        }
        return list;
    }

    public static final List shortsToList(short[] values) {
        return (List) dispatchStatic(131882, new Object[]{values});
    }

    public static final void printByte(byte value) {
        dispatchStatic(178041, value);
    }

    public ClickCounter(KeyboardView button) {
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        dispatchClick(517568, view);
    }

    public Object dispatchEntry(int id, Object... args) { return dispatchClick(id, args); }
}
