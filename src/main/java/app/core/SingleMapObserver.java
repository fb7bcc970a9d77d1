/*
 * Holds two static helpers and an observer wrapper. associate builds an insertion-ordered map from
 * the KeyValue each character yields. accumulate lists the running results of folding bytes into a
 * base value. As an observer, the class passes subscription and error callbacks straight to the
 * wrapped observer. For a success value, it compares that value with source.value through
 * source.comparer and emits the boolean outcome. Every callback goes through dispatch80, which
 * selects its case by the opcode's remainder modulo a value from KeyProvider2.nextInt3().
 */
package app.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SingleMapObserver implements ResultCallback11 {

    /**
     * Supplies both the comparer and the value that each success is tested against.
     */
    public final PredicateOperator source;

    public final ResultCallback11 observer;

    public SingleMapObserver(PredicateOperator source, ResultCallback11 observer) {
        this.source = source;
        this.observer = observer;
    }

    public static final Map associate(CharSequence text, Predicate2 transform) {
        return (Map) dispatchStatic(164852, text, transform);
    }

    public static final List accumulate(byte[] bytes, Object base, Accumulator3 op) {
        return (List) dispatchStatic(461583, bytes, base, op);
    }

    public static Object dispatchStatic(int opcode, Object... args) {
        Object result;
        switch (opcode % (0x7c9f1820 ^ KeyProvider2.nextInt3())) {
            case 2: {
                CharSequence text = (CharSequence) args[0];
                Predicate2 transform = (Predicate2) args[1];
                Preconditions2.checkNotNull(text, StringDecoder6.decodeString("", (short) (SeedSource4.getSeed() ^ 0x7e4e)));
                int seed = KeyProvider2.nextInt3();
                Preconditions2.checkNotNull(transform, StringCipher.decodeString("", (short) ((seed | 0x6b84) & (~seed | ~27524))));
                int estimatedSize = Hashing.capacityFor(text.length());
                // Capacity is at least 16, whatever Hashing.capacityFor returns for short text.
                int capacity = estimatedSize < 16 ? 16 : estimatedSize;
                Map resultMap = new LinkedHashMap(capacity);
                result = resultMap;
                for (int i = 0; i < text.length(); i++) {
                    // A repeated key replaces the earlier value but keeps its first position,
                    // because LinkedHashMap insertion order does not change on re-insertion.
                    KeyValue entry = (KeyValue) transform.apply(text.charAt(i));
                    resultMap.put(entry.key, entry.value);
                }
                break;
            }
            case 3: {
                byte[] bytes = (byte[]) args[0];
                Object base = args[1];
                Accumulator3 op = (Accumulator3) args[2];
                int seed = KeyProvider2.nextInt3();
                // key is seed ^ 0x7dd, because (a|b)&(~a|~b) equals a^b and 2013 is 0x7dd.
                short key = (short) ((seed | 0x7dd) & (~seed | ~2013));
                // Decodes the null-check message for the bytes
                int[] decoded = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    CharCodec codec = CharCodec.forCode(codePoint);
                    // (key & key) + (key | key) is 2*key, so each code point is lowered by 2*key +
                    // count.
                    decoded[count] = codec.decodeStep(codec.encodeStep(codePoint) - ((key & key) + (key | key) + count));
                    count++;
                }
                Preconditions2.checkNotNull(bytes, new String(decoded, 0, count));
                int seed2 = Defaults.classSeed();
                Preconditions2.checkNotNull(op, StringDecoder8.decodeString("", (short) ((seed2 | 0xffffe778) & (~seed2 | ~-6280))));
                if (NumberUtils2.isEmpty(bytes)) {
                    // An empty array yields just ListFactory3.of(base), and op is never called.
                    result = ListFactory3.of(base);
                    break;
                }
                // One slot for base plus one per byte.
                List<Object> list = new ArrayList<>(bytes.length + 1);
                list.add(base);
                for (byte currentB : bytes) {
                    // For bytes {1,2} the list is base, op(base, b1), op(op(base, b1), b2), where
                    // each byte first goes through BoolConverter.
                    base = op.apply(base, BoolConverter.box(BoolConverter.create(currentB)));
                    list.add(base);
                }
                result = list;
                break;
            }
            default:
                return null;
        }
        return result;
    }

    @Override
    public Object dispatch80(int op, Object... args) {
        switch (op % (0x7c9f1820 ^ KeyProvider2.nextInt3())) {
            case 5831: {
                Drainable d = (Drainable) args[0];
                observer.onSubscribe(d);
                return null;
            }
            case 5281: {
                Throwable e = (Throwable) args[0];
                observer.onError(e);
                return null;
            }
            case 3618: {
                Object value = args[0];
                boolean match;

                try {
                    // Only the comparer is guarded. A failure is reported through ErrorReporter3
                    // and sent to onError, and the early return stops onSuccess from also firing.
                    match = source.comparer.test(value, source.value);
                } catch (Throwable e) {
                    ErrorReporter3.report(e);
                    observer.onError(e);
                    return null;
                }
                // The observer receives the comparison result, not the original value.
                observer.onSuccess(match);

                return null;
            }

            default:
                return null;
        }
    }

    @Override
    public void onSubscribe(Drainable d) {
        // The codes passed here must reduce to the matching case labels under dispatch80's
        // modulus.
        dispatch80(460817, d);
    }

    @Override
    public void onError(Throwable e) {
        dispatch80(44845, e);
    }

    @Override
    public void onSuccess(Object t) {
        dispatch80(484980, t);
    }
}
