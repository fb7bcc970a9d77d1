/*
 * Dialog click listener that builds a string, passes it to the presenter's tracker and then
 * dismisses the dialog. A static helper copies a short array into a sorted set after a null check.
 * Both paths go through selector dispatchers, which reduce the selector modulo a divisor from
 * RandomSeeds.nextInt3() to choose a case; any other case returns null.
 */
package app.core;

import android.content.DialogInterface;

import java.util.Collection;
import java.util.SortedSet;
import java.util.TreeSet;

public final class DismissClickListener implements DialogInterface.OnClickListener {

    public final AudioTrackDialogPlugin presenter;

    public DismissClickListener(final AudioTrackDialogPlugin presenter) {
        this.presenter = presenter;
    }

    private Object dispatchClick(int selector, Object... args) {
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3235:
                DialogInterface dialog = (DialogInterface) args[0];
                int which = ((Integer) args[1]).intValue();
                int seed = SeedProvider.value();
                // For each character read, the codec for that character gives its numeric value,
                // which is lowered by index ^ key and converted back. The same input character
                // therefore comes out differently at different positions.
                short key = (short) (seed ^ ~0x3f5d);
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int c = reader.nextChar();
                    CodecBase codec = CodecBase.forChar(c);
                    chars[index] = codec.cchar(codec.cinit(c) - (index ^ key));
                    index++;
                }
                // The tracker call runs before dismiss, so the event is recorded while the dialog
                // is still open and closes only afterwards.
                presenter.tracker.track(new String(chars, 0, index));
                dialog.dismiss();
                return null;
            default:
                return null;
        }
    }

    public static int xor(int left, int right) {
        return left ^ right;
    }

    public static final SortedSet toSortedSet(short[] values) {
        return (SortedSet) dispatchStatic(250575, new Object[]{values});
    }

    public static Object dispatchStatic(int selector, Object... args) {
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3: {
                short[] values = (short[]) args[0];
                int seed = SaltProvider.value();
                // base and step both come from SaltProvider. Each position also mixes in a
                // CharShifts.values entry chosen by index modulo the table length, so the shifts
                // cycle when the text is longer than the table.
                short base = (short) (seed ^ 0xffff9d5d);
                short step = (short) (SaltProvider.value() ^ 0xfffffbe5);
                // Decodes the name used in the null check.
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int c = reader.nextChar();
                    CodecBase codec = CodecBase.forChar(c);
                    int value = codec.cinit(c);
                    short[] table = CharShifts.values;
                    short shift = table[index % table.length];
                    chars[index] = codec.cchar(value - (shift ^ (index * step + base)));
                    index++;
                }
                MessageTask.checkNotNull(values, new String(chars, 0, index));
                // The result is a new TreeSet filled through ArrayCollections.toCollection. Being
                // a TreeSet, it holds no duplicate values and iterates in ascending order.
                return (SortedSet) ArrayCollections.toCollection(values, (Collection) new TreeSet<>());
            }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(final DialogInterface dialog, int which) {
        dispatchClick(154897, dialog, which);
    }

    public Object dispatch(int selector, Object... args) {
        return dispatchClick(selector, args);
    }
}
