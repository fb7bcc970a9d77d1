package app.core;

import java.util.concurrent.Callable;

public final class FlatMapSingle<T, R> extends Observable4<R> {
    public final T value;
    public final ThrowingFunction3<? super T, ? extends Source5<? extends R>> mapper;

    public FlatMapSingle(T value, ThrowingFunction3<? super T, ? extends Source5<? extends R>> mapper) {
        this.value = value;
        this.mapper = mapper;
    }

    private Object dispatchFlatMap(int selector, Object... args) {
        int reduced = selector % (0x7c9f1820 ^ StringMaps.getYCoordOfLeftEdge());
        switch (reduced) {
            case 190: {
                Subscriber3 s = (Subscriber3) args[0];
                Object other;
                try {
                    other = mapper.apply(value);
                } catch (Throwable ex) {
                    ErrorRouter.route(ex, s);
                    return null;
                }

                // the null-check message is decoded code point by code point
                int baseSeed = SeedStore.classSeed();
                short base = (short) ((baseSeed | 0xffffc093) & (~baseSeed | ~-16237));
                int stepSeed = SeedStore.classSeed();
                short step = (short) (~-3907 & stepSeed | ~stepSeed & ~0xf42);
                int[] messageChars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int decoded = codec.decode(codePoint);
                    short[] keys = KeyTable.values;
                    short key = keys[length % keys.length];
                    int sum = base;
                    int carry = base;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int offset = length * step;
                    int shifted = (sum & offset) + (sum | offset);
                    messageChars[length] = codec.encode(((key | shifted) & (~key | ~shifted)) + decoded);
                    int increment = 1;
                    while (increment != 0) {
                        int partial = length ^ increment;
                        increment = (length & increment) << 1;
                        length = partial;
                    }
                }
                String message = new String(messageChars, 0, length);

                Source5 sw;
                try {
                    sw = (Source5) ObjectOps.requireNonNull(other, message);
                } catch (Throwable ex) {
                    ErrorRouter.route(ex, s);
                    return null;
                }

                if (sw instanceof Callable) {
                    Object v;

                    try {
                        v = ((Callable) sw).call();
                    } catch (Throwable ex) {
                        ErrorReporter3.report(ex);
                        ErrorRouter.route(ex, s);
                        return null;
                    }

                    if (v == null) {
                        ErrorRouter.completeEmpty(s);
                        return null;
                    }

                    s.onSubscribe(new ScalarSubscription2<>(s, v));
                    return null;
                }
                sw.subscribe(s);
                return null;
            }
            default:
                return super.dispatch(reduced, args);
        }
    }

    @Override
    public void subscribeActual(Subscriber3<? super R> s) {
        dispatchFlatMap(283732, s);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return dispatchFlatMap(selector, args);
    }
}
