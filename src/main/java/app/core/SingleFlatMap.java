/*
 * Maps a single stored value to a Publisher and connects the downstream Subscriber2 to it.
 * subscribeImpl applies the mapper and requires a non-null result. A Callable publisher is then
 * read synchronously: its value is emitted through a ScalarSubscription3, or the subscriber
 * completes when that value is null. Any other publisher has the subscriber subscribed to it
 * directly. Failures from the mapper or the null check reach the subscriber as error signals, not
 * thrown exceptions. Two static helpers use dispatchStatic: getOrCopy returns the array, or a
 * factory value when the array is empty, and toStringRange builds a String from a char range.
 */
package app.core;

import java.util.concurrent.Callable;

public final class SingleFlatMap<T, R> extends Observable5<R> {
    public final T value;
    public final ThrowingFunction3<? super T, ? extends Publisher<? extends R>> mapper;

    public SingleFlatMap(T value, ThrowingFunction3<? super T, ? extends Publisher<? extends R>> mapper) {
        this.value = value;
        this.mapper = mapper;
    }

    private Object subscribeImpl(int code, Object... args) {
        int caseIndex = code % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (caseIndex) {
            case 181:
                Subscriber2<? super R> s = (Subscriber2<? super R>) args[0];
                Publisher p;
                {
                    Object v;
                    try {
                        // A throwing mapper is turned into an error signal and the method returns,
                        // so no publisher is subscribed.
                        v = mapper.apply(value);
                    } catch (Throwable ex) {
                        CompletedFutures.error(ex, s);
                        return null;
                    }

                    String message = ToggleState.decodeText("", (short) (SeedGenerator.getSeed() ^ 0x403b), (short) (SeedGenerator.getSeed() ^ 0xdbc));
                    try {
                        // If requireNonNull throws on a null mapper result, the subscriber gets
                        // that error through the same path as a mapper failure.
                        p = (Publisher) ObjectOps.requireNonNull(v, message);
                    } catch (Throwable ex) {
                        CompletedFutures.error(ex, s);
                        return null;
                    }

                }

                // A Callable publisher is read in place through call() instead of being subscribed
                // to.
                if (p instanceof Callable) {
                    R v;

                    try {
                        v = ((Callable<R>) p).call();
                    } catch (Throwable ex) {
                        // Unlike a mapper failure, a call() failure is also passed to
                        // TaggedPair.report before the error signal.
                        TaggedPair.report(ex);
                        CompletedFutures.error(ex, s);
                        return null;
                    }

                    // A null from call() is treated as empty, and the subscriber is completed with
                    // no item.
                    if (v == null) {
                        CompletedFutures.complete(s);
                        return null;
                    }
                    // The scalar subscription is given to the subscriber through onSubscribe
                    // before run is invoked on it.
                    ScalarSubscription3<R> sc = new ScalarSubscription3<>(s, v);
                    s.onSubscribe(sc);
                    sc.run();
                } else {
                    p.subscribe(s);
                }
                return null;
        }
        // Unmatched codes go to the superclass with the reduced value, not the original code.
        return super.invoke(caseIndex, args);
    }

    // Picks the operation from the code, reduced by a key known only at runtime.
    public static Object dispatchStatic(int code, Object... args) {
        Object result = null;
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 265:
                Object[] a = (Object[]) args[0];
                // result starts as the array and is replaced only when the array is empty. A
                // one-element array comes back unchanged, while new Object[0] returns
                // outputFactory.get3().
                result = a;

                ValueSupplier2<?> outputFactory = (ValueSupplier2<?>) args[1];
                short factoryKey = (short) (SeedGenerator.getSeed() ^ 0x1a7f);
                int[] factoryCodes = new int["".length()];
                CharCursor factoryCursor = new CharCursor("");
                int factoryCount = 0;
                while (factoryCursor.hasNext()) {
                    int ch = factoryCursor.next();
                    GlyphCodec codec = GlyphCodec.of(ch);
                    factoryCodes[factoryCount] = codec.fromCode(codec.toCode(ch) - (factoryKey + factoryKey + factoryCount));
                    factoryCount++;
                }
                MessageTask.checkNotNull(outputFactory, new String(factoryCodes, 0, factoryCount));

                if (a.length == 0) {
                    result = outputFactory.get3();
                }

                break;
            case 266:
                char[] chars = (char[]) args[0];
                int offset = (Integer) args[1];
                int length = (Integer) args[2];
                MessageTask.checkNotNull(chars, CharShiftDecoder.decode("", (short) ~(KeySource.next() ^ 0x6093)));

                // Range checks are left to the String constructor, which throws
                // IndexOutOfBoundsException for a negative offset or length, or a range past the
                // array's end.
                result = new String(chars, offset, length);

                break;
        }
        // Codes matching neither case leave result null.
        return result;
    }


    /**
     * Returns the array or the factory value, depending on the array's length. Returns null if the
     * code reaches neither case.
     */
    public static final Object getOrCopy(Object[] a, ValueSupplier2<?> outputFactory) {
        return (Object) dispatchStatic(329965, a, outputFactory);
    }

    /**
     * The String is built from length chars starting at offset. Returns null if the code does not
     * reach the char case.
     */
    public static final String toStringRange(char[] chars, int offset, int length) {
        return (String) dispatchStatic(573944, chars, offset, length);
    }

    @Override
    public void subscribeActual(Subscriber2<? super R> s) {
        subscribeImpl(191407, s);
    }

    @Override
    public Object invoke(int code, Object... args) {
        return subscribeImpl(code, args);
    }
}
