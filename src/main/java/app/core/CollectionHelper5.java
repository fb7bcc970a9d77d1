/*
 * Returns the last array element that a KeyExtractor accepts, and builds WindowedSequence views
 * over an ElementIterable, both through one static dispatch. findFirst and create forward to
 * dispatch, which picks a case from the remainder of the request number modulo a value mixed from
 * RandomSeeds.nextInt3(). Each entry point works only if that case's casts match its arguments.
 * Messages for the null checks and the not-found exception are rebuilt at run time from encoded
 * text.
 */
package app.core;

import java.util.NoSuchElementException;

/**
 * Helper utilities for working with collections of elements.
 */
public class CollectionHelper5 {

    /** The value. */
    public String value;

    public static Object dispatch(int n, Object... args) {
        switch (n % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:{
                    // Case 2 expects an Object[] and a KeyExtractor, in the order findFirst passes
                    // them.
                    Object[] array = (Object[]) args[0];
                    KeyExtractor klass = (KeyExtractor) args[1];

                    NullChecks.checkNotNull(array,
                            StringDecoder.decode("", (short) (RandomSource.nextInt2() ^ 0xffffb855)));
                    NullChecks.checkNotNull(klass,
                            TextDecoder.decode("", (short) (Sequence.nextInt() ^ 0xffff8709)));

                    // The scan runs from the highest index down, so with matches at indices 1 and
                    // 3 the element at index 3 is returned.
                    for (int i = array.length - 1; i >= 0; i--) {
                        Object obj = array[i];
                        // extractKey must return a Boolean; a null or any other type fails at this
                        // cast or unboxing.
                        if ((Boolean) klass.extractKey(obj)) {
                            return obj;
                        }
                    }

                    // Builds the exception message from the encoded text.
                    short base = (short) (SeedSource.next() ^ 0x221d);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int point = reader.next();
                        CharCodec codec = CharCodec.of(point);
                        int decoded = codec.decode(point);
                        // Each code point is shifted by base plus its position in the text.
                        codes[length] = codec.encode(base + length + decoded);
                        length++;
                    }
                    // Reached when no element matches, including when the array has no elements.
                    throw new NoSuchElementException(new String(codes, 0, length));
                }
            case 3:{
                    ElementIterable array = (ElementIterable) args[0];
                    int offset = (Integer) args[1];
                    int count = (Integer) args[2];
                    boolean parallel = (Boolean) args[3];
                    boolean ordered = (Boolean) args[4];

                    short base = (short) (RandomNumberGenerator.seedInc() ^ 0x6786);
                    short shift = (short) (RandomNumberGenerator.seedInc() ^ 0x46bc);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int point = reader.next();
                        CharCodec codec = CharCodec.of(point);
                        int decoded = codec.decode(point);
                        // Like the message in case 2, but shift is subtracted from every code
                        // point.
                        codes[length] = codec.encode(base + length + decoded - shift);
                        length++;
                    }
                    NullChecks.checkNotNull(array, new String(codes, 0, length));
                    // offset and count must pass Validator.requirePositive before any sequence is
                    // built.
                    Validator.requirePositive(offset, count);
                    // The parallel and ordered flags are passed on unchanged.
                    return new WindowedSequence(
                            array,
                            offset,
                            count,
                            parallel,
                            ordered);
                }
        }
        // When no case matches, null is returned, so create and findFirst can yield null.
        return null;
    }

    public static final Object findFirst(Object[] arr, KeyExtractor filter) {
        return dispatch(118694, arr, filter);
    }

    public CollectionHelper5(String value) {
        this.value = value;
    }

    public static final ElementIterable create(ElementIterable elements, int offset, int count, boolean parallel,
            boolean ordered) {
        // Arguments are boxed in the order case 3 unpacks them: elements, offset, count, parallel,
        // ordered.
        return (ElementIterable) dispatch(191229, elements, offset, count, parallel, ordered);
    }
}
