/*
 * Holds a Callable whose call yields Defaults7.INSTANCE, plus a static wrapTask helper that wraps
 * an ElementIterable together with Combiners.DEFAULT. Both go through a code-number switch. The
 * case is picked by the remainder of the code modulo a value derived from RandomSeeds.nextInt3(),
 * and a remainder that matches no case gives null.
 */
package app.core;

import java.util.concurrent.Callable;

@SuppressWarnings("all")
public final class CallableTask5 implements Callable {

    @Override
    public Object call() throws Exception { return (Object) dispatch(435721); }

    public Object dispatch(int taskId, Object... args) {
        switch (taskId % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
        case 517:
            return Defaults7.INSTANCE;
        }
        return null;
    }

    public static final ElementIterable wrapTask(ElementIterable elementIterable) {
        return (ElementIterable) runTask(468176, elementIterable);
    }

    public static Object runTask(int actionCode, Object... args) {
        switch (actionCode % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
                case 2: {
                    ElementIterable elementIterable = (ElementIterable) args[0];
                    MessageTask.checkNotNull(elementIterable, BlockingFuture.decrypt("", (short) (IntSource.next() ^ -1567)));
                    // The combiner is always the shared default; wrapTask gives callers no way to
                    // supply their own.
                    Combiner combiner = (Combiner) Combiners.DEFAULT;
                    // decode the null-check message for the iterable
                    short key = (short) (Sequence.nextInt() ^ 0xFFFFE3C3);
                    int[] chars = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        chars[length] = codec.fromValue(codec.toValue(codePoint) - (key + key + length));
                        length++;
                    }
                    // elementIterable is checked a second time here, with the message built by the
                    // loop above, after the earlier check on the same value.
                    MessageTask.checkNotNull(elementIterable, new String(chars, 0, length));
                    // decode the null-check message for the combiner
                    short base = (short) (IntSource.next() ^ -32683);
                    int[] combinerChars = new int["".length()];
                    CodePointReader combinerReader = new CodePointReader("");
                    int combinerLength = 0;
                    while (combinerReader.hasNext()) {
                        int codePoint = combinerReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        combinerChars[combinerLength] = codec.fromValue(base + combinerLength + codec.toValue(codePoint));
                        combinerLength++;
                    }
                    // The default combiner is also checked before use, with its own message built
                    // by the preceding loop.
                    MessageTask.checkNotNull(combiner, new String(combinerChars, 0, combinerLength));
                    // WrapperImpl receives the iterable, the default combiner and null as its
                    // third argument. The result passes through Wrapper4.wrap before it is
                    // returned.
                    return Wrapper4.wrap((Combiner) new WrapperImpl(elementIterable, combiner, null));
                }
                }
                return null;
    }

}
