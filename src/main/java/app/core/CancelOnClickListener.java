/*
 * Dialog button listener that cancels its dialog whatever button was pressed. It also has a static
 * helper that pairs two long arrays index by index into ValuePair entries of UnsignedLong values.
 * Both the helper and the instance dispatch choose their case by the remainder of a selector
 * against a runtime mask, and a selector with no matching case returns null.
 */
package app.core;

import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

public class CancelOnClickListener implements DialogInterface.OnClickListener{
    public final NoticeActivity host;
    public CancelOnClickListener(NoticeActivity host){this.host= host;}

    public static Object dispatchZip(int i, Object... os) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
            {
                long[] first = (long[]) os[0];
                long[] second = (long[]) os[1];
                int seed = RandomSeeds.nextInt3();
                MessageTask.checkNotNull(first, StringDecoder.decode("", (short) ((seed | 0x2950) & (~seed | ~10576))));
                MessageTask.checkNotNull(second, TextDecoder.decode("", (short) (SeedStore.classSeed() ^ 0xffff8dad)));
                // The result stops at the shorter array. Lengths 3 and 5 give 3 pairs, and an
                // empty input gives an empty list.
                int min = Math.min(first.length, second.length);
                ArrayList list = new ArrayList<>(min);
                for (int index = 0; index < min; index++) {
                    long left = UnsignedLong.create(first[index]);
                    long right = UnsignedLong.create(second[index]);
                    // Both sides go through UnsignedLong.create. The left value is then boxed with
                    // UnsignedLong.box and the right one with the constructor.
                    UnsignedLong boxedLeft = UnsignedLong.box(left);
                    UnsignedLong boxedRight = new UnsignedLong(right);
                    list.add(new ValuePair(boxedLeft, boxedRight));
                }
                return (List) list;
            }
            default:
                return null;
        }
    }

    public static final List zip(long[] first, long[] second) {
        return (List) dispatchZip(402236, first, second);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // cancel() rather than dismiss() is used, so any cancel listener set on the dialog also
        // runs before it closes.
        dialog.cancel();
    }

    public Object dispatch(int i, Object... os) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3235:
                // os[1] must be an Integer because it is unboxed for the which argument.
                onClick((DialogInterface) os[0], (Integer) os[1]);
                return null;
            default:
                return null;
        }
    }
}
