/*
 * Collects the items a source emits into one container, which a factory creates and an accumulator
 * fills, and hands the outcome to a callback. Public methods pass an opcode to one of two
 * dispatchers. Each dispatcher reduces the opcode modulo a key read at runtime and runs the
 * matching branch. One branch builds the container, requires it to be non-null and subscribes a
 * collecting observer to the source; errors from the factory or the check go to the callback
 * instead. Static helpers return the first element of a short array or hand a throwable to the
 * current thread's uncaught-exception handler.
 */
package app.core;

import java.util.NoSuchElementException;
import java.util.concurrent.Callable;

public final class CollectObservable<T, U> extends Observable3<U> implements TypedSource<U> {
    // Routes each static call to its branch by an opcode reduced modulo a runtime key.
    public static Object dispatchHelper(int i, Object... objArr) {
        Object obj = null;
        // The key is recomputed on every call from SecureRandomAdapter.nextInt3() XOR a constant,
        // and it must be non-zero, or the % throws ArithmeticException.
        switch (i % (SecureRandomAdapter.nextInt3() ^ 0x7c9f1820)) {
            case 67:
                Throwable th = (Throwable) objArr[0];
                Thread currentThread = Thread.currentThread();
                // The throwable goes straight to the handler instead of being thrown, so the
                // caller keeps running. With no handler set on the thread,
                // getUncaughtExceptionHandler returns the thread's group.
                currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, th);
                break;
            case 70:
                short[] sArr = (short[]) objArr[0];
                int seed1 = RandomSource.nextInt2();
                // Two offsets come from fresh random values through bit masks, and both shift
                // every character in the decode loop below.
                short offset1 = (short) (~-7733 & seed1 | ~seed1 & ~0x1e34);
                int seed2 = RandomSource.nextInt2();
                short offset2 = (short) (~-14077 & seed2 | ~seed2 & ~0x36fc);
                // Decodes the name reported by the null check.
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int code = cursor.next();
                    CodecBase codec = CodecBase.forCode(code);
                    // Each character is shifted down by both offsets plus its position, so equal
                    // characters at different indexes decode to different values.
                    codes[index] = codec.decodeStep(codec.encodeStep(code) - (offset1 + index) - offset2);
                    index++;
                }
                MessageTask.checkNotNull(sArr, new String(codes, 0, index));
                // An empty array has no first element, so this reports NoSuchElementException
                // instead of letting sArr[0] throw ArrayIndexOutOfBoundsException.
                if (sArr.length == 0) {
                    int seed3 = RandomSource.nextInt2();
                    throw new NoSuchElementException(StringDecoder3.decode("", (short) (~-16304 & seed3 | ~seed3 & ~0x3faf)));
                }
                // The value is boxed so it can return through the Object result, and the caller
                // unboxes it.
                obj = Short.valueOf(sArr[0]);
                break;
        }
        return obj;
    }

    /**
     * This unboxes whatever the dispatcher returns. If the opcode reaches no branch, the result is
     * null and unboxing throws NullPointerException.
     */
    public static final short firstOrThrow(short[] sArr) {
        return ((Short) dispatchHelper(481432, new Object[]{sArr})).shortValue();
    }

    public static void reportUncaught(Throwable th) {
        dispatchHelper(547369, new Object[]{th});
    }

    // Routes each instance call to its branch by an opcode reduced modulo a runtime key; unknown ones go to the parent.
    private Object dispatchCall(int i, Object... objArr) {
        Observable5 observable5 = null;
        // The same key formula as the static dispatcher is used, and the reduced value is also
        // what an unmatched case passes to the parent.
        int nextInt3 = 0x7c9f1820 ^ SecureRandomAdapter.nextInt3();
        switch (i % nextInt3) {
            case 48:
                ResultCallback11 callback = (ResultCallback11) objArr[0];
                Object initial;
                try {
                    // The factory runs once per subscription, so each subscriber gets its own
                    // container.
                    initial = this.collectionFactory.call();
                } catch (Throwable th) {
                    // A factory failure ends this subscription through the callback before the
                    // source is ever subscribed.
                    CompletedFutures.error(th, callback);
                    break;
                }
                short shift = (short) (MersenneTwisterRandom.randomInt() ^ 0xffff8fbd);
                // Decodes the message reported when the factory yields null.
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int code = cursor.next();
                    CodecBase codec = CodecBase.forCode(code);
                    // The tripled shift plus the character's index is the amount taken off each
                    // code.
                    int tripled = shift + shift + shift;
                    codes[index] = codec.decodeStep(codec.encodeStep(code) - (tripled + index));
                    index++;
                }
                String message = new String(codes, 0, index);
                Object collection;
                try {
                    // A null container from the factory becomes an error delivered to the
                    // callback, so the collecting observer is never built around null.
                    collection = ObjectOps.requireNonNull(initial, message);
                } catch (Throwable th) {
                    CompletedFutures.error(th, callback);
                    break;
                }
                // The source is subscribed only once a non-null container exists, and from here
                // the observer receives that container together with the accumulator.
                this.source.subscribe(new CollectObserver2<T, U>(callback, (U) collection, this.accumulator));
                break;
            case 6246:
                // This builds a new operator over the same source, factory and accumulator, so the
                // returned object shares all three with this instance.
                observable5 = Writer2.create(new CollectOperator3<>(this.source, this.collectionFactory, this.accumulator));
                break;
            default:
                // The already reduced value is passed on, not the raw opcode, so the parent
                // switches on the same number this switch saw.
                return super.dispatch(i % nextInt3, objArr);
        }
        return observable5;
    }

    @Override
    public Observable5<U> getSource() {
        return (Observable5) dispatchCall(45810, new Object[0]);
    }

    @Override
    public void subscribeActual(ResultCallback11<? super U> callback) {
        dispatchCall(336342, callback);
    }

    public final Callable<? extends U> collectionFactory;
    public final ThrowingBiConsumer<? super U, ? super T> accumulator;
    public final Publisher<T> source;

    /**
     * The three arguments are stored as given, with no null checks here.
     */
    public CollectObservable(Publisher<T> publisher, Callable<? extends U> callable, ThrowingBiConsumer<? super U, ? super T> throwingBiConsumer) {
        this.source = publisher;
        this.collectionFactory = callable;
        this.accumulator = throwingBiConsumer;
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchCall(i, objArr);
    }
}
