/*
 * Extends an event logger with a sorted flag and a static in-place byte sort. All calls go through
 * seed-keyed dispatch methods: dispatch200 has branches that return a new NamedNode or the sorted
 * flag, and passes other keys to the superclass.
 */
package app.core;

import java.util.Arrays;

public class SortableByteSource extends AbstractEventLogger {
    public SortableByteSource(ConfigBundle config, boolean sorted) {
        // The superclass always receives true; the caller's value is kept only in sorted.
        super(config, true);
        // The field initializer runs right after super returns, so this assignment overrides its
        // false.
        this.sorted = sorted;
    }

    // Fields
    public boolean sorted = false;

    public static final void sortBytes(final byte[] array) {
        dispatchSort(652822, new Object[]{array});
    }

    // Instance dispatch

    @Override
    public ListenableMapper createValue() {
        return (ListenableMapper) dispatch200(230797);
    }

    @Override
    public boolean isReady() {
        return (boolean) dispatch200(646225);
    }

    // The branch is chosen by the remainder of the key.
    private Object dispatch200(int salt, Object... args) {
        final int key = salt % (0x7c9f1820 ^ SequenceSource.getSeed());
        Object redirectTarget;
        switch (key) {
            case 7:
                redirectTarget = new NamedNode();
                break;
            case 13:
                redirectTarget = sorted;
                break;
            default:
                // Keys with no local branch go to AbstractEventLogger's dispatch.
                redirectTarget = super.dispatch(key, args);
                break;
        }
        return redirectTarget;
    }

    @Override
    public Object dispatch(int salt, Object... args) {
        return dispatch200(salt, args);
    }

    //Static dispatch

    public static Object dispatchSort(int salt, Object... args) {
        Object redirectTarget;
        switch (salt % (0x7c9f1820 ^ SequenceSource.getSeed())) {
            case 16:
                final byte[] array = (byte[]) args[0];
                int seed = SequenceSource.getSeed();
                NullChecks.checkNotNull(array, StringDecoder3.decode("", (short) ((seed | 0x72dd) & (~seed | ~29405))));
                // Arrays of length 0 or 1 are left untouched; longer ones are sorted ascending by
                // signed value, so {5, -3, 0} becomes {-3, 0, 5}.
                if (array.length > 1) {
                    Arrays.sort(array);
                }
                redirectTarget = null;
                break;
            default:
                redirectTarget = null;
                break;
        }
        return redirectTarget;
    }
}
