/*
 * Builds sequences from iterables. concatWith pairs an ElementIterable with a single value, and
 * takeFrom limits an Iterable to a count of elements. Both wrappers pack their arguments for
 * dispatchConcat, which picks its case from the opcode's remainder against a seed-mixed divisor
 * and returns null when no case matches.
 */
package app.core;

public class CollectionBuilder {

    public static final ElementIterable concatWith(ElementIterable firstIterable,
                                                     Object value) {
        return (ElementIterable) dispatchConcat(98912, new Object[]{firstIterable, value});
    }

    public static Object dispatchConcat(int opCode, Object... params) {
        int seed = RandomSeeds.nextInt3();
        switch (opCode % (0x7c9f1820 ^ seed)) {
            case 2: {
                ElementIterable firstIterable  = (ElementIterable) params[0];
                Object value = (Object) params[1];

                // Both keys come from SeedStore.classSeed mixed with fixed masks, so the check
                // message depends on that seed.
                short val6 = (short) (SeedStore.classSeed() ^ 0xffffae7a);
                int a17 = SeedStore.classSeed();
                NodeMap.requireNonNull(firstIterable,
                        TextDecoder.decode("", val6, (short) ((a17 | 0xffff8424) & (~a17 | ~-31708))));
                int a19 = IntSource.nextInt();
                short val7 = (short) ((a19 | 0xffffc6e6) & (~a19 | ~-14618));
                int a20 = IntSource.nextInt();
                short val8 = (short) ((a20 | 0xffffe561) & (~a20 | ~-6815));
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forChar(codePoint);
                    // Each code point is lowered by val7 plus its position, since (a & b) + (a |
                    // b) equals a + b, and then raised by val8.
                    codes[count] = mapper.encode(mapper.decode(codePoint) - ((val7 & count) + (val7 | count)) + val8);
                    count++;
                }
                NodeMap.requireNonNull(firstIterable, new String(codes, 0, count));

                // The value is wrapped by DeferredTask2.of on its own, then placed after
                // firstIterable in an array that is handed to Observable2.wrap.
                return Observable2.wrap(DeferredTask2.of(new ElementIterable[]{firstIterable,
                        DeferredTask2.of(value)}));
            }
            case 3: {
                Iterable iterable = (Iterable) params[0];
                int index = ((Integer) params[1]).intValue();
                // The int count from takeFrom arrives boxed in params[1] and is unboxed here
                // before take is called with a new ClassFactoryC instance.
                return CaptioningOptions.toSequence(iterable).take(ClassFactoryC.create(), index);
            }
        }
        return null;
    }

    public static LimitedSequence takeFrom(Iterable iterable, int count) {
        return (LimitedSequence) dispatchConcat(514335, iterable, count);
    }

}
