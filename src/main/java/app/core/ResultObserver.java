/*
 * Forwards single-observer signals to the downstream of a wrapped FlatMapSingleObserver.
 * onSuccess, onError, onComplete and onSubscribe each call dispatch with their own key. The case
 * reached hands the value, the error or completion to delegate.downstream, or attaches the
 * subscription to the delegate through Subscriptions. A key that matches no case does nothing and
 * returns null. Static helpers resolve a Charset by name and sum unsigned values picked from a
 * short array, both through dispatchStatic.
 */
package app.core;

import java.nio.charset.Charset;

public final class ResultObserver implements ResultObserver4 {

    /**
     * The observer whose downstream receives the forwarded signals; it is set once, in the
     * constructor.
     */
    public final FlatMapSingleObserver delegate;

    public ResultObserver(FlatMapSingleObserver delegate) {
        this.delegate = delegate;
    }

    public static final Charset charsetForName(String name) {
        return (Charset) dispatchStatic(652808, name);
    }

    // Picks the branch from the call key and the runtime seed.
    private Object dispatch(int nonce, Object... args) {
        switch (nonce % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3618:
                delegate.downstream.onSuccess(args[0]);
                break;

            case 5281:
                delegate.downstream.onError((Throwable) args[0]);
                break;

            case 5307:
                delegate.downstream.onComplete();
                break;

            case 5831:
                // The subscription is attached to the delegate itself, not to its downstream.
                Subscriptions.attach(delegate, (Drainable) args[0]);
                break;
        }
        return null;
    }

    public static final int sumOf(short[] values, ShortSelector selector) {
        return (Integer) dispatchStatic(39567, values, selector);
    }

    public static Object dispatchStatic(int nonce, Object... args) {
        Object result;
        switch (nonce % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                String name = (String) args[0];
                NullChecks.checkParameter(name,
                        StringDecoder.decode("", (short) (KeyProvider.get() ^ 0xffffc956)));
                // Charset.forName throws for an illegal or unsupported name; a returned value is
                // then passed to a value check.
                result = Charset.forName(name);
                ValueChecks.checkValue(result,
                        TextDecoder.decode("", (short) (MaskProvider.get() ^ 0x480e)));
                break;
            }

            case 3: {
                short[] values = (short[]) args[0];
                ShortSelector selector = (ShortSelector) args[1];
                int seed = SaltProvider.get();
                short key = (short) (~-27542 & seed | ~seed & ~0x6b95);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int count = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int decoded = codec.decode(codePoint);
                    codes[count] = codec.encode(key + key + key + count + decoded);
                    count++;
                }
                // Both arguments are null-checked before the loop, each under its own decoded
                // parameter name.
                NullChecks.checkParameter(values, new String(codes, 0, count));
                NullChecks.checkParameter(selector,
                        LabelDecoder.decode("", (short) (SaltProvider.get() ^ 0xffffcba5)));

                // Adds up the unsigned value the selector yields for each element.
                int sum = UnsignedInt.of(0);
                // Example: values {1,2} with a selector giving 10 and 20 yield 30; the sum is
                // plain int addition, so large totals wrap around.
                for (int index = 0; index < values.length; index++) {
                    int value = ((UnsignedInt) selector.invoke(values[index])).value;
                    sum = sum + value;
                }
                result = sum;
                break;
            }

            default:
                return null;
        }
        return result;
    }

    @Override
    public void onSuccess(Object value) {
        dispatch(135498, value);
    }

    @Override
    public void onError(Throwable e) {
        dispatch(97597, e);
    }

    @Override
    public void onComplete() {
        dispatch(203127);
    }

    @Override
    public void onSubscribe(Drainable d) {
        dispatch(355313, d);
    }

    public Object invoke(int nonce, Object... args) {
        return dispatch(nonce, args);
    }
}
