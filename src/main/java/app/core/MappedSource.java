/*
 * Builds a Publisher stage that maps each upstream value. subscribeActual passes the subscriber to
 * handle, whose case subscribes the source with a MappedSubscriber holding the downstream and the
 * mapper, so the source emits to that wrapper rather than to the downstream. Keys matching no case
 * in handle go to the SourceWrapper2 dispatch. Two static helpers share dispatchStatic: one
 * encodes a string with a charset into an in-memory input stream, and the other folds a float
 * array from the right with a Combiner.
 */
package app.core;

import java.io.ByteArrayInputStream;
import java.nio.charset.Charset;

/**
 * Maps the values from the source with the given mapper and passes them to the downstream.
 *
 * @param <T> the source value type
 * @param <U> the mapped output value type
 */
public final class MappedSource<T, U> extends SourceWrapper2<T, U> {

    //==================================================================================================================
    // Static members
    //==================================================================================================================

    public static Object dispatchStatic(int apiKey, Object... args) {
        switch (apiKey % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 266: {
                String src = (String) args[0];
                Charset charset = (Charset) args[1];
                int seed = MaskProvider.get();
                short key = (short) (seed ^ 0xffff8224);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int count = 0;
                while (iterator.hasNext()) {
                    int point = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(point);
                    codes[count] = codec.fromInt(codec.toInt(point) - (key + key + count));
                    count++;
                }
                // Both arguments are null-checked before use, so a null string or charset fails
                // here instead of inside getBytes.
                NullChecks.checkNotNull(src, new String(codes, 0, count));
                int charsetSeed = SeedProvider.get();
                NullChecks.checkNotNull(charset, CharDecoder.decode("", (short) ~(charsetSeed ^ 0xd0c)));
                // String.getBytes with an explicit Charset replaces unmappable characters with the
                // charset's default replacement bytes instead of throwing.
                final byte[] content = src.getBytes(charset);
                short offset = (short) (OffsetProvider.get() ^ 0x5a42);
                short shift = (short) (OffsetProvider.get() ^ 0x72df);
                int[] valueCodes = new int["".length()];
                CodePointIterator valueIterator = new CodePointIterator("");
                int valueCount = 0;
                while (valueIterator.hasNext()) {
                    int point = valueIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(point);
                    valueCodes[valueCount] = codec.fromInt(offset + valueCount + codec.toInt(point) - shift);
                    valueCount++;
                }
                ValueChecks.checkNotNullValue(content, new String(valueCodes, 0, valueCount));
                // The stream reads the encoded bytes from memory; closing a ByteArrayInputStream
                // has no effect.
                return new ByteArrayInputStream(content);
            }
            case 265: {
                float[] array = (float[]) args[0];
                Combiner combiner = (Combiner) args[1];
                int seed = KeyProvider.get();
                NullChecks.checkNotNull(array, TextDecoder.decode("", (short) ~(seed ^ 0x795b)));
                NullChecks.checkNotNull(combiner, LiteralDecoder.decode("", (short) (SaltProvider.get() ^ 0xffff999c)));
                final int lastIndex = CollectionArrays.lastIndex(array);
                // An empty array gives a last index of -1, so the fold returns null instead of a
                // Float.
                if (lastIndex < 0) {
                    return null;
                }
                // The last element seeds the accumulator, so a one-element array returns that
                // element without calling the combiner.
                float res = array[lastIndex];
                // folds from the right: each element is combined with the accumulated result
                for (int j = lastIndex - 1; j >= 0; j--) {
                    // Worked example with subtraction on [1, 2, 3]: res starts at 3, then 2 - 3 =
                    // -1, then 1 - (-1) = 2. The floats are boxed for the call, and the combiner's
                    // result must be a Number.
                    res = ((Number) combiner.combine(array[j], res)).floatValue();
                }
                return res;
            }
        }
        return null;
    }

    public static final Float reduceFloats(float[] array, Combiner combiner) {
        return (Float)dispatchStatic(39829, array, combiner);
    }

    public static final ByteArrayInputStream openStream(String src, Charset charset) {
        return (ByteArrayInputStream)dispatchStatic(79394, src, charset);
    }

    //==================================================================================================================
    // Fields
    //==================================================================================================================

    public final ThrowingFunction3<? super T, ? extends U> mapper;

    //==================================================================================================================
    // Factory
    //==================================================================================================================

    public MappedSource(Publisher<T> source, ThrowingFunction3<? super T, ? extends U> mapper) {
        super(source);
        this.mapper = mapper;
    }

    //==================================================================================================================
    // Methods
    //==================================================================================================================

    private Object handle(int apiKey, Object... args) {
        int key = apiKey % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (key) {
            case 181: {
                 Subscriber2<? super U> s = (Subscriber2<? super U>) args[0];
                // The wrapper applies mapper to each value; the caller's subscriber is not
                // subscribed to the source directly.
                source.subscribe(new MappedSubscriber<T, U>(s, mapper));
                return null;
            }
        }
        // Any other reduced key goes to the superclass dispatch. Note that the reduced value is
        // passed on, not the original apiKey.
        return super.dispatch(key, args);
    }

    @Override
    public void subscribeActual(Subscriber2<? super U> s) {
        handle(105685, s);
    }

    @Override
    public Object dispatch(int apiKey, Object... args) {
        return handle(apiKey, args);
    }

}
