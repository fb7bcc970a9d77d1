/*
 * Lets a failing source be replaced by a fallback source, and also holds two static collection
 * helpers. The instance keeps the supplied subscription through DisposableHelper.setOnce on the
 * shared upstream reference. It passes completion straight to downstream. On an error it asks
 * resumeNext.nextFunction for a replacement and subscribes to it through a ForwardingCallback that
 * wraps this observer. The static methods check their arguments for null with built messages
 * before they work on the input.
 */
package app.core;

import io.reactivex.exceptions.CompositeException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class ErrorMapObserver implements ResultCallback9 {
    public final ObservableResumeNext resumeNext;
    public final ResultCallback9 downstream;
    public final DisposableRef upstream;

    public ErrorMapObserver(ObservableResumeNext resumeNext, ResultCallback9 downstream, DisposableRef upstream) {
        this.resumeNext = resumeNext;
        this.downstream = downstream;
        this.upstream = upstream;
    }

    /**
     * Builds a running fold. The first element is stored as is, then each later element is
     * combined with the previous result and its position, starting at 1, and every result is
     * appended. Example: [1, 2, 3] with (i, acc, x) -> acc + x gives [1, 3, 6].
     */
    public static final List accumulateIndexed(Iterable iterable, IndexedAccumulator operation) {
        int seed = PrefixSeed.value();
        short base = (short) ((seed | 0xffff9484) & (~seed | ~-27516));
        // decode the null-check message
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // Each code point is shifted down by twice base plus its position.
            codePoints[index] = codec.fromValue(value - (base + base + index));
            index++;
        }
        MediaCompat.checkNotNull(iterable, new String(codePoints, 0, index));
        int operationSeed = OffsetSeed.value();
        MediaCompat.checkNotNull(operation, ResourceStrings.decodeText("", (short) (~20061 & operationSeed | ~operationSeed & 0x4e5d)));

        Iterator iterator = iterable.iterator();
        if (!iterator.hasNext()) {
            // An empty iterable returns the shared EmptyListHolder instance instead of a new list.
            return (List) EmptyListHolder.INSTANCE;
        }
        Object accumulator = iterator.next();
        // The capacity comes from the iterable's size, with 10 as the fallback.
        ArrayList list = new ArrayList<>(CollectionSizes.sizeOrDefault(iterable, 10));
        list.add(accumulator);
        int position = 1;
        while (iterator.hasNext()) {
            accumulator = operation.apply(position, accumulator, iterator.next());
            list.add(accumulator);
            position++;
        }
        return list;
    }

    /**
     * Boxes each long, applies transform, which must return an Iterable, and adds all of its
     * elements to destination, then returns that same destination. Example: values {1, 2} with v
     * -> [v, v] appends 1, 1, 2, 2.
     */
    public static final Collection flatMapTo(long[] values, Collection destination, ValueMapper transform) {
        int first = MaskSeed.value();
        int second = MaskSeed.value();
        MediaCompat.checkNotNull(values, PairKeyDecoder.decode("", (short) ((first | 0xffffe889) & (~first | ~-6007)), (short) (~-9802 & second | ~second & ~0x2649)));
        int baseSeed = SeedState.getSeedIndex();
        short base = (short) (~32194 & baseSeed | ~baseSeed & 0x7dc2);
        int stepSeed = SeedState.getSeedIndex();
        short step = (short) ((stepSeed | 0x23eb) & (~stepSeed | ~9195));
        // decode the null-check message
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            short[] keys = KeyTable.values;
            short key = keys[index % keys.length];
            int mask = index * step + base;
            // The shift XORs a key from KeyTable, cycled by index, with the linear mask index *
            // step + base.
            codePoints[index] = codec.fromValue(value - (key ^ mask));
            index++;
        }
        MediaCompat.checkNotNull(destination, new String(codePoints, 0, index));
        int transformSeed = SaltSeed.value();
        MediaCompat.checkNotNull(transform, ReduceSingleObserver.decodeText("", (short) ((transformSeed | 0xffff97a7) & (~transformSeed | ~-26713))));

        for (long value : values) {
            CollectionAdders.addAll(destination, (Iterable) transform.apply(BoxedLong.box(BoxedLong.create(value))));
        }
        return destination;
    }

    @Override
    public void onSubscribe(Drainable d) {
        DisposableHelper.setOnce(upstream, d);
    }

    @Override
    public void onError(Throwable t) {
        SubscriptionListener next;
        try {
            // A throw from the function is reported and sent on together with the original error.
            // A null result becomes a NullPointerException.
            next = resumeNext.nextFunction.apply(t);
        } catch (Throwable e) {
            TaggedPair.report(e);
            downstream.onError(new CompositeException(e, t));
            return;
        }

        if (next == null) {
            int seed;
            NullPointerException npe = new NullPointerException(LongArrayFiller.decryptString("", (short) (((seed = SeedState.getSeedIndex()) | 0x36e2) & (~seed | ~14050)), (short) (SeedState.getSeedIndex() ^ 0x14b7)));
            // Keeps the original error as the cause of the null-result failure.
            npe.initCause(t);
            downstream.onError(npe);
            return;
        }

        // The fallback's events reach a ForwardingCallback built around this observer.
        next.onSubscribe(new ForwardingCallback(this));
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }
}
