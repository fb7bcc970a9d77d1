/*
 * Holds two static helpers, a minimum search over a map's entries and a factory for a timed
 * operator, which share one id-based dispatch method that takes untyped arguments. Each public
 * wrapper passes its parameters in the order the matching case casts them, and that case
 * null-checks them with messages built at run time before doing the work. The class adds no
 * instance state of its own to ServiceFailureEvent.
 */
package app.core;

import es.velriria.caixabanksign.R;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.TimeUnit;

// the signature check's failure: the same sticky event as ServiceFailureEvent
public class ConcurrentHelpers extends ServiceFailureEvent {

    /**
     * Returns the least extracted key by natural ordering; an empty map throws
     * NoSuchElementException.
     */
    public static final Comparable minEntry(Map map, KeyExtractor keyExtractor) {
        return (Comparable) dispatch(567086, map, keyExtractor);
    }

    public static Observable7 createTimedTask(long j, TimeUnit timeUnit, AbstractScheduler2 abstractScheduler2) {
        // j is autoboxed to Long here, and case 3 unboxes it.
        return (Observable7) dispatch(316515, j, timeUnit, abstractScheduler2);
    }

    /**
     * Resource id of an XML file, read from the generated R class.
     */
    public static int settingsResId = R.xml.brightcove_captioning_settings;

    public static Object dispatch(int i, Object... args) {
        Object result;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                // Smallest key that the key extractor yields for the map's entries.
                Map map = (Map) args[0];
                KeyExtractor keyExtractor = (KeyExtractor) args[1];
                int seed = SeedGenerator.getSeed();
                MessageTask.checkNotNull(map, BasePlayerAdapter.decodeBytes("", (short) (~29222 & seed | ~seed & 0x7226)));
                int seed2 = Sequence.nextInt();
                MessageTask.checkNotNull(keyExtractor,
                        StringDecoder.decrypt("", (short) (~-11141 & seed2 | ~seed2 & ~0x2B84),
                        (short) (Sequence.nextInt() ^ -15959)));
                // The key extractor receives Map.Entry objects, not bare keys or values.
                Iterator it = ((Iterable) map.entrySet()).iterator();
                if (!it.hasNext()) {
                    throw new NoSuchElementException();
                }
                Comparable comparable = (Comparable) keyExtractor.extractKey(it.next());
                while (it.hasNext()) {
                    Comparable comparable2 = (Comparable) keyExtractor.extractKey(it.next());
                    // The minimum is replaced only when the current one is strictly greater, so
                    // among equal keys the first in iteration order is kept; e.g. keys 3, 1, 1
                    // keep the first 1.
                    if (comparable.compareTo(comparable2) > 0) {
                        comparable = comparable2;
                    }
                }
                result = comparable;
                break;
            }
            case 3: {
                // Checks the arguments, then wraps a new timeout operator.
                long j = (Long) args[0];
                TimeUnit timeUnit = (TimeUnit) args[1];
                AbstractScheduler2 abstractScheduler2 = (AbstractScheduler2) args[2];
                int seed = RandomSeeds.nextInt3();
                // (a | b) & (~a | ~b) is a xor b, so s is the low 16 bits of seed xor 0x26BF.
                short s = (short) ((seed | 0x26BF) & (~seed | ~9919));
                short s1 = (short) (RandomSeeds.nextInt3() ^ 0x1C3D);
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(codePoint);
                    int encoded = codec.encodeStep(codePoint);
                    short[] offsets = OffsetSource.offsets;
                    short offset = offsets[index % offsets.length];
                    int product = index * s1;
                    // (p & s) + (p | s) equals p + s, so shift is index * s1 + s.
                    int shift = (product & s) + (product | s);
                    chars[index] = codec.decodeStep(encoded - ((offset | shift) & (~offset | ~shift)));
                    index = (index & 1) + (index | 1);
                }
                NullChecks.requireNonNull(timeUnit, new String(chars, 0, index));
                int seed2 = SeedGenerator.getSeed();
                short s2 = (short) ((seed2 | 0x59E9) & (~seed2 | ~23017));
                int[] chars2 = new int["".length()];
                StringCharReader reader2 = new StringCharReader("");
                int index2 = 0;
                while (reader2.hasNext()) {
                    int codePoint2 = reader2.nextChar();
                    CodecBase codec2 = CodecBase.forCode(codePoint2);
                    // (~i & s | ~s & i) is i xor s, so each code point is lowered by index xor s2.
                    chars2[index2] = codec2.decodeStep(codec2.encodeStep(codePoint2) - (~index2 & s2 | ~s2 & index2));
                    index2 = (index2 & 1) + (index2 | 1);
                }
                NullChecks.requireNonNull(abstractScheduler2, new String(chars2, 0, index2));
                // Only the unit and the scheduler are null-checked, because j is a primitive and
                // cannot be null.
                result = ByteFilterCallable.withDefaults(new TimeoutOperator5(j, timeUnit, abstractScheduler2));
                break;
            }
            default:
                return null;
        }
        return result;
    }

}
