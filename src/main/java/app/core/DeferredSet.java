/*
 * Holds the arguments for one deferred property set on a JS engine bridge and performs it when
 * run, so the call can be queued as a Runnable. Two static array helpers sit alongside it. One
 * sums the BigInteger keys extracted from each byte. The other maps each long, with its index,
 * through a Combiner into a list. All work goes through switch dispatchers keyed by a fixed number
 * reduced modulo a runtime key, and unmatched numbers do nothing and return null.
 */
package app.core;

import com.quaneren.JSValue;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public final class DeferredSet implements Runnable {
    /**
     * Bridge whose nativeImpl receives the set call; the five fields are captured at construction
     * and passed along unchanged.
     */
    public final JsEngineBridge target;
    public final long key;
    public final JSValue value;
    public final String name;
    public final Object payload;

    public DeferredSet(JsEngineBridge target, long key, JSValue value, String name, Object payload) {
        this.target = target;
        this.key = key;
        this.value = value;
        this.name = name;
        this.payload = payload;
    }

    /**
     * Sums keyExtractor's result for each byte, starting from zero.
     */
    public static final BigInteger toBigInteger(byte[] array, KeyExtractor keyExtractor) {
        return (BigInteger) invokeStatic(534116, array, keyExtractor);
    }

    /**
     * Returns a list of the array's length in which element i is combiner.combine(i, array[i]).
     */
    public static final List toList(long[] array, Combiner combiner) {
        return (List) invokeStatic(567087, array, combiner);
    }

    // Calls are routed by an index reduced modulo a runtime key.
    public static Object invokeStatic(int magic, Object... args) {
        // Assigned by each matched case and returned after the switch.
        Object result;
        switch (magic % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                byte[] array = (byte[]) args[0];
                KeyExtractor keyExtractor = (KeyExtractor) args[1];
                // base and step are shorts derived from OffsetSeed by XOR and masking, and they
                // key the decoding loop below.
                short base = (short) (OffsetSeed.value() ^ 0x1b81);
                int stepSeed = OffsetSeed.value();
                short step = (short) ((stepSeed | 0x151e) & (~stepSeed | ~5406));
                // Decodes the parameter name used in the null check message.
                int[] decoded = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharTransform transform = CharTransform.of(codePoint);
                    int charValue = transform.toValue(codePoint);
                    decoded[index] = transform.fromValue((base ^ (index * step)) + charValue);
                    index++;
                }
                MessageTask.checkNotNull(array, new String(decoded, 0, index));
                int extractorSeed = CipherSeed.value();
                MessageTask.checkNotNull(keyExtractor,
                        PairKeyDecoder.decode("", (short) ((extractorSeed | 0x714d) & (~extractorSeed | ~29005)),
                                (short) (CipherSeed.value() ^ 0x3518)));
                // Starting at zero makes an empty array yield zero; BigInteger is immutable, so
                // each add returns a new sum that must be reassigned.
                BigInteger sum = BigInteger.valueOf(0L);
                ValueChecks.checkNotNullValue(sum, StringDecoder.decode("", (short) (OffsetSeed.value() ^ 0x45d4)));
                for (byte v : array) {
                    Object keys = keyExtractor.extractKey(ByteWrapper.unwrap(ByteWrapper.wrap(v)));
                    // The extractor's result is cast to BigInteger, and any other type throws
                    // ClassCastException; an extractor returning one for every byte sums a 3-byte
                    // array to 3.
                    sum = sum.add((BigInteger) keys);
                    int checkSeed = ShiftSeed.value();
                    ValueChecks.checkNotNullValue(sum,
                            MessageDecoder.decode("", (short) (~-20598 & checkSeed | ~checkSeed & ~0x5075)));
                }
                result = sum;
                break;
            }
            case 3: {
                long[] array = (long[]) args[0];
                Combiner combiner = (Combiner) args[1];
                int baseSeed = SaltSeed.value();
                short base = (short) (~-9331 & baseSeed | ~baseSeed & ~0x2472);
                // Decodes the parameter name used in the null check message.
                int[] decoded = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharTransform transform = CharTransform.of(codePoint);
                    int charValue = transform.toValue(codePoint);
                    // Table entries are used in a cycle through index modulo the table length, so
                    // a short table repeats.
                    short[] table = KeyTable.entries;
                    short tableKey = table[index % table.length];
                    decoded[index] = transform.fromValue(charValue - ((base + index) ^ tableKey));
                    index++;
                }
                MessageTask.checkNotNull(array, new String(decoded, 0, index));
                int combinerSeed = ShiftSeed.value();
                MessageTask.checkNotNull(combiner,
                        SymbolDecoder.decode("", (short) ((combinerSeed | 0xffffe687) & (~combinerSeed | ~-6521))));
                // Capacity is preset to the array length to avoid regrowth, but the list still
                // starts empty.
                List list = new ArrayList(array.length);
                for (int i = 0, n = array.length; i < n; i += 1) {
                    long v = array[i];
                    // The position is passed with the value; for example, {10, 20} yields
                    // [combine(0,10), combine(1,20)].
                    Object element = combiner.combine(i, v);
                    list.add(element);
                }
                result = list;
                break;
            }
            default:
                return null;
        }
        return result;
    }

    private Object executeSet(int magic, Object... args) {
        switch (magic % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4085:
                // Forwards the fields captured at construction; nothing is returned or retried.
                target.nativeImpl._set(key, value, name, payload);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        // Passes no arguments, because the set call uses only the fields.
        executeSet(406319);
    }

    public Object apply(int magic, Object... args) {
        return executeSet(magic, args);
    }
}
