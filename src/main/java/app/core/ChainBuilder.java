/*
 * Collects single-value suppliers and collection suppliers into two lists and, on build, passes
 * both lists to a new MergedSetSupplier. It also offers two static helpers: one groups an int
 * array by a key from an extractor, and one wraps a ChainInput's items, offset and count as a
 * list. Each public method forwards to one of two private switch methods, dispatch or
 * dispatchInstance, with a fixed selector. The case that runs depends on that selector and a value
 * read at run time. A flag that matches no case yields null.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ChainBuilder<T> {
    /**
     * Single-value suppliers in the order they were added. The add case of dispatchInstance
     * appends to this list, and the build case hands the list to MergedSetSupplier.
     */
    public final List<ValueSupplier<T>> sources;
    /**
     * Suppliers that each yield a whole collection. They are kept apart from sources so the built
     * supplier receives the two kinds separately.
     */
    public final List<ValueSupplier<Collection<T>>> collectionSources;

    /**
     * Each capacity goes to BaseOperator.createList for its own list. The first capacity sizes
     * sources and the second sizes collectionSources.
     */
    public ChainBuilder(int capacity, int collectionCapacity) {
        sources = BaseOperator.createList(capacity);
        collectionSources = BaseOperator.createList(collectionCapacity);
    }

    /**
     * The marker argument is never read; this overload only forwards the two capacities.
     */
    public ChainBuilder(int capacity, int collectionCapacity, ConstructorMarker marker) {
        this(capacity, collectionCapacity);
    }

    /**
     * The map's keys are extractor results and its values are the items that produced each key.
     * The grouping itself happens in the grouping case of dispatch.
     */
    public static final Map groupBy(int[] items, KeyExtractor extractor) {
        return (Map) dispatch(19789, items, extractor);
    }

    /**
     * Returns whatever ListViews.of builds from the input's items, offset and count.
     */
    public static final List listOf(ChainInput chainInput) {
        return (List) dispatch(158264, chainInput);
    }

    private static Object dispatch(int selector, Object... _dispatchArgs) {
        // the operation is picked by the selector modulo a runtime key
        int _dispatchFlag = selector % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        Object _result = null;

        switch (_dispatchFlag) {
            case 7: {
                int[] items = (int[]) _dispatchArgs[0];
                KeyExtractor extractor = (KeyExtractor) _dispatchArgs[1];

                int seed = IntSource.next();
                short mask = (short) (~-15697 & seed | ~seed & ~0x3d50);
                int[] decoded = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                // decodes the message used by the null check below
                while (reader.hasNext()) {
                    int ch = reader.nextChar();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.charToInt(ch);
                    int shift = mask + mask + index;
                    decoded[index] = codec.intToChar(shift + code);
                    index++;
                }
                // Both arguments are null-checked before the loop, so a null array fails before
                // the extractor is ever called.
                MessageTask.checkNotNull(items, new String(decoded, 0, index));
                int seedIndex = SeedState.getSeedIndex();
                MessageTask.checkNotNull(extractor,
                        ScheduledTaskPool.decodeChars("", (short) (~7351 & seedIndex | ~seedIndex & 0x1cb7),
                        (short) (SeedState.getSeedIndex() ^ 0x46ee)));

                // LinkedHashMap keeps keys in first-seen order, and each group keeps array order.
                // For example, items {1,2,3,4} with an extractor returning item % 2 give {1=[1,3],
                // 0=[2,4]}.
                Map<Object, List<Integer>> groups = new LinkedHashMap<>();
                // An empty array skips the loop and returns an empty map, not null. Each int is
                // boxed to Integer when it is added to its group.
                for (int item : items) {
                    Object key = extractor.extractKey(item);
                    List<Integer> group = groups.get(key);
                    // A null from get means this key has not been seen yet, so a new list is
                    // stored under it before the item is added.
                    if (group == null) {
                        group = new ArrayList<>();
                        groups.put(key, group);
                    }
                    group.add(item);
                }
                return groups;
            }

            case 8: {
                ChainInput input = (ChainInput) _dispatchArgs[0];

                int firstSeed = SeedState.getSeedIndex();
                int secondSeed = SeedState.getSeedIndex();
                short firstKey = (short) ((firstSeed | 0x3913) & (~firstSeed | ~14611));
                short secondKey = (short) ((secondSeed | 0xb6a) & (~secondSeed | ~2922));
                // The input is null-checked before any of its fields are read.
                MessageTask.checkNotNull(input, LookupHelper.convertChars("", firstKey, secondKey));

                // The three fields are passed straight through; no elements are read or checked
                // here.
                return ListViews.of(input.items, input.offset, input.count);
            }

            // Any flag value other than the two grouping and view cases returns null, which the
            // public wrappers then cast.
            default: {
                return _result;
            }
        }
    }

    private Object dispatchInstance(int selector, Object... _dispatchArgs) {
        int _dispatchFlag = selector % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        Object _result = null;

        switch (_dispatchFlag) {
            case 1: {
                // The cast is unchecked. The supplier's real element type comes from the
                // addCollectionSource signature.
                ValueSupplier<Collection<T>> source = (ValueSupplier<Collection<T>>) _dispatchArgs[0];

                collectionSources.add(source);
                // Returning the builder lets add calls be chained, and the public wrappers cast
                // this result back to ChainBuilder.
                return this;
            }

            case 2: {
                ValueSupplier<T> source = (ValueSupplier<T>) _dispatchArgs[0];

                sources.add(source);
                return this;
            }

            case 3: {
                // Passes both source lists plus a null third argument. The lists are not cleared
                // afterwards, so a second build call sees the same suppliers plus any added in
                // between.
                _result = new MergedSetSupplier<T>(sources, collectionSources, null);

                return _result;
            }

            default: {
                return _result;
            }
        }
    }

    /**
     * The unchecked cast is valid only because the add case returns this; a flag that falls to
     * default makes the method return null.
     */
    @SuppressWarnings("unchecked")
    public ChainBuilder<T> addSource(ValueSupplier<? extends T> source) {
        Object _result = dispatchInstance(626432, source);
        return (ChainBuilder<T>) _result;
    }

    @SuppressWarnings("unchecked")
    public ChainBuilder<T> addCollectionSource(ValueSupplier<? extends Collection<? extends T>> source) {
        Object _result = dispatchInstance(224197, source);
        return (ChainBuilder<T>) _result;
    }

    /**
     * The cast assumes the build case ran. If the flag hits default instead, the method returns
     * null.
     */
    public MergedSetSupplier<T> build() {
        Object _result = dispatchInstance(389049);
        return (MergedSetSupplier<T>) _result;
    }

    /**
     * Passes any selector and arguments straight to dispatchInstance, so callers can reach any
     * case directly.
     */
    public Object invoke(int selector, Object... dispatchArgs) {
        Object _result = dispatchInstance(selector, dispatchArgs);
        return _result;
    }

}
