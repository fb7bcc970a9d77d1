/*
 * Pairs a stream operator with two static collection helpers. On subscription, the downstream
 * subscriber and the second source are wrapped in a FilteredObserver, which is subscribed to the
 * upstream source; codes with no case here go to the parent's dispatch. filterInto converts each
 * int through Counter, tests it with keyExtractor, and adds the matches to the caller's
 * collection. difference keeps the elements of the first iterable that are absent from the
 * collection CollectionUtils9.complement returns for the pair.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class FilteredSource<T, U> extends AbstractSourceOperator<T, T> {
    /**
     * Second source handed to each FilteredObserver; the operator itself only stores it.
     */
    public final Source5<U> other;

    public static Object dispatchSet(int code, Object... args) {
        switch (code % (RandomSeeds.nextInt3() ^ 0x7c9f1820)) {
            case 77: {
                int[] intArray = (int[]) args[0];
                Collection collection = (Collection) args[1];
                KeyExtractor keyExtractor = (KeyExtractor) args[2];
                int firstSeed = SeedState.getSeedIndex();
                MessageTask.checkNotNull(intArray, BlockingFuture.decodeString("", (short) ((firstSeed | 16207) & (~firstSeed | (~16207)))));
                int secondSeed = SeedState.getSeedIndex();
                MessageTask.checkNotNull(collection, UserCheckboxListener.decodeText("", (short) ((secondSeed & (~28490)) | (~secondSeed & 28490))));
                int thirdSeed = MaskSeed.get();
                short key = (short) ((thirdSeed | 0xfffffd82) & (~thirdSeed | ~-638));
                // Decodes the message passed to the null check.
                int[] codes = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(ch);
                    int encoded = codec.encodeStep(ch);
                    codes[index] = codec.decodeStep(key + index + encoded);
                    index++;
                }
                MessageTask.checkNotNull(keyExtractor, new String(codes, 0, index));
                // Each int goes through Counter.of first, and keyExtractor gets Counter.keyOf of
                // that value; it must return a Boolean, and a null result throws
                // NullPointerException on unboxing.
                for (int i : intArray) {
                    int value = Counter.of(i);
                    if (((Boolean) keyExtractor.extractKey(Counter.keyOf(value))).booleanValue()) {
                        // Matches go into the caller's collection, which is also returned, so that
                        // collection must accept additions.
                        collection.add(new Counter(value));
                    }
                }
                return collection;
            }
            case 78: {
                Iterable iterable = (Iterable) args[0];
                Iterable iterable2 = (Iterable) args[1];
                int seed = SeedState.getSeedIndex();
                MessageTask.checkNotNull(iterable, IntRangeIterator.decrypt("", (short) ((~20697 & seed) | (~seed & 20697)), (short) (SeedState.getSeedIndex() ^ 27551)));
                MessageTask.checkNotNull(iterable2, StringDecoderA.decryptString("", (short) (Sequence.nextInt() ^ 0xffff9627), (short) (Sequence.nextInt() ^ 0xfffff1ab)));
                // iterable2 is passed first and iterable second.
                Collection complement = CollectionUtils9.complement(iterable2, iterable);
                if (complement.isEmpty()) {
                    // When nothing is to be removed, the first iterable is returned through
                    // StatementQuery.copyOf instead of being filtered.
                    return StatementQuery.copyOf(iterable);
                }
                ArrayList arrayList = new ArrayList();
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    // contains is called once per element; duplicates in the first iterable are
                    // kept unless they appear in the complement.
                    if (!complement.contains(next)) {
                        arrayList.add(next);
                    }
                }
                return arrayList;
            }
            default:
                return null;
        }
    }

    public static final Collection filterInto(int[] intArray, Collection collection, KeyExtractor keyExtractor) {
        // Returns the same collection object that was passed in, after additions.
        Collection collection2 = (Collection) dispatchSet(66017, intArray, collection, keyExtractor);
        return collection2;
    }

    public static final List difference(Iterable iterable, Iterable iterable2) {
        List list = (List) dispatchSet(501222, iterable, iterable2);
        return list;
    }

    public FilteredSource(Subscribable2<T> source, Source5<U> other) {
        super(source);
        this.other = other;
    }

    @Override
    public void subscribeActual(ResultObserver4<? super T> subscriber) {
        dispatchSubscribe(586923, subscriber);
    }

    private Object dispatchSubscribe(int code, Object... args) {
        int id = code % (RandomSeeds.nextInt3() ^ 0x7c9f1820);
        switch (id) {
            case 57:
                ResultObserver4<? super T> subscriber = (ResultObserver4) args[0];
                // Only the subscription is forwarded here; FilteredObserver gets the downstream
                // subscriber together with other.
                this.source.subscribe(new FilteredObserver<>(subscriber, this.other));
                return null;
            default:
                return super.dispatch(id, args);
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // Routes external codes through the same table, so the subscribe case or the parent's
        // cases can be reached.
        return dispatchSubscribe(code, args);
    }
}
