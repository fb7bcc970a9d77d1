/*
 * Forwards the wrapped source to a subscriber through a SerialEmitter and a GuardedSubscriber,
 * while an EnrollmentObserver subscribes to a second publisher. Both subscriptions share one
 * two-slot DisposableArray. Static helpers return the single element of an array and trim a
 * throwable's stack trace after the last frame of a named class. Calls go through key-based
 * dispatch methods whose remainder depends on RandomSeeds.nextInt3(), and instance keys that match
 * no case fall through to the parent's invokeDispatch.
 */
package app.core;

import java.util.Arrays;
import java.util.NoSuchElementException;

public final class ObservableTakeUntil<T, U> extends SourceWrapper2<T, T> implements TakeUntilSource {
    /**
     * The second publisher. subscribeActual subscribes to it before it subscribes to the source.
     */
    public final Publisher<U> other;

    @Override
    public void subscribeActual(Subscriber2<? super T> subscriber2) {
        dispatchInstance(85903, new Object[]{subscriber2});
    }

    private Object dispatchInstance(int i, Object... objArr) {
        int index = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (index) {
            case 181: {
                Subscriber2 subscriber2 = (Subscriber2) objArr[0];
                // The guarded source subscriber and the observer of the other publisher both
                // receive this same emitter.
                SerialEmitter serialEmitter = new SerialEmitter<>(subscriber2);
                DisposableArray disposableArray = new DisposableArray(2);
                // onSubscribe receives the shared DisposableArray before either upstream
                // subscription starts, so the downstream holds the container for both.
                serialEmitter.onSubscribe(disposableArray);
                GuardedSubscriber guardedSubscriber = new GuardedSubscriber(serialEmitter, disposableArray);
                // The other publisher is subscribed first, so its observer is in place before
                // source items reach guardedSubscriber.
                this.other.subscribe(new EnrollmentObserver(this, disposableArray, guardedSubscriber, serialEmitter));
                this.source.subscribe(guardedSubscriber);
                return null;
            }
            default:
                // The superclass receives the remainder that has already been computed, not the
                // raw key.
                return super.invokeDispatch(index, objArr);
        }
    }

    public ObservableTakeUntil(Publisher<T> publisher, Publisher<U> publisher2) {
        super(publisher);
        this.other = publisher2;
    }

    public static final Object singleOf(Object[] objArr) {
        return (Object) dispatchStatic(323371, new Object[]{objArr});
    }

    public static Throwable trimStackTraceAfter(Throwable th, String className) {
        return (Throwable) dispatchStatic(382718, new Object[]{th, className});
    }

    // Routes static calls by key; the modulus depends on the runtime seed.
    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 265: {
                Object[] objArr2 = (Object[]) objArr[0];
                int nextInt2 = RandomSource.nextInt2();
                ArgumentChecks.checkNotNull(objArr2, RunnableAtomicReference2.decodeString("", (short) ((nextInt2 | 0xffffc83c) & (~nextInt2 | ~-14276))));
                int length = objArr2.length;
                // Exactly one element is required. For example, {a} returns a, {} throws
                // NoSuchElementException, and {a, b} throws IllegalArgumentException.
                if (length == 0) {
                    short seed = (short) (SeedStore.classSeed() ^ 0xffffe0b1);
                    // Decode the message for the empty case.
                    int[] iArr = new int["".length()];
                    StringCharReader stringCharReader = new StringCharReader("");
                    int i2 = 0;
                    while (stringCharReader.hasNext()) {
                        int nextChar = stringCharReader.nextChar();
                        CodecBase forCode = CodecBase.forCode(nextChar);
                        int encodeStep = forCode.encodeStep(nextChar);
                        int offset = seed + i2;
                        // Each code point is the encoded step plus the seed plus its index.
                        iArr[i2] = forCode.decodeStep(offset + encodeStep);
                        i2++;
                    }
                    throw new NoSuchElementException(new String(iArr, 0, i2));
                } else if (length != 1) {
                    throw new IllegalArgumentException(UserCheckboxListener.decodeString("", (short) (IntSource.nextValue() ^ 0xffffc35e)));
                } else {
                    return objArr2[0];
                }
            }
            case 266: {
                Throwable th = (Throwable) objArr[0];
                String str = (String) objArr[1];
                StackTraceElement[] stackTrace = th.getStackTrace();
                int length2 = stackTrace.length;
                int i7 = -1;
                // The loop never breaks, so i7 ends at the last matching frame, and it stays -1
                // when no frame matches.
                for (int i8 = 0; i8 < length2; i8++) {
                    if (str.equals(stackTrace[i8].getClassName())) {
                        i7 = i8;
                    }
                }
                // Keep only the frames after the last frame of the given class.
                th.setStackTrace(Arrays.copyOfRange(stackTrace, i7 + 1, length2));
                // With no match, i7 + 1 is 0 and the whole trace is kept. Frames [A, X, B, X, C]
                // with X as the class leave [C]. The Throwable is changed in place and the same
                // object is returned.
                return th;
            }
            default:
                return null;
        }
    }

    @Override
    public Object invokeDispatch(int i, Object... objArr) {
        return dispatchInstance(i, objArr);
    }
}
