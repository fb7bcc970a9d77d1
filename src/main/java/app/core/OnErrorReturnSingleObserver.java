/*
 * Passes success and completion straight to a downstream observer and, on error, replaces the
 * failure with a value from a resume function. If that function throws or returns null, downstream
 * gets a CompositeException holding both errors. Static helpers sum selector results over an
 * Iterable, or the values of an int array. Each entry point sends a selector to a switch whose
 * divisor comes from RandomSeeds.nextInt3() at call time.
 */
package app.core;

import io.reactivex.exceptions.CompositeException;

public final class OnErrorReturnSingleObserver<T> implements ResultObserver4<T>, Drainable {

    /**
     * Set once the subscribe case accepts it; the drain and cancelled cases forward to it and
     * throw NullPointerException before then.
     */
    public Drainable upstream;

    public final ResultObserver4<? super T> downstream;

    /**
     * Maps the received error to the replacement value; it may throw, and its result must not be
     * null.
     */
    public final ThrowingFunction3<? super Throwable, ? extends T> resumeFunction;

    public OnErrorReturnSingleObserver(ResultObserver4<? super T> actual, ThrowingFunction3<? super Throwable, ? extends T> resumeFunction) {
        this.downstream = actual;
        this.resumeFunction = resumeFunction;
    }

    public static final int sumOf(Iterable iterable, KeyExtractor selector) {
        return (Integer) dispatchStatic(646214, iterable, selector);
    }

    public static Object dispatchStatic(int switchParameter, Object... args) {
        switch (switchParameter % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {

        case 2: {
            final Iterable iterable = (Iterable) args[0];
            final KeyExtractor selector = (KeyExtractor) args[1];
            int seed = MersenneTwisterRandom.randomIntParadox();
            CheckedMessage.checkNotNull(iterable, NameDecoder.decode("", (short) ((seed | 0xffffd00a) & (~seed | ~-12278))));
            // The loop mixes key, index and a ShortKeys entry chosen cyclically by index to build
            // the message for the selector null check.
            short key = (short) (SeedStore.classSeed() ^ 0xffff8e15);
            int[] chars = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int code = reader.nextChar();
                CodecBase codec = CodecBase.forCode(code);
                int value = codec.encodeStep(code);
                short[] keys = ShortKeys.VALUES;
                short keyPart = keys[index % keys.length];
                int mix = key + index;
                chars[index] = codec.decodeStep(value - (~mix & keyPart | ~keyPart & mix));
                index++;
            }
            CheckedMessage.checkNotNull(selector, new String(chars, 0, index));

            // The total starts from Counter.wrap(0), and each selector result is cast to Counter
            // for its value.
            int i = Counter.wrap(0);
            for (final Object element : iterable) {
                int amount = ((Counter) selector.extractKey(element)).value;
                // (i & amount) + (i | amount) equals i + amount, so this is a plain int sum that
                // wraps on overflow; 3 and 5 give 1 + 7 = 8.
                i = (i & amount) + (i | amount);
            }
            return i;
        }

        case 3: {
            final int[] values = (int[]) args[0];
            CheckedMessage.checkNotNull(values,
                    ArgumentDecoder.decode("", (short) (SeedRandomIntSource.nextInt() ^ 0xffffb6fc)));
            // The int array is null-checked before IntArrays.sum runs.
            return IntArrays.sum(values);
        }

        default:
            return null;
        }
    }

    public static final int sum(int[] values) {
        return (Integer) dispatchStatic(158259, new Object[]{values});
    }

    // Routes each call to its handler by case number.
    private Object dispatch(int switchParameter, Object... args) {
        switch (switchParameter % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {

        case 3618: {
            final T value = (T) args[0];
            downstream.onSuccess(value);
            return null;
        }

        case 5281: { //onError
            final Throwable e = (Throwable) args[0];
            Throwable failure;
            resume: {
                Object v;
                try {
                    // Any throwable from the resume function, errors included, is caught and kept
                    // as the second failure.
                    v = resumeFunction.apply(e);
                } catch (Throwable ex) {
                    failure = ex;
                    break resume;
                }
                String message = MessageDecoder.decode("",
                        (short) (SeedRandomIntSource.nextInt() ^ 0xffffe0e0));
                Object checked;
                try {
                    // A null resume value fails this check and is handled the same way as a
                    // throwing resume function.
                    checked = NullChecks.requireNonNull(v, message);
                } catch (Throwable ex) {
                    failure = ex;
                    break resume;
                }
                // A successful resume turns the error into onSuccess, and downstream onError is
                // not called on this path.
                downstream.onSuccess((T) checked);
                return null;
            }
            // ErrorUtils.throwIfFatal sees the failure first. If it returns, the original error
            // and the failure are combined, original first.
            ErrorUtils.throwIfFatal(failure);
            downstream.onError(new CompositeException(e, failure));
            return null;
        }

        case 5307: {
            downstream.onComplete();
            return null;
        }

        case 5415: {
            upstream.drain();
            return null;
        }

        case 5831: {
            final Drainable d = (Drainable) args[0];
            // This object is passed downstream only when DisposableHelper.validate accepts the new
            // Drainable, so later drain calls from downstream reach upstream through it.
            if (DisposableHelper.validate(upstream, d)) {
                this.upstream = d;

                downstream.onSubscribe(this);
            }
            return null;
        }

        case 6409: {
            return upstream.isCancelled2();
        }

        default:
            return null;
        }
    }

    @Override
    public void onSuccess(T t) {
        dispatch(478386, t);
    }

    @Override
    public void onError(Throwable e) {
        dispatch(513019, e);
    }

    @Override
    public void onComplete() {
        dispatch(578985);
    }

    @Override
    public void drain() {
        dispatch(12009);
    }

    @Override
    public void onSubscribe(Drainable d) {
        dispatch(183869, d);
    }

    @Override
    public boolean isCancelled2() {
        return (Boolean) dispatch(111913);
    }

    @Override
    public Object dispatch80(int i, Object... args) {
        return dispatch(i, args);
    }
}
