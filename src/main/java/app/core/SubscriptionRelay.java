/*
 * Passes a Subscriber2 source's subscription and its end events to a ResultCallback9, and acts as
 * that callback's Disposable. Values from onNext are dropped, so downstream sees only subscribe,
 * error and complete. drain disposes the upstream, and isCancelled2 asks the upstream. The static
 * helpers share a separate runtime-keyed dispatcher: firstMatch finds a single matching long, and
 * expandChars flattens per-character iterables.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class SubscriptionRelay<T> implements Subscriber2<T>, Disposable {

    private static Object staticDispatch(int opcode, Object... args) {
        // Opcodes are reduced by a runtime key before they are dispatched.
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
            case 3: {
                // Returns a result only when exactly one element passes the predicate. If none
                // pass the result is null. If a second element passes, the loop stops at once and
                // returns null.
                long[] longs = (long[]) args[0];
                ThrowingFunction1 predicate = (ThrowingFunction1) args[1];
                int i = Sequence.nextInt();
                Checks.checkNotNull(longs, ConfigurationManager.decodeString("", (short) ((i | 0xffffd2d2) & (~i | ~-11566))));
                int keySeed = KeyProvider.getKey();
                short key = (short) ((keySeed | 0xfffff882) & (~keySeed | ~-1918));
                // Decode the message for the null check.
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int code = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(code);
                    // The decode offset for each position is twice the key plus the position.
                    chars[length] = codec.decodeStep(codec.encodeStep(code) - (key + key + length));
                    length = (length & 1) + (length | 1);
                }
                Checks.checkNotNull(predicate, new String(chars, 0, length));
                LongBoxer result = null;
                boolean found = false;
                for (long raw : longs) {
                    raw = LongBoxer.strip(raw);
                    if (!((boolean) predicate.extractKey(LongBoxer.box(raw)))) {
                        continue;
                    }
                    if (found) {
                        return null;
                    }
                    result = new LongBoxer(raw);
                    found = true;
                }
                return (found ? result : null);
            }
            case 2: {
                CharSequence charSequence = (CharSequence) args[0];
                Combiner transform = (Combiner) args[1];
                int seed = RandomSource.nextInt2();
                short base = (short) (~-22612 & seed | ~seed & ~0x5853);
                // Decode the message for the first null check; additions are written as carry loops.
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int code = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(code);
                    int encoded = codec.encodeStep(code);
                    // Together with the two loops below, this gives 3 * base + length before the
                    // encoded step is added.
                    int sum = base + base;
                    int addend = base;
                    while (addend != 0) {
                        int partial = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = partial;
                    }
                    int offset = length;
                    while (offset != 0) {
                        int partial = sum ^ offset;
                        offset = (sum & offset) << 1;
                        sum = partial;
                    }
                    // The last loop advances length by one.
                    chars[length] = codec.decodeStep(sum + encoded);
                    int one = 1;
                    while (one != 0) {
                        int partial = length ^ one;
                        one = (length & one) << 1;
                        length = partial;
                    }
                }
                Checks.checkNotNull(charSequence, new String(chars, 0, length));
                int mask = MaskProvider.getMask();
                short key = (short) ((mask | 0xffff942b) & (~mask | ~-27605));
                // Decode the message for the second null check.
                int[] transformChars = new int["".length()];
                StringCharReader transformReader = new StringCharReader("");
                int transformLength = 0;
                while (transformReader.hasNext()) {
                    int code = transformReader.nextChar();
                    CodecBase codec = CodecBase.forCode(code);
                    int encoded = codec.encodeStep(code);
                    short[] keys = KeyTable.keys;
                    // The key table is used cyclically by position.
                    short keyPart = keys[transformLength % keys.length];
                    int doubled = key + key;
                    int shifted = (doubled & transformLength) + (doubled | transformLength);
                    // (a | b) & (~a | ~b) is a | b with the shared bits removed, which is a ^ b.
                    int value = (keyPart | shifted) & (~keyPart | ~shifted);
                    while (encoded != 0) {
                        int partial = value ^ encoded;
                        encoded = (value & encoded) << 1;
                        value = partial;
                    }
                    transformChars[transformLength] = codec.decodeStep(value);
                    transformLength = (transformLength & 1) + (transformLength | 1);
                }
                Checks.checkNotNull(transform, new String(transformChars, 0, transformLength));
                Collection destination = (Collection) new ArrayList<>();
                int position = 0;
                int index = 0;
                // Each character is passed to the transform with its zero-based index. Every item
                // of the returned Iterable is appended in order. For example "ab" gives
                // transform(0, 'a') and then transform(1, 'b').
                while (position < charSequence.length()) {
                    char element = charSequence.charAt(position);
                    int one = 1;
                    // The carry loop leaves nextIndex equal to index + 1.
                    int nextIndex = index;
                    while (one != 0) {
                        int partial = nextIndex ^ one;
                        one = (nextIndex & one) << 1;
                        nextIndex = partial;
                    }
                    JsonTreeWriter.addAllItems(destination, (Iterable) transform.apply(index, element));
                    position = (position & 1) + (position | 1);
                    index = nextIndex;
                }
                return (List) destination;
            }
        }
        return null;
    }

    public static final LongBoxer firstMatch(long[] longs, ThrowingFunction1 predicate) {
        return (LongBoxer) staticDispatch(72537, longs, predicate);
    }

    public static final List expandChars(CharSequence charSequence, Combiner transform) {
        return (List) staticDispatch(85724, charSequence, transform);
    }

    public final ResultCallback9 downstream;

    public Drainable upstream;

    private Object handle(int opcode, Object... args) {
        // Only the cancellation query sets result, so every other branch returns null.
        Boolean result = null;
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
            case 5281:
                downstream.onError(((Throwable) args[0]));
                break;
            case 5421:
                T t = (T) args[0];
                // The item is read and then discarded. Nothing goes downstream.
                break;
            case 5831:
                upstream = (Drainable) args[0];
                // Downstream receives this relay as its handle, so its drain and isCancelled2
                // reach the stored upstream. The upstream must therefore be stored first.
                downstream.onSubscribe(this);
                break;
            case 5415:
                // This Disposable's drain disposes the upstream subscription.
                upstream.dispose();
                break;
            case 5307:
                downstream.onComplete();
                break;
            case 6409:
                result = upstream.isCancelled2();
                break;
            default:
                // Codes that match no branch return null and are not passed to any superclass.
                return null;
        }
        return result;
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }

    public SubscriptionRelay(ResultCallback9 downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onNext(T t) {
        handle(143895, t);
    }

    @Override
    public void onSubscribe(Drainable d) {
        handle(579509, d);
    }

    @Override
    public void onError3(Throwable t) {
        handle(91003, t);
    }

    @Override
    public void onComplete() {
        handle(321819);
    }

    @Override
    public void drain() {
        handle(51573);
    }

    @Override
    public boolean isCancelled2() {
        return (boolean) handle(151477);
    }

}
