/*
 * Pairs a seek callback with two static collection helpers. An instance holds a loader and a
 * position, and setListener seeks the loader's media player to that position whatever event it
 * receives. average and toSet forward to dispatchStatic, whose branches reject a null argument and
 * then either compute a mean or gather the elements into an insertion-ordered set.
 */
package app.core;

import com.brightcove.player.event.Default;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public class SeekCommand implements DispatchCallback {
    public final int seekPosition;
    public final ListBinarySearch loader;

    public SeekCommand(ListBinarySearch loader, int seekPosition) {
        this.loader = loader;
        this.seekPosition = seekPosition;
    }

    public Object invoke(int state, Object... args) {
        switch (state % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6551: {
                PropertyMap listener = (PropertyMap) args[0];
                // Seeks to the position fixed at construction; the event does not change the
                // target.
                loader.holder.mMediaPlayer.seekTo(seekPosition);
                return null;
            }

            default: {
                return null;
            }
        }
    }

    @Override
    @Default
    public void setListener(PropertyMap event) {
        invoke(362627, event);
    }

    public static final double average(Iterable items) {
        return (double) dispatchStatic(118694, items);
    }

    // Calls are routed by the remainder of the selector.
    public static Object dispatchStatic(int state, Object... args) {
        switch (state % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                Iterable<? extends Number> items = (Iterable<? extends Number>) args[0];
                int seed = FactorSeeds.value();
                short key = (short) (seed ^ 0xffff955e);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    chars[length] = codec.fromCode(codec.toCode(codePoint) - (key + length));
                    length++;
                }
                MessageTask.checkNotNull(items, new String(chars, 0, length));
                double sum = 0;
                int count = 0;
                // Example: 2, 4 and 9 give a sum of 15 and a count of 3, so the result is 5.0.
                for (Number item : items) {
                    sum += item.doubleValue();
                    count++;
                    // count wraps negative after Integer.MAX_VALUE items. That raises the overflow
                    // error rather than dividing by a wrong count.
                    if (count < 0) {
                        CountGuard.throwCountOverflow();
                    }
                }
                // An empty iterable gives NaN instead of dividing by zero.
                return count == 0 ? Double.NaN : sum / count;

            }

            case 3: {
                Object[] items = (Object[]) args[0];
                int seed = MaskSeeds.value();
                MessageTask.checkNotNull(items, StringDispatcher.decodeText("", (short) (~-12206 & seed | ~seed & ~0x2fad)));
                // The elements go into a fresh LinkedHashSet, so the set follows array order and
                // keeps one copy of each equal element.
                return (Set<Object>) JsonModel.addNonNull(items, (Collection) new LinkedHashSet<>());
            }

            default: {
                return null;
            }

        }
    }

    public static final Set toSet(Object... elements) {
        // The cast to Object passes the array as one argument instead of spreading its elements
        // across the varargs.
        return (Set) dispatchStatic(270357, (Object) elements);
    }
}
