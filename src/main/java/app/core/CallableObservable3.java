/*
 * Adapts a Callable that produces a Listenable into an Observable3. On each subscription the
 * callable is invoked, its result is null-checked, and the subscriber's callback is registered as
 * a listener on it. Each public entry passes a fixed key to a private router, which takes the
 * key's remainder by a value mixed from RandomSeeds.nextInt3() and picks a case from it; unmatched
 * keys fall through to the superclass dispatch. A static router serves intervalOf in the same way.
 */
package app.core;

import java.util.concurrent.Callable;

public final class CallableObservable3<T> extends Observable3<T> {
    /**
     * Invoked on every subscription rather than at construction, so each subscriber triggers a
     * fresh call and gets whatever Listenable that call returns.
     */
    public final Callable<? extends Listenable<? extends T>> supplier;

    public CallableObservable3(Callable<? extends Listenable<? extends T>> callable) {
        this.supplier = callable;
    }

    private Object subscribeActual(int i, Object... args) {
        int key = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (key) {
            case 48: {
                ResultCallback11<? super T> resultCallback = (ResultCallback11) args[0];
                Object result;
                try {
                    result = this.supplier.call();
                } catch (Throwable error) {
                    ErrorReporter3.report(error);
                    CompletedFutures.fail(error, resultCallback);
                    return null;
                }
                int shiftSeed = SeedSource.nextInt();
                short shift = (short) (~-17472 & shiftSeed | ~shiftSeed & ~0x443f);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int code = codec.decode(codePoint);
                    short[] table = CipherKeys.TABLE;
                    short tableKey = table[count % table.length];
                    int mask = shift + shift + count;
                    // The expression (~mask & tableKey | ~tableKey & mask) is mask XOR tableKey;
                    // for example mask 5 and key 3 give 6, which is then added to the decoded code
                    // point.
                    codes[count] = codec.encode((~mask & tableKey | ~tableKey & mask) + code);
                    // (count & 1) + (count | 1) equals count + 1, because (a & b) + (a | b) == a +
                    // b; for example count 2 gives 0 + 3 = 3.
                    count = (count & 1) + (count | 1);
                }
                String message = new String(codes, 0, count);
                Listenable<? extends T> listenable;
                try {
                    // A null result makes requireNonNull throw, and that failure takes the same
                    // report-and-fail path as a throwing supplier.
                    listenable = (Listenable) ObjectOps.requireNonNull(result, message);
                } catch (Throwable error) {
                    ErrorReporter3.report(error);
                    CompletedFutures.fail(error, resultCallback);
                    return null;
                }
                // The callback is only attached once the result is known to be non-null; from then
                // on, delivery is left to the Listenable.
                listenable.addListener(resultCallback);
                return null;
            }
            default:
                // Keys not handled here are forwarded to Observable3's router, so routes defined
                // there still work through this override.
                return super.dispatch(key, args);
        }
    }

    @Override
    public void subscribeActual(ResultCallback11<? super T> resultCallback) {
        subscribeActual(573726, resultCallback);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return subscribeActual(i, args);
    }

    public static Object staticDispatch(int i, Object... args) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 67: {
                long seed = (Long) args[0];
                byte append = (Byte) args[1];
                // The seed and byte are handed to the shared EncodedText instance, together with
                // -1L as its third argument.
                return EncodedText.INSTANCE.encode(seed, append, -1L);
            }
            default:
                return null;
        }
    }

    public static final EncodedText intervalOf(long seed, byte append) {
        return (EncodedText) staticDispatch(362737, seed, append);
    }
}
