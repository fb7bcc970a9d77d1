/*
 * Clears the captions of its CaptionView whenever the watched view's bounds change. It also
 * provides two static helpers: one wraps an int array in a FullscreenDialogFragment used as an
 * Iterator, and the other parses a String into a short. Every entry point boxes its arguments and
 * passes a fixed code to a dispatcher that picks a branch from that code modulo 0x7C9f1820 XOR
 * RandomSeeds.nextInt3().
 */
package app.core;

import android.view.View;

import java.util.Iterator;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public static long seedA = -4361286194466301354L;
    public static long seedB = 4943102778943297569L;
    public final CaptionView owner;

    public LayoutChangeListener(CaptionView owner) {
        this.owner = owner;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        // The primitive coordinates are boxed to fit the Object varargs, and dispatch unboxes them
        // in the same order.
        dispatch(49549, view, Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(i3), Integer.valueOf(i4), Integer.valueOf(i5), Integer.valueOf(i6), Integer.valueOf(i7), Integer.valueOf(i8));
    }

    private Object dispatch(int i, Object... os) {
        switch (i % (0x7C9f1820 ^ RandomSeeds.nextInt3())) {
            case 3391: {
                View view = (View) os[0];
                int i2 = ((Integer) os[1]).intValue();
                int intValue = ((Integer) os[2]).intValue();
                int intValue2 = ((Integer) os[3]).intValue();
                int intValue3 = ((Integer) os[4]).intValue();
                int i3 = ((Integer) os[5]).intValue();
                int i4 = ((Integer) os[6]).intValue();
                int i5 = ((Integer) os[7]).intValue();
                int i6 = ((Integer) os[8]).intValue();
                // os[1..4] hold the new left, top, right and bottom and os[5..8] the old ones. Any
                // edge that moved, e.g. right going from 100 to 120, clears the captions, while a
                // relayout with identical bounds leaves them.
                if (i2 != i3 || intValue2 != i5 || intValue != i4 || intValue3 != i6) {
                    CaptionView.clearCaptions(owner);
                }
                break;
            }
        }
        return null;
    }

    public static Object staticDispatch(int i, Object... os) {
        switch (i % (0x7C9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                int[] iArr = (int[]) os[0];
                return (Iterator) new FullscreenDialogFragment(iArr);
            }
            case 3: {
                String str = (String) os[0];
                MessageTask.checkNotNullParameter(str, StringEncoder.decodeString("", (short) (SeedGenerator.getSeed() ^ 0x414c)));
                // Short.parseShort throws NumberFormatException for text that is not a decimal
                // number or lies outside -32768..32767, e.g. "40000".
                return Short.valueOf(Short.parseShort(str));
            }
        }
        return null;
    }

    public static Iterator iteratorOf(int[] iArr) {
        return (Iterator) staticDispatch(507740, new Object[]{iArr});
    }

    /**
     * Unboxes the result, so a code that matches no branch ends in NullPointerException.
     */
    public static final short parseShort(String str) {
        return ((Short) staticDispatch(184635, str)).shortValue();
    }

    public Object invokeDispatch(int n, Object... obs) {
        return dispatch(n, obs);
    }
}
