/*
 * Runs a combine-latest style subscription: it takes publishers from an array, or from an iterable
 * when the array is null, together with a combiner, a buffer size and an error-delay flag. On
 * subscription it gathers the sources into an array and counts them. With no sources it completes
 * the subscriber at once; otherwise it hands the wrapped subscriber and combiner to
 * ZipCoordinator2, which subscribes to every source. Two static helpers share a separate switch:
 * one null-checks a double array and an extractor and then feeds each element to extractKey. The
 * other returns a throwable's suppressed exceptions as a list through a reflected method, or a
 * shared empty list. Every entry point goes through a switch on the call code reduced modulo a
 * runtime value, so which case runs depends on that value.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public final class CombineLatestObservable<T, R> extends Observable5<R> {
    /**
     * When non-null this array is used directly and its length is the source count; sourceIterable
     * is read only when this is null.
     */
    public final Publisher<? extends T>[] sources;
    public final Iterable<? extends Publisher<? extends T>> sourceIterable;
    public final ThrowingFunction3<? super Object[], ? extends R> combiner;
    public final int bufferSize;
    public final boolean delayErrors;

    /**
     * Stores the arguments without checks; i becomes the buffer size handed to each subscription
     * and z the flag passed to the coordinator.
     */
    public CombineLatestObservable(Publisher<? extends T>[] array, Iterable<? extends Publisher<? extends T>> iterable, ThrowingFunction3<? super Object[], ? extends R> combiner, int i, boolean z) {
        this.sources = array;
        this.sourceIterable = iterable;
        this.combiner = combiner;
        this.bufferSize = i;
        this.delayErrors = z;
    }

    @Override
    public void subscribeActual(Subscriber2<? super R> subscriber) {
        dispatchSubscribe(521107, subscriber);
    }

    // The case is picked from the call code modulo a runtime key.
    private Object dispatchSubscribe(int i, Object... objArr) {
        int i2 = i % (0x7c9f1820 ^ ScreenManager.nextInt3());
        switch (i2) {
            default:
                // Codes that match no case here go to the superclass dispatch with the already
                // reduced code.
                return super.dispatch(i2, objArr);
            case 181: {
                Subscriber2 subscriber2 = (Subscriber2) objArr[0];
                Publisher[] publisherArr = this.sources;
                int length;
                // With no array, the iterable is copied into a fresh array that starts with 8
                // slots and grows as needed.
                if (publisherArr == null) {
                    publisherArr = new Publisher[8];
                    length = 0;
                    for (Publisher<? extends T> publisher : this.sourceIterable) {
                        // The array is full: (a & b) + (a | b) equals a + b, so the new size is
                        // length + length/4, for example 8 to 10, then 12, then 15.
                        if (length == publisherArr.length) {
                            // Grow by a quarter.
                            int length2 = length >> 2;
                            Publisher[] publisherArr3 = new Publisher[(length2 & length) + (length2 | length)];
                            // The existing entries are copied before the reference is swapped, so
                            // no collected publisher is lost.
                            System.arraycopy(publisherArr, 0, publisherArr3, 0, length);
                            publisherArr = publisherArr3;
                        }
                        // The carry loop adds 1 to length without using +: for length 3 it goes
                        // (3,1) to (2,2) to (0,4) to (4,0) and yields 4.
                        int i4 = 1;
                        int next = length;
                        while (i4 != 0) {
                            int i5 = next ^ i4;
                            i4 = (next & i4) << 1;
                            next = i5;
                        }
                        // The slot at the old count is filled before the count moves, so slots
                        // past length stay null; only length, not the array size, is passed on.
                        publisherArr[length] = publisher;
                        length = next;
                    }
                } else {
                    length = publisherArr.length;
                }
                // An empty array or empty iterable completes the subscriber without creating a
                // coordinator.
                if (length == 0) {
                    CompletedFutures.complete(subscriber2);
                } else {
                    // The coordinator is sized by length and subscribes to the array with the
                    // stored buffer size.
                    new ZipCoordinator2<>(SubscriberObserver.wrap(subscriber2), SubscriberObserver.function(this.combiner), length, this.delayErrors).subscribe(publisherArr, this.bufferSize);
                }
                return null;
            }
        }
    }

    public static final void extractAll(double[] dArr, KeyExtractor keyExtractor) throws IllegalAccessException, InvocationTargetException {
        dispatchStatic(362935, dArr, keyExtractor);
    }

    public static final List fromThrowable(Throwable th) throws IllegalAccessException, InvocationTargetException {
        return (List) dispatchStatic(132146, th);
    }

    /**
     * Unmatched codes return null, and the extract case also returns null because list is never
     * set on that path.
     */
    public static Object dispatchStatic(int i, Object... objArr) throws IllegalAccessException, InvocationTargetException {
        List list = null;
        int i2 = i % (0x7c9f1820 ^ ScreenManager.nextInt3());
        switch (i2) {
            default:
                return null;
            case 265: {
                double[] dArr2 = (double[]) objArr[0];
                KeyExtractor keyExtractor2 = (KeyExtractor) objArr[1];
                // Builds the null-check message for the array.
                short s = (short) (VersionUpdateManager.getIndent() ^ 0xffff9265);
                int[] is = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int i1 = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    short[] keys = KeyTable.KEYS;
                    is[i1] = codec.fromValue(value - (keys[i1 % keys.length] ^ (s & i1) + (s | i1)));
                    i1++;
                }
                // The array is checked here, before its length is read by the loop below.
                NullChecks.checkNotNull(dArr2, new String(is, 0, i1));
                // Builds the null-check message for the extractor.
                int seed = ScreenManager.nextInt3();
                short s1 = (short) ((seed | 0x5fb) & (~seed | ~1531));
                int[] is1 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int i3 = 0;
                while (reader2.hasNext()) {
                    int codePoint = reader2.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    // The two carry loops add s1 to itself twice, so i5 ends at three times s1;
                    // the code point is then offset by that plus its position.
                    int i5 = s1;
                    int i6 = s1;
                    while (i6 != 0) {
                        int i7 = i5 ^ i6;
                        i6 = (i5 & i6) << 1;
                        i5 = i7;
                    }
                    int i7 = s1;
                    while (i7 != 0) {
                        int i8 = i5 ^ i7;
                        i7 = (i5 & i7) << 1;
                        i5 = i8;
                    }
                    int i8 = i5 + i3;
                    while (value != 0) {
                        int i9 = i8 ^ value;
                        value = (i8 & value) << 1;
                        i8 = i9;
                    }
                    is1[i3] = codec.fromValue(i8);
                    // Adds 1 to the position: (i3 & 1) + (i3 | 1) equals i3 + 1.
                    i3 = (i3 & 1) + (i3 | 1);
                }
                NullChecks.checkNotNull(keyExtractor2, new String(is1, 0, i3));
                // Calls extractKey once per element in index order and ignores any result; index
                // advances by the same carry-add of 1.
                int length = dArr2.length;
                int index = 0;
                while (index < length) {
                    keyExtractor2.extractKey(dArr2[index]);
                    int i5 = 1;
                    while (i5 != 0) {
                        int i6 = index ^ i5;
                        i5 = (index & i5) << 1;
                        index = i6;
                    }
                }
                break;
            }
            case 266: {
                Throwable th = (Throwable) objArr[0];
                // Builds the null-check message for the throwable.
                int seed = VersionUpdateManager.getIndent();
                short s = (short) (~-28477 & seed | ~seed & ~0x6f3c);
                int[] is = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int i1 = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    short[] keys = KeyTable.KEYS;
                    short key = keys[i1 % keys.length];
                    // i4 is twice s, and i5 adds the position to it; the key entry is XORed with
                    // i5 and then added to the code point.
                    int i4 = (s & s) + (s | s);
                    int i5 = (i4 & i1) + (i4 | i1);
                    int i6 = (key | i5) & (~key | ~i5);
                    while (value != 0) {
                        int i7 = i6 ^ value;
                        value = (i6 & value) << 1;
                        i6 = i7;
                    }
                    is[i1] = codec.fromValue(i6);
                    i1++;
                }
                NullChecks.checkNotNull(th, new String(is, 0, i1));
                SuppressionHelper suppressionHelper = SuppressionHelperHolder.INSTANCE;
                // The same throwable is checked again, this time with a message from
                // StringDecoder.
                NullChecks.checkNotNull(th, StringDecoder.decode("", (short) (MaskProvider.current() ^ 0x2ebe)));
                Method access$getGetSuppressed$p = ReflectionHelper.getSuppressed;
                // The reflected getSuppressed handle can be null, and then the code falls through
                // to the empty list.
                if (access$getGetSuppressed$p != null) {
                    // Reflection failures surface as the declared IllegalAccessException or
                    // InvocationTargetException.
                    Object obj = access$getGetSuppressed$p.invoke(th);
                    if (obj != null) {
                        list = ListFactory2.fromArray((Throwable[]) obj);
                        // A non-null list leaves the switch at once; a null result or a null array
                        // drops through to the shared empty list.
                        if (list != null) {
                            break;
                        }
                    }
                }
                list = (List) EmptyListHolder.INSTANCE;
                break;
            }
        }
        return list;
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        // Routes dispatch codes into this class's switch, which falls back to the superclass for
        // codes it doesn't handle.
        return dispatchSubscribe(i, objArr);
    }
}
