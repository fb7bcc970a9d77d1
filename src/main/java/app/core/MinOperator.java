/*
 * Computes the minimum of a numeric iterable, filters a short array by a predicate, and connects a
 * subscriber to an upstream source through a fixed listener. Every public entry point passes a
 * fixed opcode to one of two dispatch methods. Each dispatch method reduces that opcode by a
 * divisor taken from RandomSeeds.nextInt3() at call time and switches on the remainder. subscribe
 * goes through dispatchInstance, which handles one case itself and forwards any other remainder to
 * the superclass's dispatchOverride.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MinOperator<T> extends Observable3<T> {

    public static int MIN_GROUP_SIZE = 2;
    public static int MIN_BATCH = 1;
    public static int MAX_QUEUE_SIZE = 500000;
    public static int RETRY_LIMIT = 3;

    public static int counter;
    public final Listenable<T> upstream;
    /**
     * A single listener shared by every subscription: each subscribe call hands it a new
     * SourceObserver rather than notifying the callback passed in directly.
     */
    public final SubscriptionListener downstream;

    public MinOperator(Listenable<T> upstream, SubscriptionListener downstream) {
        this.upstream = upstream;
        this.downstream = downstream;
    }

    /**
     * The minimum branch returns null for an empty iterable instead of throwing, so callers must
     * check the result before unboxing it.
     */
    public static final Double minimum(Iterable iterable) {
        return (Double) dispatchStatic(362740, iterable);
    }

    @Override
    public void subscribe(ResultCallback11<? super T> downstream) {
        dispatchInstance(290184, downstream);
    }


    // Static operations, selected by the opcode modulo a runtime key.
    public static Object dispatchStatic(int opcode, Object ...args) {
        // The divisor is recomputed on every call. Java's % keeps the dividend's sign, so the
        // positive opcodes used here give non-negative remainders. A remainder that matches no
        // case falls through to the final return null.
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 67: {
                // The arguments are read in the order filterNotMatching passes them: the array
                // first, then the predicate.
                short[] items = (short[]) args[0];
                KeyExtractor predicate = (KeyExtractor) args[1];

                // Decodes the parameter name reported when the array is null.
                short key = (short) (MersenneTwisterRandom.randomInt() ^ 0xfffffe75);
                short offset = (short) (MersenneTwisterRandom.randomInt() ^ ~0x446c);
                // The buffer gets one slot per char of the source text, which is at least the
                // number of code points the loop can produce.
                int[] itemsName = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                    itemsName[length] = mapper.toCodePoint(key + length + mapper.toValue(codePoint) - offset);
                    length++;
                }
                // Items are checked before the array is iterated, and the decoded text is used as
                // the reported parameter name.
                ArgumentChecks.checkNotNull(items, new String(itemsName, 0, length));

                // Decodes the parameter name reported when the predicate is null.
                short predicateKey = (short) (RandomSeeds.nextInt3() ^ 0x4c05);
                short step = (short) (RandomSeeds.nextInt3() ^ 0x2078);
                int[] predicateName = new int["".length()];
                CodePointReader predicateReader = new CodePointReader("");
                int predicateLength = 0;
                while (predicateReader.hasNext()) {
                    int codePoint = predicateReader.next();
                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                    short tableKey = KeyTable.KEYS[predicateLength % KeyTable.KEYS.length];
                    predicateName[predicateLength] = mapper.toCodePoint(mapper.toValue(codePoint) - (tableKey ^ (predicateLength * step + predicateKey)));
                    predicateLength++;
                }
                ArgumentChecks.checkNotNull(predicate, new String(predicateName, 0, predicateLength));

                // The element type follows from the loop below, which adds only ShortConverter
                // wrappers.
                List<ShortConverter> result = (List<ShortConverter>) new ArrayList<ShortConverter>();
                for (short element : items) {
                    // Each element is normalized before it is tested, so the kept ShortConverter
                    // holds the normalized value and not the raw short.
                    element = ShortConverter.normalize(element);
                    // An element is kept only when the predicate answers false. A non-Boolean
                    // answer throws ClassCastException, and a null answer throws
                    // NullPointerException on unboxing.
                    if (!(Boolean) predicate.extractKey(ShortConverter.toKey(element))) result.add(new ShortConverter(element));
                }
                return result;
            }
            case 70: {
                Iterable items = (Iterable) args[0];
                ArgumentChecks.checkNotNull(items, StringDecoderE.decodeString("", (short) (IntSource.nextInt() ^ 0xffff8942)));
                Iterator iterator = items.iterator();
                if (iterator.hasNext()) {
                    // The first element seeds the running minimum, so no sentinel value is needed.
                    // For example, [3, 1.5, 2] goes 3, then 1.5, then stays 1.5. Non-Number
                    // elements throw ClassCastException, and one NaN makes the result NaN.
                    double result = ((Number) iterator.next()).doubleValue();
                    while (iterator.hasNext()) {
                        result = Math.min(result, ((Number) iterator.next()).doubleValue());
                    }
                    return Double.valueOf(result);
                }
                // An empty iterable yields null, not infinity or zero.
                return null;
            }
        }
        return null;
    }
    // Instance operations; unknown opcodes go to the superclass with the reduced opcode.
    private Object dispatchInstance(int opcode, Object ...args) {
        // The remainder is computed once and kept, so the superclass receives the same reduced
        // value this switch tested.
        int reduced = opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (reduced) {
            case 48: {
                ResultCallback11 observer = (ResultCallback11) args[0];
                // Each call wraps the given observer and the upstream in a fresh SourceObserver
                // before handing it to the shared listener.
                downstream.onSubscribe(new SourceObserver<T>(observer, upstream));
                return null;
            }
            default:
                // The already reduced value is forwarded, not the original opcode.
                return super.dispatchOverride(reduced, args);
        }
    }

    public static final List filterNotMatching(short[] shorts, KeyExtractor predicate) {
        return (List)dispatchStatic(494617, shorts, predicate);
    }
    @Override
    public Object dispatchOverride(int opcode, Object ...args) {
        // Routes overridden dispatch through this class first, so the subscribe case is handled
        // here and only other remainders reach the superclass.
        return dispatchInstance(opcode, args);
    }
}
