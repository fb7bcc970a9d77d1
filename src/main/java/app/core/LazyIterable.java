/*
 * Adapts a Publisher into a plain Iterable, and hosts two static helpers: an indexed flat-map into
 * a caller-supplied collection and a four-source combine. iterator, flatMapIndexedTo and combine
 * each pass a fixed selector into a switch that takes it modulo 0x7c9f1820 XOR
 * KeyProvider2.next(). Only a matching remainder reaches a case, and any other remainder yields
 * null. Each iterator call builds a fresh LatestItemSubscriber and BlockingIterator over the same
 * source, so each iterator gets its own subscriber.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;

public final class LazyIterable<T> implements Iterable<T> {

    public final Publisher<T> source;

    public LazyIterable(Publisher<T> source) {
        this.source = source;
    }

    /**
     * Returns the same destination it was given, after appending every element of each Iterable
     * that transform produces for an (index, item) pair.
     */
    public static final Collection flatMapIndexedTo(FieldMap items, Collection destination, Accumulator3 transform) {
        return (Collection) dispatchStatic(171446, items, destination, transform);
    }

    @Override
    public Iterator<T> iterator() {
        return (Iterator) dispatchOp(550263, new Object[0]);
    }

    public static BaseCallable combine(Flowable2 first, Flowable2 second, Flowable2 third, Flowable2 fourth, QuadFunction combiner) {
        return (BaseCallable) dispatchStatic(639621, first, second, third, fourth, combiner);
    }

    private Object dispatchOp(int i, Object... args) {
        switch (i % (0x7c9f1820 ^ KeyProvider2.next())) {
            case 2961:
                LatestItemSubscriber subscriber = new LatestItemSubscriber<>();
                return new BlockingIterator<>(this.source, subscriber);
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return dispatchOp(i, args);
    }

    public static Object dispatchStatic(int i, Object... args) {
        switch (i % (0x7c9f1820 ^ KeyProvider2.next())) {
            case 2: {
                FieldMap items = (FieldMap) args[0];
                Collection collection = (Collection) args[1];
                Accumulator3 transform = (Accumulator3) args[2];
                ObjectContainer.requireNonNull(items, TextDecoder.decode("", (short) (IntProvider.next() ^ 0xffffc02e), (short) (IntProvider.next() ^ 0xffff8a2f)));
                ObjectContainer.requireNonNull(collection, ClassNameLookup.decodeString("", (short) (MaskProvider.next() ^ 0xfffff5ff), (short) (MaskProvider.next() ^ 0xffffd98a)));
                ObjectContainer.requireNonNull(transform, AppSettingsWriter.encode("", (short) (KeyProvider.next() ^ 0xffff9bc5)));
                int i2 = 0;
                for (Object next : SequenceUtils.asIterable(items)) {
                    int i3 = i2;
                    // This adds one, because (i2 & 1) + (i2 | 1) equals i2 + 1. For example, 4
                    // gives 0 + 5 = 5, and 5 gives 1 + 5 = 6.
                    i2 = (i2 & 1) + (i2 | 1);
                    // i3 becomes negative only after the counter wraps past Integer.MAX_VALUE; in
                    // that case ExceptionThrower.throwIndexOverflow is called before transform
                    // sees the index.
                    if (i3 < 0) {
                        ExceptionThrower.throwIndexOverflow();
                    }
                    CollectionUtil3.addAllItems(collection, (Iterable) transform.apply(i3, next));
                }
                return collection;
            }
            case 3: {
                Flowable2 first = (Flowable2) args[0];
                Flowable2 second = (Flowable2) args[1];
                Flowable2 third = (Flowable2) args[2];
                Flowable2 fourth = (Flowable2) args[3];
                QuadFunction combiner = (QuadFunction) args[4];
                NullChecks.requireNonNull(first, AppLogger.decode("", (short) (IntSource.next() ^ 0xffffb4b6), (short) (IntSource.next() ^ 0xffffec97)));
                NullChecks.requireNonNull(second, DialogHelper.convertChars("", (short) (KeyProvider2.next() ^ 4863), (short) (KeyProvider2.next() ^ 5859)));
                NullChecks.requireNonNull(third, Texts.decode("", (short) (KeyProvider2.next() ^ 31120)));
                short s = (short) (KeyProvider2.next() ^ 29475);
                // Decode the null-check message for the fourth source
                int[] codes = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CodecBase codec = CodecBase.forCode(ch);
                    codes[index] = codec.decodeStep(codec.encodeStep(ch) - (s + s + s + index));
                    index++;
                }
                NullChecks.requireNonNull(fourth, new String(codes, 0, index));
                // All four sources are null-checked in order before combining. The combiner is
                // converted with Defaults.toFunction and passed to Ops.combine with the sources in
                // argument order.
                return Ops.combine(Defaults.toFunction(combiner), first, second, third, fourth);
            }
            default:
                return null;
        }
    }
}
