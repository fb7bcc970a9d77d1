/*
 * Adapts a Listenable into an Observable3 by registering each subscriber as a listener. It also
 * holds two static helpers: one applies a KeyExtractor to an AutoCloseable and closes the resource
 * afterwards, the other builds the running fold of a float array as a list. The static dispatcher
 * wraps its switch in a catch that rethrows any Throwable unchecked. Because of that, checked
 * exceptions from the extractor or from closing propagate without being declared.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class ObservableUsing4<T> extends Observable3<T> {
    /**
     * The Listenable that receives each subscriber in subscribeActual.
     */
    public final Listenable<T> source;

    public static final Object using(AutoCloseable autoCloseable, KeyExtractor function) {
        // Returns the extractor's result only after the resource has passed through
        // ResourceCloser.close.
        return (Object) dispatchStatic(171511, new Object[]{autoCloseable, function});
    }

    public static final List scan(float[] fArr, Folder folder) {
        return (List) dispatchStatic(507808, new Object[]{fArr, folder});
    }

    // Routes static calls by key; the modulus depends on the runtime seed.
    public static Object dispatchStatic(int i, Object... objArr) {
        try {
            Object result;
            switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
                case 67: {
                    AutoCloseable autoCloseable = (AutoCloseable) objArr[0];
                    KeyExtractor keyExtractor = (KeyExtractor) objArr[1];
                    // th records any failure, so ResourceCloser.close gets the primary exception
                    // along with the resource. On success it gets null.
                    Throwable th = null;
                    try {
                        result = keyExtractor.extractKey(autoCloseable);
                    } catch (Throwable th2) {
                        th = th2;
                        // After the failure is recorded and rethrown, the finally block still
                        // closes the resource before the exception leaves this case.
                        throw th;
                    } finally {
                        ResourceCloser.close(autoCloseable, th);
                    }
                    break;
                }
                case 70: {
                    float[] fArr = (float[]) objArr[0];
                    Folder folder = (Folder) objArr[1];
                    int classSeed = SeedStore.classSeed();
                    short s = (short) ((classSeed | 0xffffb36e) & (~classSeed | ~-19602));
                    int classSeed2 = SeedStore.classSeed();
                    short s2 = (short) (~-19145 & classSeed2 | ~classSeed2 & ~0x4ac8);
                    // Decode the message for the null check.
                    int[] iArr = new int["".length()];
                    StringCharReader stringCharReader = new StringCharReader("");
                    int i2 = 0;
                    while (stringCharReader.hasNext()) {
                        int nextChar = stringCharReader.nextChar();
                        CodecBase forCode = CodecBase.forCode(nextChar);
                        int encodeStep = forCode.encodeStep(nextChar);
                        // By the identity (a & b) + (a | b) = a + b, offset is s + i2. The next
                        // line adds encodeStep the same way and subtracts s2, so for s 4, index 2,
                        // step 10 and s2 1 the decoder gets 15.
                        int offset = (s & i2) + (s | i2);
                        iArr[i2] = forCode.decodeStep((offset & encodeStep) + (offset | encodeStep) - s2);
                        i2++;
                    }
                    ArgumentChecks.checkNotNull(fArr, new String(iArr, 0, i2));
                    int nextInt3 = RandomSeeds.nextInt3();
                    int nextInt32 = RandomSeeds.nextInt3();
                    ArgumentChecks.checkNotNull(folder, ObserverFullSubscriber2.decryptString("", (short) (~31226 & nextInt3 | ~nextInt3 & 0x79fa), (short) (~25871 & nextInt32 | ~nextInt32 & 0x650f)));
                    int length = fArr.length;
                    int i6 = 1;
                    // An empty array returns the shared EMPTY list instead of allocating an
                    // ArrayList.
                    if ((length == 0 ? 1 : 0) != 0) {
                        result = (List) EmptyListInstance.EMPTY;
                        break;
                    }
                    // The first element seeds the accumulator and is also the first list entry, so
                    // n inputs give n entries.
                    float f = fArr[0];
                    ArrayList arrayList = new ArrayList<>(fArr.length);
                    arrayList.add(Float.valueOf(f));
                    int length2 = fArr.length;
                    for (; i6 < length2; i6++) {
                        // folder gets the index, the running value and the next element, and its
                        // result must be a Number. With a summing folder, {1, 2, 3} yields [1.0,
                        // 3.0, 6.0].
                        f = ((Number) folder.apply(i6, f, fArr[i6])).floatValue();
                        arrayList.add(Float.valueOf(f));
                    }
                    result = (List) arrayList;
                    break;
                }
                default:
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            // rethrowUnchecked throws by itself. The outer throw only satisfies the compiler's
            // rule that this path must end.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public void subscribeActual(ResultCallback11<? super T> resultCallback11) {
        dispatchInstance(13236, new Object[]{resultCallback11});
    }

    private Object dispatchInstance(int i, Object... objArr) {
        int index = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (index) {
            case 48:
                // Subscribing only registers the callback on the source, with no extra wrapping.
                this.source.addListener((ResultCallback11) objArr[0]);
                return null;
            default:
                return super.invokeDispatch(index, objArr);
        }
    }

    public ObservableUsing4(Listenable<T> listenable) {
        this.source = listenable;
    }

    @Override
    public Object invokeDispatch(int i, Object... objArr) {
        return dispatchInstance(i, objArr);
    }

    // Throws a checked throwable without declaring it.
    private static <E extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
