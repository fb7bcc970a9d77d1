/*
 * Wraps a query result as a sorted-set view and exposes it to RxJava, either as a stream of the
 * list itself or as a stream of its items. Producer and event-source calls go straight to the
 * wrapped delegate. A static helper picks a random element from a long array.
 */
package app.core;

import javax.annotation.CheckReturnValue;

import rx.Observable;

public class ObservableList<E> extends SortedSetWrapper<E> implements ProducerSource, EventSource2 {

    public ObservableList(final QueryResult<E> results) {
        super(results);
    }

    public static final Character boxChar(final char c) {
        return new Character(c);
    }

    // Returns a random element of the array, or null when the array is empty
    public static final Long randomOrNull(final long[] values, final RandomSource2 random) {
        // Decode the message for the first null check
        final short seed = (short) (ShiftSeed.value() ^ 0xffffa85e);
        final int[] decoded = new int["0i^`k7".length()];
        final CodePointReader reader = new CodePointReader("0i^`k7");
        int n = 0;
        while (reader.hasNext()) {
            final int codePoint = reader.next();
            final GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            final int value = mapper.toValue(codePoint);
            // Each code point is lowered by three times the seed plus its own index before it is
            // mapped back to a character.
            decoded[n] = mapper.fromValue(value - (seed + seed + seed + n));
            n++;
        }
        MessageTask.checkNotNull(values, new String(decoded, 0, n));
        MessageTask.checkNotNull(random, TextDecoder.decode("3|[.h!", (short) (SeedGenerator.getSeed() ^ 0x20a7)));
        // An empty array returns null without using random; otherwise the index comes from
        // random.nextInt(values.length), so with length 4 it must be one of 0 to 3.
        return values.length == 0 ? null : Long.valueOf(values[random.nextInt(values.length)]);
    }

    @CheckReturnValue
    public Observable<ObservableList<E>> observeSelf() {
        return ObservableFactory.changesOf(this);
    }

    @CheckReturnValue
    public Observable<E> observeItems() {
        return Observable.create(new ProducerOnSubscribe<>(this));
    }

    @Override
    public void subscribe(final Provider3<StateSink> p) {
        ((EventSource2) this.delegate).subscribe(p);
    }

    @Override
    public Observable6 createObservable() {
        // Same assumption as subscribe, here that the delegate implements ProducerSource.
        return ((ProducerSource) this.delegate).createObservable();
    }
}
