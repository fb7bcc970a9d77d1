/*
 * Adapts a Publisher into an Iterable: each iterator() call subscribes a new SafeEmitter seeded
 * with the initial value and returns a ValueIterator that reads from it. The static dispatcher
 * also hosts two helpers. toList wraps any Iterable in a MergeIterable through
 * ByteFilterCallable.withDefaults, and maxEntry finds the largest key that a selector extracts
 * from a map's entries. As with the instance method, the case is chosen from the id modulo a
 * divisor derived from RandomSeeds.nextInt3() at call time.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;

/**
 * An {@link Iterable} over the values that a {@link Publisher} emits, starting from an initial value.
 */
public final class ObservableIterable<T> implements Iterable<T> {
    public static Observable7 toList(Iterable iterable) {
        return (Observable7) dispatchStatic(26378, iterable);
    }

    /** The upstream sequence. */
    public final Publisher<T> publisher;
    /** The initial value. */
    public final T initialValue;

    public ObservableIterable(Publisher<T> publisher, T initial) {
        this.publisher = publisher;
        this.initialValue = initial;
    }

    /**
     * Subscribes a fresh {@link SafeEmitter} to the publisher and returns an iterator over it.
     */
    private Object dispatchIterator(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2961:
                {
                    // A new emitter per call gives each iterator its own subscription, so
                    // iterators do not share progress.
                    SafeEmitter emitter = new SafeEmitter<>(this.initialValue);
                    this.publisher.subscribe(emitter);
                    return new ValueIterator(emitter);
                }
            default:
                return null;
        }
    }

    @Override
    public Iterator<T> iterator() {
        return (Iterator) this.dispatchIterator(319473);
    }

    public Object dispatch(int id, Object... args) {
        return this.dispatchIterator(id, args);
    }

    public static Object dispatchStatic(int id, Object... args) {
        Object result;
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                {
                    Iterable iterable = (Iterable) args[0];
                    int seed = MersenneTwisterRandom.randomInt();
                    // The iterable is checked before it is wrapped.
                    ArgumentChecks.requireNonNull(iterable,
                            BitGroupFormatter.decodeString("", (short) ((seed | 0xffffa6ed) & (~seed | ~-22803))));
                    result = ByteFilterCallable.withDefaults(new MergeIterable(iterable));
                    break;
                }
            case 3:
                {
                    Map map = (Map) args[0];
                    KeyExtractor selector = (KeyExtractor) args[1];
                    // The first checkNotNull message is built by shifting each character by key
                    // plus its position.
                    short key = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffc47a);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasMore()) {
                        int ch = cursor.nextChar();
                        GlyphCodec codec = GlyphCodec.of(ch);
                        codes[index] = codec.fromCode((key & index) + (key | index) + codec.toCode(ch));
                        index++;
                    }
                    MessageTask.checkNotNull(map, new String(codes, 0, index));
                    int seed = SeedGenerator.getSeed();
                    // The second message adds key1 plus the position through a carry loop, adds
                    // the character code and then subtracts key2.
                    short key1 = (short) (~-22752 & seed | ~seed & ~0x58df);
                    int seed1 = SeedGenerator.getSeed();
                    short key2 = (short) (~-20654 & seed1 | ~seed1 & ~0x50ad);
                    int[] codes1 = new int["".length()];
                    CharCursor cursor1 = new CharCursor("");
                    int index1 = 0;
                    while (cursor1.hasMore()) {
                        int ch = cursor1.nextChar();
                        GlyphCodec codec = GlyphCodec.of(ch);
                        int code = codec.toCode(ch);
                        int sum = key1;
                        int carry = index1;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        codes1[index1] = codec.fromCode((sum & code) + (sum | code) - key2);
                        index1++;
                    }
                    MessageTask.checkNotNull(selector, new String(codes1, 0, index1));
                    Iterator iterator = map.entrySet().iterator();
                    // An empty map returns null without calling the selector.
                    if (!iterator.hasNext()) {
                        result = null;
                        break;
                    }
                    // The result is the extracted key itself, not the entry.
                    Comparable max = (Comparable) selector.extractKey(iterator.next());
                    result = max;
                    while (iterator.hasNext()) {
                        Comparable candidate = (Comparable) selector.extractKey(iterator.next());
                        // Only a strictly greater key replaces the current one, so ties keep the
                        // earliest entry in the map's iteration order; for keys 3, 7, 7, 5 the
                        // result is the first 7.
                        if (max.compareTo(candidate) < 0) {
                            max = candidate;
                            result = max;
                        }
                    }
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    public static final Comparable maxEntry(Map map, KeyExtractor selector) {
        return (Comparable) dispatchStatic(494553, map, selector);
    }
}
