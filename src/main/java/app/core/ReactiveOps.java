/*
 * Static helpers that send every public call through one integer-coded dispatch method and cast
 * its Object result back. sum adds up the int values of an ElementIterable. castTo null-checks an
 * EventSource, wraps it through Writer2.wrap when it is not an Observable5, and throws
 * IllegalArgumentException when it already is one. Each branch builds its own null-check or error
 * message from code points before using it.
 */
package app.core;

import java.util.Iterator;

public final class ReactiveOps {

    public static final int sum(ElementIterable elements) {
        return (Integer) dispatch(211010, elements);
    }

    public static Object dispatch(int op, Object... args) {
        Object result;
        // The branch is op modulo a divisor mixed from a constant and RandomSeeds.nextInt3(), so
        // an op code only selects a case together with that value; a remainder with no case
        // returns null.
        switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                ElementIterable elements = (ElementIterable) args[0];
                ObjectOps.requireNonNull(elements, Pair4.decodeString("", (short) (Sequence.nextInt() ^ 0xffffcacf)));
                int sum = 0;
                for (Iterator it = elements.iterator(); it.hasNext();) {
                    // Each element must be a Number: any other type throws ClassCastException and
                    // a null element fails at intValue().
                    Number boxed = (Number) it.next();

                    int val = boxed.intValue();

                    // bitwise form of sum += val
                    while (val != 0)
                    {
                        // Adds by carries: partial is the sum without carries and val becomes the
                        // carries shifted left, until none remain. For sum=5 and val=3 the steps
                        // give (6, carry 2), then (4, 4), then (0, 8), then (8, 0), so sum becomes
                        // 8; overflow wraps as with +.
                        int partial = sum ^ val;
                        val = (sum & val) << 1;
                        sum = partial;
                    }
                }
                result = sum;
                break;
            }
            case 3: {
                EventSource source = (EventSource) args[0];
                // This and the next two loops turn code points into message text, each shifted by
                // a key and the running index.
                int seed = SeedState.getSeedIndex();
                short key = (short) (~-32672 & seed | ~seed & ~0x7f9f);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    short[] table = KeyTable.VALUES;
                    short mask = table[index % table.length];
                    int offset = key + key + index;
                    // (mask | offset) & (~mask | ~offset) equals mask ^ offset; the loop below
                    // then adds the read code to it.
                    int decoded = (mask | offset) & (~mask | ~offset);
                    while (code != 0) {
                        int partial = decoded ^ code;
                        code = (decoded & code) << 1;
                        decoded = partial;
                    }
                    codes[index] = codec.fromCode(decoded);
                    // Carry-add of 1, so index grows by one per code point and ends as the message
                    // length.
                    int step = 1;
                    while (step != 0) {
                        int partial = index ^ step;
                        step = (index & step) << 1;
                        index = partial;
                    }
                }
                // The source is null-checked twice, each time with its own message, before the
                // type test.
                SourceChecks.requireNonNull(source, new String(codes, 0, index));
                int seed2 = RandomSeeds.nextInt3();
                short key2 = (short) ((seed2 | 0x7bf0) & (~seed2 | ~31728));
                int[] codes2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int index2 = 0;
                while (reader2.hasNext()) {
                    int ch = reader2.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    codes2[index2] = codec.fromCode(codec.toCode(ch) - (key2 + index2));
                    index2++;
                }
                SourceChecks.requireNonNull(source, new String(codes2, 0, index2));
                // Sources that are not Observable5 get wrapped; a source that already is one falls
                // through to the exception.
                if (!(source instanceof Observable5)) {
                    result = Writer2.wrap(new ObservableWrapper2<>(source));
                    break;
                }
                short key3 = (short) (SeedState.getSeedIndex() ^ 0xffff898b);
                int[] codes3 = new int["".length()];
                CodePointReader reader3 = new CodePointReader("");
                int index3 = 0;
                while (reader3.hasNext()) {
                    int ch = reader3.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    codes3[index3] = codec.fromCode(codec.toCode(ch) - (key3 + key3 + index3));
                    int step = 1;
                    while (step != 0) {
                        int partial = index3 ^ step;
                        step = (index3 & step) << 1;
                        index3 = partial;
                    }
                }
                String message = new String(codes3, 0, index3);
                throw new IllegalArgumentException(message);
            }
            default:
                return null;
        }
        return result;
    }

    public static Observable5 castTo(EventSource source) {
        return (Observable5) dispatch(547305, source);
    }
}
