/*
 * Publishes a single Boolean that tells whether two sources emit equal sequences, using comparer
 * to match items pairwise with the given prefetch. subscribeActual builds a SequenceEqualEmitter,
 * hands it to the downstream subscriber first, and only then subscribes its two inner subscribers
 * to the sources. The downstream therefore holds its subscription before any item can arrive.
 * decodeShorts is a standalone static helper that is not part of this flow.
 */
package app.core;

public final class SequenceEqual<T> extends Observable5<Boolean> {
    public final SourceStream<? extends T> first;
    public final SourceStream<? extends T> second;
    public final ThrowingBiFunction3<? super T, ? super T> comparer;
    public final int prefetch;

    public SequenceEqual(SourceStream<? extends T> first, SourceStream<? extends T> second,
            ThrowingBiFunction3<? super T, ? super T> comparer, int prefetch) {
        this.first = first;
        this.second = second;
        this.comparer = comparer;
        this.prefetch = prefetch;
    }

    /**
     * Checks arr and schemaReader for null with messages built by the two cursor loops, passes
     * each short to schemaReader widened and boxed, and returns the same array.
     */
    public static final short[] decodeShorts(short[] arr, KeyExtractor schemaReader) {
        short offset = (short) (SeedState.getSeedIndex() ^ 0x4683);
        short step = (short) (SeedState.getSeedIndex() ^ 0x7557);
        int[] decoded = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            short[] keys = KeyTable.KEYS;
            short key = keys[count % keys.length];
            int mixed = count * step + offset;
            decoded[count] = codec.fromCode(code - (mixed ^ key));
            count++;
        }
        MessageTask.checkNotNull(arr, new String(decoded, 0, count));
        short mask = (short) (SeedState.getSeedIndex() ^ 846);
        int[] decoded2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int count2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.of(ch);
            decoded2[count2] = codec.fromCode(codec.toCode(ch) - (mask ^ count2));
            count2++;
        }
        MessageTask.checkNotNull(schemaReader, new String(decoded2, 0, count2));
        for (short temp : arr) {
            schemaReader.extractKey(ShortConverter.box(ShortConverter.widen(temp)));
        }
        return arr;
    }

    @Override
    public void subscribeActual(Subscriber2<? super Boolean> s) {
        SequenceEqualEmitter<T> parent = new SequenceEqualEmitter<T>(s, prefetch, first, second, comparer);
        // onSubscribe must come before the sources are subscribed, so that cancellation and
        // requests are in place when the first signals come in.
        s.onSubscribe(parent);
        SequenceSubscriber<T>[] subscribers = parent.subscribers;
        // subscribers[0] receives the first source and subscribers[1] the second, and the emitter
        // compares items by that position.
        parent.first.subscribe(subscribers[0]);
        parent.second.subscribe(subscribers[1]);
    }
}
