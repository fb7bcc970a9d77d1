/*
 * Supplies an unmodifiable set that merges single values from one list of suppliers with whole
 * collections from another, calling each supplier again on every get(). The total element count is
 * summed first so the HashSet gets a capacity from FloatMapBuilder.initialCapacity. Every element
 * passes through CacheCleanupTask.wrap before insertion, so duplicates collapse according to the
 * wrapped values. Static helpers return a new ChainBuilder or the shared empty holder.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class MergedSetSupplier<T> implements ValueCallback2 {

    /**
     * A single shared holder around an immutable empty set.
     */
    public static final ValueCallback2<Set<Object>> EMPTY = ValueHolder4.of(Collections.emptySet());

    public final List<ValueSupplier<T>> primary;
    public final List<ValueSupplier<Collection<T>>> secondary;

    public MergedSetSupplier(List<ValueSupplier<T>> primary, List<ValueSupplier<Collection<T>>> secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * The access argument is ignored and only selects this overload.
     */
    public MergedSetSupplier(List primary, List secondary, SetSupplierAccess access) {
        this(primary, secondary);
    }

    public static <T> ChainBuilder<T> builder(int i, int i1) {
        return (ChainBuilder) dispatchStatic(270358, i, i1);
    }

    public static <T> ValueCallback2<Set<T>> empty() {
        return (ValueCallback2) dispatchStatic(342893, new Object[0]);
    }

    private Object computeSet(int n, Object... objArr) {
        switch (n % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 932:
                // The capacity estimate counts every primary value plus every secondary element
                // before duplicates are removed.
                int size = this.primary.size();

                List arrayList = new ArrayList(this.secondary.size());
                int size2 = this.secondary.size();
                int i = 0;
                while (i < size2) {
                    // Each collection supplier is called once here, and its result is kept in
                    // arrayList so the insertion loop below reuses it instead of calling get()
                    // again.
                    Collection<T> collection = this.secondary.get(i).get();
                    size += collection.size();
                    arrayList.add(collection);
                    // (i & 1) + (i | 1) is i + 1.
                    i = (i & 1) + (i | 1);
                }
                Set hashSet = new HashSet(FloatMapBuilder.initialCapacity(size));
                size2 = this.primary.size();
                for (i = 0; i < size2; i = (i & 1) + (i | 1)) {
                    hashSet.add(CacheCleanupTask.wrap(this.primary.get(i).get()));
                }
                size2 = arrayList.size();
                for (i = 0; i < size2; i = (i & 1) + (i | 1)) {
                    for (Object wrap : (Collection) arrayList.get(i)) {
                        hashSet.add(CacheCleanupTask.wrap(wrap));
                    }
                }
                // With primary values a and b and a secondary collection {b, c}, the result has
                // three elements when wrap keeps equal values equal.
                return Collections.unmodifiableSet(hashSet);
            default:
                return null;
        }
    }

    @Override
    public Object get() {
        return computeSet(640550, new Object[0]);
    }

    @Override
    public Object dispatch(int n, Object... objArr) {
        return computeSet(n, objArr);
    }

    public static Object dispatchStatic(int n, Object... objArr) {
        switch (n % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4:
                // The two integers are unboxed into ChainBuilder's constructor, and the third
                // argument is null.
                return new ChainBuilder((Integer) objArr[0], (Integer) objArr[1], null);
            case 5:
                return EMPTY;
            default:
                return null;
        }
    }
}
