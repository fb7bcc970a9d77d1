/*
 * Forwards clicks on a view to the owning SelectRestActivity's onNonaryClick, and provides a
 * static helper that lowers a count by one into a Decremented value.
 */
package app.core;

import android.view.View;

public class DecrementClickListener implements View.OnClickListener {
    public final SelectRestActivity owner;

    public DecrementClickListener(SelectRestActivity owner) {
        this.owner = owner;
    }

    public static Object decrementDispatch(int __dispatch, Object... __args) {
        switch (__dispatch % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                short state = (Short) __args[0];
                long count = (Long) __args[1];
                // Only Long.MIN_VALUE can satisfy this test, and subtracting one from it would
                // wrap to Long.MAX_VALUE, so an empty Decremented is returned instead.
                if (count <= Long.MIN_VALUE) {
                    return Decremented.empty();
                }
                // The state passes through unchanged; for count 5 this yields Decremented(state,
                // 4).
                return new Decremented(state, count - 1);
            }
        }
        return null;
    }

    public static final Decremented decrement(short state, long count) {
        return (Decremented) decrementDispatch(487958, state, count);
    }

    private Object handleClick(int __dispatch, Object... __args) {
        switch (__dispatch % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3236:
                View __v = (View) __args[0];
                owner.onNonaryClick();
                break;
        }
        return null;
    }

    @Override
    public void onClick(View view) {
        handleClick(181274, view);
    }

    public Object dispatch(int __dispatch, Object... __args) {
        return handleClick(__dispatch, __args);
    }
}
