/*
 * Extends ScheduledTaskExecutor only to pass a ThreadFactory to its constructor. It adds two
 * static helpers: flattening an iterable through a transform that returns iterables, and reading
 * the element at index 4 of a long array. Both helpers box their arguments and route through one
 * dispatcher. That dispatcher reduces an id by a runtime key to choose a body and returns null
 * when nothing matches.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ThreadFactory;

public final class SchedulerWithThreadFactory extends ScheduledTaskExecutor {
    public SchedulerWithThreadFactory(ThreadFactory factory) {
        super(factory);
    }

    public static final List flatMap(Iterable $this$flatMapTo$iv, KeyExtractor transform) {
        return (List) dispatchStatic(402247, new Object[] { $this$flatMapTo$iv, transform });
    }

    /**
     * Returns the element at index 4, so {1, 2, 3, 4, 5} gives 5; arrays shorter than five throw
     * ArrayIndexOutOfBoundsException.
     */
    public static final long fifth(long[] arr) {
        // A null from the dispatcher would throw NullPointerException when longValue unboxes it.
        return ((Long) dispatchStatic(514346, new Object[] { arr })).longValue();
    }

    public static Object dispatchStatic(int transitionId, Object... args) {
        // The id is reduced by a runtime key to select the body.
        switch (transitionId % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 14:
                long[] array = (long[]) args[0];
                int seed1 = RandomSource.nextInt2(); int seed2 = RandomSource.nextInt2();
                NullChecks.checkNotNull(array, StringComparator.decodeString("", (short) (~-22156 & seed1 | ~seed1 & ~0x568b), (short) (~-12036 & seed2 | ~seed2 & ~0x2f03)));
                return LongBox.wrap(array[4]);
            case 13:
                Iterable $this$flatMapTo$iv = (Iterable) args[0];
                KeyExtractor transform = (KeyExtractor) args[1];
                short firstKey = (short) (RandomSource.nextInt2() ^ 0xffffdc51);
                int[] array$iv = new int["".length()];
                StringCharReader reader$iv = new StringCharReader("");
                int index$iv = 0;
                while (reader$iv.hasNext()) {
                    int x = reader$iv.nextChar();
                    CodecBase cb$iv = CodecBase.forCode(x);
                    // The offset for each position is firstKey XORed with the position, and it is
                    // subtracted from the encoded value.
                    array$iv[index$iv] = cb$iv.decodeStep(cb$iv.encodeStep(x) - (firstKey ^ index$iv));
                    index$iv = index$iv + 1;
                }
                NullChecks.checkNotNull($this$flatMapTo$iv, new String(array$iv, 0, index$iv));
                int baseSeed = MersenneTwisterRandom.randomInt(); short baseKey = (short) ((baseSeed | 0xffffdeff) & (~baseSeed | ~-8449));
                int stepSeed = MersenneTwisterRandom.randomInt();
                short stepKey = (short) ((stepSeed | 0xffff878c) & (~stepSeed | ~-30836));
                int[] array$iv2 = new int["".length()];
                StringCharReader reader$iv2 = new StringCharReader("");
                int index$iv2 = 0;
                while (reader$iv2.hasNext()) {
                    int x = reader$iv2.nextChar();
                    CodecBase cb$iv = CodecBase.forCode(x);
                    int encoded = cb$iv.encodeStep(x);
                    short[] table = JsonMapAccessor.decodeTable;
                    int tableIndex = index$iv2 % table.length;
                    // The sum starts at baseKey and the carry loop adds baseKey again, giving
                    // twice baseKey before the second loop adds position times stepKey.
                    short tableValue = table[tableIndex]; int sum = baseKey; int addend = baseKey;
                    while (addend != 0) {
                        int carry = sum & addend;
                        sum = sum ^ addend;
                        addend = carry << 1;
                    }
                    addend = index$iv2 * stepKey;
                    while (addend != 0) {
                        int carry = sum & addend;
                        sum = sum ^ addend;
                        addend = carry << 1;
                    }
                    // The bit expression (~a & b) | (~b & a) is sum XOR tableValue, and the result
                    // is added to the encoded value.
                    array$iv2[index$iv2] = cb$iv.decodeStep(encoded + (~sum & tableValue | ~tableValue & sum));
                    index$iv2 = index$iv2 + 1;
                }
                NullChecks.checkNotNull(transform, new String(array$iv2, 0, index$iv2));
                // Each call builds a fresh ArrayList, so the returned list is never shared with
                // the input or with other calls.
                Collection collection = (Collection) (new ArrayList());
                Iterator iterator = $this$flatMapTo$iv.iterator();
                while (iterator.hasNext()) {
                    Object element$iv = iterator.next();
                    // Each transform result must be an Iterable, or a ClassCastException is
                    // thrown. Source elements are visited in their iterator's order.
                    Iterable list$iv = (Iterable) transform.extractKey(element$iv);
                    ActivityStarterBuilder8.addAllItems(collection, list$iv);
                }
                return (List) collection;
            default:
                return null;
        }
    }
}
