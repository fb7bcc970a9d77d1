/*
 * Forwards view clicks to the SelectRestActivity it holds and offers a static helper for the
 * smaller of two longs. Each entry point passes a fixed opcode to a switch whose key is first
 * reduced by a runtime value, so which branch runs depends on that value.
 */
package app.core;

import android.view.View;

public class ClickHandler17 implements View.OnClickListener {
    /**
     * The activity whose click handler the matching branch calls.
     */
    public final SelectRestActivity target;

    public ClickHandler17(SelectRestActivity target) {
        this.target = target;
    }

    public static final long min(long a, long b) {
        return (long) dispatchStatic(217604, a, b);
    }

    // Opcodes are reduced modulo a runtime key before dispatch.
    private Object handleClick(int opcode, Object... args) {
        int _op = opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (_op) {
            case 3236: {
                View v = (View) args[0];
                target.onTredenaryClick();
                return null;
            }
            // Opcodes that reduce to no case do nothing and return null.
            default: return null;
        }
    }

    public static Object dispatchStatic(int opcode, Object... args) {
        int _op = opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (_op) {
            case 2: {
                long a = (long) args[0];
                long b = (long) args[1];
                return Math.min(a, b);
            }
            // An unmatched opcode returns null instead of a minimum.
            default: return null;
        }
    }

    @Override
    public void onClick(View v) { handleClick(504380, v); }

    public Object dispatch(int opcode, Object... args) { return handleClick(opcode, args); }
}
