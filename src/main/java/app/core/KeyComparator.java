/*
 * Orders items in one of two ways: by a named key through RequestQueue.compareItems, or, when
 * built with a selector, by the keys the selector extracts, compared with an optional comparator.
 * Static helpers filter an Iterable into a new list and find the first element of a long array
 * that a predicate accepts. Both compare and the helpers go through integer-coded dispatchers
 * whose code is reduced by a modulus mixing a constant with RandomSeeds.nextInt3(); unmatched
 * remainders return null.
 */
package app.core;

import java.util.Comparator;

public final class KeyComparator implements Comparator {
    /**
     * Key name handed to RequestQueue.compareItems; null when the comparator was built from a
     * selector.
     */
    public final String keyName;


    public KeyComparator(String keyName) {
        this.keyName = keyName;
    }

    @Override 
    public final int compare(Object o1, Object o2) {
        // The Integer from the dispatcher is unboxed into the comparison result.
        return (Integer) dispatchOp(567689, o1, o2);
    }

    private Object dispatchOp(int dispatchCode, Object ... dispatchArgs) {
        switch (dispatchCode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 605: {
                    // A selector, when set, takes precedence over keyName; otherwise both items
                    // must be ItemRegistry3 for the casts.
                    if (selector != null) {
                        return compareKeys(dispatchArgs[0], dispatchArgs[1]);
                    }
                    return RequestQueue.compareItems(this.keyName, (ItemRegistry3) dispatchArgs[0], (ItemRegistry3) dispatchArgs[1]);
                }
            default: {
                return null;
            }
        }
    }

    /**
     * Returns the first matching value boxed as a LongBoxer, or null when nothing matches or the
     * array is empty.
     */
    public static final LongBoxer findFirstLong(long[] $this$findFirst, KeyExtractor predicate) {
        return (LongBoxer) filterDispatch(613245, $this$findFirst, predicate);
    }

    /**
     * Returns a new list holding the accepted elements in iteration order; the input is left as it
     * is.
     */
    public static final Iterable filterIterable(Iterable $this$filter, KeyExtractor predicate) {
        return (Iterable) filterDispatch(362672, $this$filter, predicate);
    }

    public static Object filterDispatch(int dispatchCode, Object ... dispatchArgs) {
        switch (dispatchCode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                    Iterable $this$filter$iv$iv = (Iterable) dispatchArgs[0];
                    KeyExtractor predicate$iv = (KeyExtractor) dispatchArgs[1];
                    int seed = Sequence.nextInt();
                    MessageTask.checkNotNull($this$filter$iv$iv,  StringComparator.decodeString("", (short) (~-10079 & seed | ~seed & ~0x275e), (short) (Sequence.nextInt() ^ 0xffff8591)));
                    int seed2 = MersenneTwisterRandom.randomInt();
                    MessageTask.checkNotNull(predicate$iv,  UuidTypeHandler.decodeString("", (short) (~-9582 & seed2 | ~seed2 & ~0x256d), (short) (MersenneTwisterRandom.randomInt() ^ 0xffff836c)));
                    // Collects the elements the predicate accepts into a new list.
                    java.util.ArrayList destination$iv$iv = new java.util.ArrayList();
                    for (Object element$iv$iv : $this$filter$iv$iv) {
                        // The predicate's result is cast to Boolean and unboxed, so it must return
                        // a non-null Boolean.
                        if ((Boolean) predicate$iv.extractKey(element$iv$iv)) {
                            destination$iv$iv.add(element$iv$iv);
                        }
                    }
                    return destination$iv$iv;
                }
            case 3: {
                    long[] $this$firstOrNull$iv = (long[]) dispatchArgs[0];
                    KeyExtractor predicate$iv2 = (KeyExtractor) dispatchArgs[1];
                    int seed = SeedState.getSeedIndex();
                    MessageTask.checkNotNull($this$firstOrNull$iv,  ObservableWrapper6.decodeString("", (short) ((seed | 0x1e8) & (~seed | ~488)), (short) (SeedState.getSeedIndex() ^ 0x7bf3)));
                    MessageTask.checkNotNull(predicate$iv2,  StringDecoderB.decodeString("", (short) (MersenneTwisterRandom.randomInt() ^ 0xffffc564)));
                    // Searches from the first element towards the last.
                    int i$iv$iv = 0;
                    // An empty array skips the loop and yields null.
                    if (i$iv$iv < $this$firstOrNull$iv.length) {
                        while (true) {
                            int next$iv$iv = i$iv$iv + 1;
                            long element$iv = ClickHandler3.getLong($this$firstOrNull$iv, i$iv$iv);
                            if ((Boolean) predicate$iv2.extractKey(LongBoxer.box(element$iv))) {
                                // Stops at the first match. For example, with {3, 8, 10} and a
                                // predicate for even values, 8 is returned and 10 is never tested.
                                return LongBoxer.box_short(element$iv);
                            }
                            if (next$iv$iv >= $this$firstOrNull$iv.length) {
                                break;
                            }
                            i$iv$iv = next$iv$iv;
                        }
                    }
                    return null;
                }
            default: {
                return null;
            }
        }
    }

    public Object dispatch(int dispatchCode, Object ... dispatchArgs) {
        return dispatchOp(dispatchCode, dispatchArgs);
    }

    // compareBy(selector) and compareBy(comparator, selector): orders items by the keys the selector takes from them
    public KeyExtractor selector;
    /**
     * Optional comparator for the extracted keys; when it is null, the keys' natural order is
     * used.
     */
    public Comparator comparator;

    public KeyComparator(KeyExtractor selector) {
        // Chaining to the String constructor leaves keyName null, so compare takes the selector
        // path.
        this((String) null);
        this.selector = selector;
    }

    public KeyComparator(Comparator comparator, KeyExtractor selector) {
        // Reuses the selector constructor, then adds the comparator that compareKeys applies to
        // the extracted keys.
        this(selector);
        this.comparator = comparator;
    }

    private int compareKeys(Object first, Object second) {
        Object a = selector.extractKey(first);
        Object b = selector.extractKey(second);
        if (comparator != null) {
            return comparator.compare(a, b);
        }
        // Natural order with nulls first: identical keys, including two nulls, compare as 0, and a
        // null key sorts before any other. For example, keys null and 5 give -1. Non-null keys
        // must be Comparable.
        return a == b ? 0 : a == null ? -1 : b == null ? 1 : ((Comparable) a).compareTo(b);
    }
}
