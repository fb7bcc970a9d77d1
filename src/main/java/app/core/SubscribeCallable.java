/*
 * Holds a parent owner, an iterable and a class; call hands the iterable and the class to the
 * parent's loader insert_2 and returns its result. Static helpers route through dispatchStatic.
 * One prunes and refreshes up to 100 cached state nodes from CacheStore2 against a ListenerSource
 * and logs the count. The other null-checks an ElementIterable and a RandomSource2 and wraps a
 * CombinerImpl over them. Each dispatcher reduces its code with RandomSeeds.nextInt3() and returns
 * null for unmatched codes.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class SubscribeCallable implements Callable {
    public final RefreshOwner parent;
    public final Iterable iterable;
    public final Class type;

    public SubscribeCallable(RefreshOwner parent, Iterable iterable, Class type) {
        this.parent = parent;
        this.iterable = iterable;
        this.type = type;
    }

    @Override
    public Object call() throws Exception {
        // The result is whatever insert_2 returns, or null if the code falls to the default
        // branch.
        return process(517);
    }

    public static void cleanup(ListenerSource listenerSource) {
        dispatchStatic(613244, listenerSource);
    }

    public static final ElementIterable combine(ElementIterable a, RandomSource2 rnd) {
        return (ElementIterable) dispatchStatic(85725, a, rnd);
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                ListenerSource listenerSource = (ListenerSource)args[0];
                // Fetches at most 100 cached nodes; the same cap appears in the logged count and
                // in the refresh slice.
                List<StateNode> lru = CacheStore2.listCached(100);
                StringBuilder builder = new StringBuilder();
                short key = (short) (SeedState.getSeedIndex() ^ 0x7309);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int cp = reader.nextCodePoint();
                    CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                    chars[length] = mapper.fromOffset(mapper.toOffset(cp) - (key ^ length));
                    length++;
                }
                // The log text is the rebuilt prefix followed by the node count, capped at 100.
                builder.append(new String(chars, 0, length)).append(Math.min(lru.size(), 100));
                int firstSeed = SeedCounter.next();
                int secondSeed = SeedCounter.next();
                DialogClickListener2.logEntry(builder.append(StringDecoderB.decode("",
                        (short) (firstSeed ^ 0xffffa243),
                        (short) (secondSeed ^ 0xffffa828))).toString(), false);
                ArrayList<StateNode> cleared = new ArrayList<>();
                for (StateNode node : lru) {
                    long dif = PredicateUtil.absDiffFromNow(node.timestamp);
                    // A node is kept for refresh only if the listener source rejects it, it is
                    // expired, and its timestamp is under 3,888,000,000 ms (45 days) from now;
                    // every other node is prepared and set aside. For example, a node that isValid
                    // accepts is always set aside, whatever its age.
                    if (!listenerSource.isValid(node) && dif < 3888000000L && node.expired) {
                        continue;
                    }
                    CacheStore2.prepareCacheDir(node);
                    cleared.add(node);
                }
                // Removing the prepared nodes leaves only the ones to refresh.
                lru.removeAll(cleared);
                if (!lru.isEmpty()) {
                    // The sublist bounds the refresh batch to 100 nodes.
                    for (StateNode node : lru.subList(0, Math.min(100, lru.size()))) {
                        // Each node is marked dirty, queued on the listener source's executor as a
                        // CacheUpdateTask, and its deviceId is added to the keys.
                        node.dirty = true;
                        listenerSource.executor.execute(new CacheUpdateTask(listenerSource, node));
                        listenerSource.keys.add(node.deviceId);
                    }
                }
                break;
            }
            case 3: {
                ElementIterable a = (ElementIterable)args[0];
                RandomSource2 rnd = (RandomSource2)args[1];

                short shift = (short) (SeedStore.classSeed() ^ 0xffffee6e);
                int seed = SeedStore.classSeed();
                short offset = (short) (seed ^ 0xffffb36d);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int cp = reader.nextCodePoint();
                    CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                    // The shift here is additive: both seed-derived values plus the index.
                    chars[length] = mapper.fromOffset(shift + length + mapper.toOffset(cp) + offset);
                    length++;
                }
                NullChecks.checkNotNull(a, new String(chars, 0, length));

                NullChecks.checkNotNull(rnd,

                        UuidTypeHandler.decodeString("", (short)(RandomSeeds.nextInt3() ^ 0xf8d), (short)(RandomSeeds.nextInt3() ^ 0x5aa8)));

                // The combiner is built from both inputs with a null third argument, then wrapped
                // by Wrapper4.
                return Wrapper4.wrap((Combiner) new CombinerImpl(a, rnd, null));
            }
            default:
                return null;
        }
        return null;
    }

    private Object process(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 517:
                // Delegates to the parent's loader; any exception it throws propagates out of
                // call.
                return parent.loader.insert_2(iterable, type);
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return process(code, args);
    }

}
