/*
 * Observes the second single of a zip: the first value is placed in the public value field
 * beforehand, and when the second succeeds the two go to zipper and the non-null result is sent
 * downstream. Zipper exceptions and null results become downstream errors, while errors and
 * completion from the second source pass straight through. The observer is itself the
 * AtomicReference holding its subscription, set through DisposableHelper.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Zip Singles together.
 *
 * @param <T> the first source type
 * @param <U> the second source type
 * @param <R> the result type
 */
public final class SingleZipObserver<T, U, R> extends AtomicReference<Drainable> implements ResultObserver4<U> {

    /**
     * Filled before the second value arrives; it is read and cleared on success, so the observer
     * does not keep it.
     */
    public T value;

    public final ResultObserver4<? super R> downstream;

    public final ThrowingBiFunction2<? super T, ? super U, ? extends R> zipper;

    public SingleZipObserver(ResultObserver4<? super R> downstream, ThrowingBiFunction2<? super T, ? super U, ? extends R> zipper) {
        this.downstream = downstream;
        this.zipper = zipper;
    }

    private Object handle(int messageId, Object... args) {

        switch(messageId % (0x7c9f1820 ^ DispatchKey.value())) {

            case 3618: {

                Object u = args[0];

                T v = value;
                // Cleared before zipping, so a failing zipper does not keep it either; a null here
                // is passed to the zipper as is.
                value = null;

                R r;

                try {
                    r = zipper.apply(v, ((U) u));
                } catch (Throwable e) {
                    // A failing zipper ends the zip with that error, and nothing is emitted.
                    TaggedPair.report(e);
                    downstream.onError(e);
                    break;
                }

                // Decodes the message used by the null check below.
                short seed = (short) (StringSeed.value() ^ 0xffffdd26);
                short step = (short) (StringSeed.value() ^ 0xffffdf0c);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int decoded = mapper.decode(codePoint);
                    int shift = count * step;
                    codes[count] = mapper.encode(decoded - (shift ^ seed));
                    count++;
                }
                String message = new String(codes, 0, count);

                Object result;

                try {
                    // A null zipper result fails here and is turned into an error instead of a
                    // success.
                    result = ObjectOps.requireNonNull(r, message);
                } catch (Throwable e) {
                    TaggedPair.report(e);
                    downstream.onError(e);
                    break;
                }

                downstream.onSuccess((R) result);

                break;
            }

            case 5281: {

                Throwable ex = (Throwable) args[0];

                downstream.onError(ex);

                break;
            }

            case 5307:

                downstream.onComplete();

                break;

            case 5831:

                // The subscription is stored in this reference itself.
                DisposableHelper.set(this, ((Drainable) args[0]));

                break;

            default:
                return null;
        }
            
        return null;
    }


    @Override
    public void onSuccess(U p0) {
        handle(175062, p0);
    }

    @Override
    public void onError(Throwable p0) {
        handle(440485, p0);
    }

    @Override
    public void onComplete() {
        handle(163563);
    }

    @Override
    public void onSubscribe(Drainable p0) {
        handle(58583, p0);
    }


    public Object dispatch(int messageId, Object... args) {
        return handle(messageId, args);
    }

}
