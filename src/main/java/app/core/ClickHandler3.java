/*
 * Adapts a RemoveIdentifierActivity2 into a View.OnClickListener. onClick and dispatch both go
 * through the private handle, whose one action branch calls onRemoveClick on the stored activity.
 * getLong goes through dispatchStatic, which reads one element of a long array and passes it to
 * LongMapper.map.
 */
package app.core;

import android.view.View;

public class ClickHandler3 implements View.OnClickListener {
    public final RemoveIdentifierActivity2 listener;

    public ClickHandler3(RemoveIdentifierActivity2 listener) {
        this.listener = listener;
    }

    private Object handle(int n, Object... a) {
        // The branch is picked by the remainder of n against a divisor built from a constant and
        // RandomSeeds.nextInt3(). Any other remainder returns null and does nothing else.
        switch (n % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3236: {
                this.listener.onRemoveClick();
                return null;
            }
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int n, Object... a) {
        switch (n % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                // The index comes from the boxed Integer in a[1]. An index outside the array
                // throws ArrayIndexOutOfBoundsException.
                return LongMapper.map(((long[]) a[0])[(Integer) a[1]]);
            default:
                return null;
        }
    }

    public static final long getLong(long[] values, int index) {
        return (Long) dispatchStatic(6596, values, index);
    }

    @Override  // android.view.View$OnClickListener
    public void onClick(View view) {
        this.handle(418658, view);
    }

    public Object dispatch(int n, Object... a) {
        return this.handle(n, a);
    }
}
