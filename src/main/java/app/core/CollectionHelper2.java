/*
 * Implements ValueProvider by sending get and getDescriptor through a private instance dispatcher,
 * and offers static helpers that sum integer keys over an iterable and turn an int array into an
 * IntSpan through a static dispatcher. Both dispatchers pick a case from the call code modulo a
 * key from RandomSeeds.nextInt3 and return null for unmatched codes, while dispatch exposes the
 * instance dispatcher to callers holding the interface.
 */
package app.core;

public final class CollectionHelper2 implements ValueProvider {
    private Object dispatchPrivate(int i, Object... objArr) {
        // The operation is chosen by the call code modulo a runtime key.
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                return MediaItem.state;
            case 932:
                return getDescriptor();
            default:
                return null;
        }
    }

    public static final int sumKeys(Iterable iterable, KeyExtractor extractor) {
        return ((Integer) dispatchStatic(323110, new Object[]{iterable, extractor})).intValue();
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        // Only case 4 uses this, and starting at zero makes an empty iterable sum to 0.
        int sum = 0;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3: {
                int[] $receiver = (int[]) objArr[0];
                int seed = SeedState.getSeedIndex();
                MessageTask.checkNotNull($receiver, PrimitiveChunk.decodeString("", (short) (~17239 & seed | ~seed & 0x4357), (short) (SeedState.getSeedIndex() ^ 0x7b4a)));
                return NumericSetConverter.fromInts($receiver);
            }
            case 4: {
                Iterable iterable = (Iterable) objArr[0];
                KeyExtractor extractor = (KeyExtractor) objArr[1];
                // Decodes the parameter name for the null check.
                int baseSeed = MaskSeed.value();
                short baseKey = (short) ((baseSeed | 0xffffa968) & (~baseSeed | ~-22168));
                int stepSeed = MaskSeed.value();
                short stepKey = (short) (~-31100 & stepSeed | ~stepSeed & ~0x797b);
                // Builds the name for the null check: each character code is lowered by its
                // position times stepKey xored with baseKey, into an array sized to the input
                // length.
                int[] nameCodes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int nameLength = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    nameCodes[nameLength] = codec.fromCode(codec.toCode(ch) - ((nameLength * stepKey) ^ baseKey));
                    nameLength++;
                }
                MessageTask.checkNotNull(iterable, new String(nameCodes, 0, nameLength));
                int seed1 = SeedStore.classSeed();
                int seed2 = SeedStore.classSeed();
                MessageTask.checkNotNull(extractor, JobCounter.decodeString("", (short) (~-20793 & seed1 | ~seed1 & ~0x5138), (short) ((seed2 | 0xffffb031) & (~seed2 | ~-20431))));
                // Each extracted key is cast to Number and truncated by intValue, so keys 2, 5.5
                // and 3 give 10; a key that is not a Number throws ClassCastException, and the int
                // sum wraps on overflow.
                for (Object it : iterable) {
                    sum += ((Number) extractor.extractKey(it)).intValue();
                }
                return Integer.valueOf(sum);
            }
            default:
                return null;
        }
    }

    public FieldDescriptor getDescriptor() {
        return (FieldDescriptor) dispatchPrivate(428611, new Object[0]);
    }

    @Override
    public Object get() {
        return dispatchPrivate(238316, new Object[0]);
    }

    public static final IntSpan toIntRange(int[] iArr) {
        return (IntSpan) dispatchStatic(52755, new Object[]{iArr});
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchPrivate(i, objArr);
    }
}
