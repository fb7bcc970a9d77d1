/*
 * Pairs each input with the values of a publisher derived from it. apply runs the input through
 * mapper and wraps the resulting publisher so that biMapper combines each emitted value with the
 * original input. Two static helpers share one code-dispatched method: one flattens a map's
 * entries through a key extractor into a list, the other wraps a Source5 in a stream operator.
 * Both dispatchers pick a branch by the remainder of the code modulo a value computed from
 * RandomSeeds.nextInt3(), and return null for unmatched remainders.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MapPairFunction<T, R, U> implements ThrowingFunction3 {

    public static long serialVersionUID = 4127754106204442833L;

    /**
     * Called with the original input and each value of that input's publisher; apply stores the
     * input in a new ValueMapper5 on every call.
     */
    public final ThrowingBiFunction2<? super T, ? super U, ? extends R> biMapper;

    public final ThrowingFunction3<? super T, ? extends Publisher<? extends U>> mapper;

    public MapPairFunction(ThrowingBiFunction2<? super T, ? super U, ? extends R> biMapper, ThrowingFunction3<? super T, ? extends Publisher<? extends U>> mapper) {
        this.biMapper = biMapper;
        this.mapper = mapper;
    }

    public static final List collectEntries(Map map, KeyExtractor mapper) {
        return (List) transform1(171446, map, mapper);
    }

    @SuppressWarnings("unchecked")
    private Object handle(int code, Object... args) {
        // Any throwable, including checked ones from mapper.apply, propagates as is instead of
        // being wrapped.
        try {
            switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
                case 457:
                    {
                        T t = (T) args[0];
                        Publisher source = mapper.apply(t);
                        // The returned source emits biMapper(t, u) for each value u of the mapped
                        // publisher, so t is paired with every value.
                        return new MappedSource<>(source, new ValueMapper5<>(biMapper, t));
                    }
                default:
                    return null;
            }
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    @SuppressWarnings("unchecked")
    public static Object transform1(int code, Object... args) {
        Object result;
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                {
                    Map dataMap = (Map) args[0];
                    KeyExtractor expansion = (KeyExtractor) args[1];
                    short key = (short) ~(SeedStore.getSeed() ^ 0x3a39);
                    int[] chars = new int["".length()];
                    CharReader reader = new CharReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int c = reader.next();
                        CharCodec codec = CharCodec.forChar(c);
                        int decoded = codec.decode(c);
                        chars[n] = codec.encode(key + key + key + n + decoded);
                        n++;
                    }
                    // Both arguments are checked before any iteration; the message for the first
                    // check is the text built by the loop above.
                    ArgumentChecks.checkParameter(dataMap, new String(chars, 0, n));
                    ArgumentChecks.checkParameter(expansion, ToggleState.decodeString("", (short) (RandomSeeds.nextInt3() ^ 0x2331)));
                    Collection current = new ArrayList<>();
                    // Each entry's extracted value is treated as an Iterable and all of its
                    // elements are appended. An entry yielding three elements adds three items,
                    // order follows the map's entry iteration, and an empty map gives an empty
                    // list.
                    for (Map.Entry en : (Set<Map.Entry>) dataMap.entrySet()) {
                        CollectionOps.addAll(current, (Iterable) expansion.extractKey(en));
                    }
                    result = (List) current;
                    break;
                }
            case 3:
                {
                    Source5 source = (Source5) args[0];
                    short key = (short) (RandomSeeds.nextInt3() ^ 0x7f5f);
                    int[] chars = new int["".length()];
                    CharReader reader = new CharReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int c = reader.next();
                        CharCodec codec = CharCodec.forChar(c);
                        int decoded = codec.decode(c);
                        chars[n] = codec.encode(decoded - (key + n));
                        n++;
                    }
                    ObjectOps.requireNonNull(source, new String(chars, 0, n));
                    short prefetchKey = (short) (Sequence.nextInt() ^ 0xffff926f);
                    int[] prefetchChars = new int["".length()];
                    CharReader prefetchReader = new CharReader("");
                    int m = 0;
                    while (prefetchReader.hasNext()) {
                        int c = prefetchReader.next();
                        CharCodec codec = CharCodec.forChar(c);
                        int decoded = codec.decode(c);
                        prefetchChars[m] = codec.encode(decoded - (prefetchKey + prefetchKey + m));
                        m++;
                    }
                    // The fixed value 2 is checked as positive and then passed with the source to
                    // StreamCopyOperator, whose result ByteFilterCallable.withDefaults wraps.
                    ObjectOps.verifyPositive(2, new String(prefetchChars, 0, m));
                    result = ByteFilterCallable.withDefaults(new StreamCopyOperator(source, 2));
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    public static Observable7 collectSource(Source5 source) {
        return (Observable7) transform1(283545, source);
    }

    @Override
    public Object apply(Object o) throws Exception {
        return handle(99367, o);
    }

    @Override
    public Object op43(int code, Object... args) {
        return handle(code, args);
    }

    /**
     * The unchecked cast to E is erased at runtime, so the original throwable propagates without
     * being declared or wrapped; the RuntimeException return type only lets callers write throw
     * rethrow(ex), and the method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
