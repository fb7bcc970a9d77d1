/*
 * Fluent builder that collects two flags and a javax.cache CacheManager, then assembles a
 * TypeRegistry. Setters and build call handle with an integer code, and the case is picked by the
 * remainder against a value mixed from RandomSeeds.nextInt3(). On build, statistics add a
 * ClassKeyedCache. Management registers the config with ClassRegistry and adds a CacheStore over
 * the config and cacheManager. With neither flag set, build returns a TypeRegistry2; otherwise it
 * returns a CompositeListener over the parts. dispatchStatic also hosts printShort and foldToList,
 * a running fold over a long array.
 */
package app.core;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.cache.CacheManager;

public class CacheConfigBuilder {

    /**
     * The constructor guarantees this is non-null.
     */
    public final TypeLookup2 config;
    public boolean managementEnabled;
    public boolean statisticsEnabled;
    /**
     * Stays null unless setCacheManager is called, and is passed as it is to CacheStore.
     */
    public CacheManager cacheManager;

    public CacheConfigBuilder setStatisticsEnabled(boolean statisticsEnabled) { return (CacheConfigBuilder) handle(336297, statisticsEnabled); }
    public CacheConfigBuilder setManagementEnabled(boolean managementEnabled) { return (CacheConfigBuilder) handle(46162, managementEnabled); }
    public CacheConfigBuilder setCacheManager(CacheManager cache) { return (CacheConfigBuilder) handle(435206, cache); }
    public TypeRegistry build() { return (TypeRegistry) handle(606649); }


    public static final void printShort(short more) { dispatchStatic(6, more); }
    public static final List foldToList(long[] items, Object initialValue, Combiner combiner) { return (List) dispatchStatic(7, items, initialValue, combiner); }


    public static Object dispatchStatic(int arrayIndex, Object... args) {
        List result = null;
        // The static helpers choose their case the same way, so the index alone does not fix the
        // branch.
        switch (arrayIndex % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6: {
                short more = (Short) args[0];
                System.out.println(Short.valueOf(more));
                break;
            }
            case 7: {
                long[] items = (long[]) args[0];
                Object value = args[1];
                Combiner combiner = (Combiner) args[2];
                int seed = Sequence.nextInt();
                short key = (short) ((seed | 0xffffd0c5) & (~seed | ~-12091));
                int[] decoded = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    decoded[index] = codec.fromOffset(codec.toOffset(codePoint) - (key + index));
                    index = (index & 1) + (index | 1);
                }
                // items and combiner are checked before any work, so a null argument fails before
                // a list is built.
                ParameterChecks.checkNotNull(items, new String(decoded, 0, index));
                int seedB = RandomSource.nextInt2();
                ParameterChecks.checkNotNull(combiner, NestedArrayList7.decryptString("", (short) ((seedB | 0xffff99ec) & (~seedB | ~-26132))));

                int length = items.length;
                int i = 0;
                int one = 1;
                // An empty array gives a one-element list that holds only the initial value.
                if ((length == 0 ? 1 : 0) != 0) {
                    result = ListFactory.singletonOf(value);
                    break;
                }
                // bitwise addition: capacity = items.length + 1
                int capacity = items.length;
                while (one != 0) {
                    int sum = capacity ^ one;
                    one = (capacity & one) << 1;
                    capacity = sum;
                }
                // The list holds the initial value plus one running result per item. For example,
                // items {2, 3}, initial 0 and a summing combiner give [0, 2, 5], so the capacity
                // is 3.
                ArrayList folded = new ArrayList<>(capacity);
                folded.add(value);
                int count = items.length;
                // (i & 1) + (i | 1) equals i + 1, because (a & b) + (a | b) is a + b. For example,
                // i = 2 gives 0 + 3 = 3.
                for (; i < count; i = (i & 1) + (i | 1)) {
                    value = combiner.combine(value, items[i]);
                    folded.add(value);
                }
                result = (List) folded;
                break;
            }
            default:
                return null;
        }
        return result;
    }

    private Object handle(int arrayId, Object... args) {
        switch (arrayId % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                // List order is fixed: the statistics part comes before the management part.
                LinkedList<TypeRegistry> resolvers = new LinkedList<TypeRegistry>();

                if (statisticsEnabled) {
                    resolvers.add(new ClassKeyedCache());
                }
                if (managementEnabled) {
                    // Registration happens inside build, so every build call with management on
                    // registers the config again.
                    ClassRegistry.register(config);
                    resolvers.add(new CacheStore(config, cacheManager));
                }

                // An empty list gives the plain registry, so a CompositeListener always wraps at
                // least one part.
                return resolvers.isEmpty() ? new TypeRegistry2() : new CompositeListener(resolvers);
            case 3:
                boolean statistics = (Boolean) args[0];
                this.statisticsEnabled = statistics;
                return this;
            case 4:
                boolean management = (Boolean) args[0];
                this.managementEnabled = management;
                return this;
            case 2:
                CacheManager manager = (CacheManager) args[0];
                this.cacheManager = manager;
                return this;
        }
        return null;
    }

    /**
     * A null config is rejected at once with IllegalArgumentException.
     */
    public CacheConfigBuilder(TypeLookup2 config) {
        if (config == null) {
            throw new IllegalArgumentException();
        }
        this.config = config;
    }

    /**
     * Exposes handle under the same case selection as the setters.
     */
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
