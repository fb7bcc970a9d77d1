/*
 * Holds a SubscriptionListener source and, on subscribeActual, subscribes a new ErrorForwarder
 * that wraps the downstream subscriber. Two unrelated static helpers share a second dispatcher.
 * One null-checks a Listenable and wraps it in a FirstMatchObservable passed through
 * ByteFilterCallable.withDefaults. The other scans a map's entries for the largest key a
 * KeyExtractor yields. Both dispatchers reduce the integer code modulo a value derived from
 * RandomSeeds.nextInt3(). The instance dispatcher hands unknown codes to the superclass
 * dispatchAny, and the static one returns null.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Subscribes downstream subscribers to the source through an {@link ErrorForwarder}.
 *
 * @param <T> the source value type
 */
public final class MaxByOperator<T> extends Observable5<T> {

    /**
     * Source that each subscriber is attached to; a separate ErrorForwarder is created for every
     * subscription.
     */
    public final SubscriptionListener source;

    public MaxByOperator(SubscriptionListener source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Subscriber2<? super T> s) {
        dispatchLocal(290317, s);
    }

    private Object dispatchLocal(int i, Object... args) {
        int i1 = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (i1) {
            case 181: {
                Subscriber2 s = (Subscriber2) args[0];
                source.subscribe(new ErrorForwarder(s));
                return null;
            }
        }
        // Unmatched codes go to the superclass dispatchAny with the reduced code i1.
        return super.dispatchAny(i1, args);
    }

    /**
     * Wraps the given source in a {@link FirstMatchObservable} after a null check.
     */
    public static Observable7 create(Listenable source) {
        return (Observable7) dispatchStatic(343153, source);
    }

    /**
     * Returns the largest key that {@code keyFn} yields for the entries of the map.
     *
     * @throws NoSuchElementException if the map is empty
     */
    public static final Comparable maxEntry(Map entries, KeyExtractor keyFn) {
        return (Comparable) dispatchStatic(59612, entries, keyFn);
    }

    public static Object dispatchStatic(int i, Object... args) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 265: {
                Listenable source = (Listenable) args[0];
                short s = (short) (Sequence.nextInt() ^ 0xffffcc72);
                int n = Sequence.nextInt();
                NullGuard.requireNonNull(source, LookupHelper.convertChars("", s, (short) (~-14495 & n | ~n & ~0x389e)));
                // The observable that ByteFilterCallable.withDefaults returns for the new wrapper
                // is the result.
                return ByteFilterCallable.withDefaults(new FirstMatchObservable<>(source));
            }
            case 266: {
                Map entries = (Map) args[0];
                KeyExtractor keyFn = (KeyExtractor) args[1];
                int n = SeedGenerator.getSeed();
                short s = (short) ((n | 0x2bf8) & (~n | ~11256));
                int[] chars = new int["".length()];
                StringCharReader stringCharReader = new StringCharReader("");
                int n2 = 0;
                while (stringCharReader.hasNext()) {
                    int c = stringCharReader.nextChar();
                    CodecBase codecBase = CodecBase.forCode(c);
                    chars[n2] = codecBase.decodeStep(codecBase.encodeStep(c) + ((s | n2) & (~s | ~n2)));
                    n2++;
                }
                MessageTask.checkNotNull(entries, new String(chars, 0, n2));
                int n3 = SeedGenerator.getSeed();
                short s2 = (short) (~5639 & n3 | ~n3 & 0x1607);
                int[] chars2 = new int["".length()];
                StringCharReader stringCharReader2 = new StringCharReader("");
                int n4 = 0;
                while (stringCharReader2.hasNext()) {
                    int c = stringCharReader2.nextChar();
                    CodecBase codecBase = CodecBase.forCode(c);
                    int n5 = codecBase.encodeStep(c);
                    n5 = n5 - (s2 + s2 + s2 + n4);
                    chars2[n4++] = codecBase.decodeStep(n5);
                }
                MessageTask.checkNotNull(keyFn, new String(chars2, 0, n4));
                // An empty map throws NoSuchElementException before keyFn is ever called.
                Iterator i4 = entries.entrySet().iterator();
                if (!i4.hasNext()) {
                    throw new NoSuchElementException();
                }
                // The first entry seeds the maximum; keyFn receives each Map.Entry, not just its
                // key, and its result must be Comparable or the cast fails.
                Comparable maxKey = (Comparable) keyFn.extractKey(i4.next());
                Object maxValue = maxKey;
                while (i4.hasNext()) {
                    Comparable key = (Comparable) keyFn.extractKey(i4.next());
                    // Only a strictly larger key replaces the maximum, so on ties the earliest
                    // entry in iteration order wins. For keys 3, 7, 7, 2, the result is the first
                    // 7.
                    if (maxKey.compareTo(key) < 0) {
                        maxKey = key;
                        maxValue = maxKey;
                    }
                }
                // maxValue always equals maxKey, so the largest key itself is returned, not the
                // entry it came from.
                return maxValue;
            }
        }
        return null;
    }

    @Override
    public Object dispatchAny(int i, Object... args) {
        return dispatchLocal(i, args);
    }
}
