/*
 * Static helpers over collections and byte arrays. difference keeps the elements of an Iterable
 * that a filter does not contain. findFirstMatch transforms each byte and returns the first one
 * whose key the extractor accepts. Both forward their arguments to one dispatcher whose branch is
 * the code modulo a run-time divisor, and arguments are checked with NullChecks.checkParameter
 * before any work.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Utility methods for searches over collections. */
public final class ListOps {

    public static Object dispatch(int code, Object... args) {
        Object result;
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                final Iterable source = (Iterable) args[0];
                final ElementIterable filter = (ElementIterable) args[1];
                short key = (short) (MaskSeeds.next() ^ 0x16f4);
                short step = (short) (MaskSeeds.next() ^ 0x1f43);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int offset = (length * step) ^ key;
                    chars[length] = codec.fromIndex(offset + codec.toIndex(codePoint));
                    length++;
                }
                NullChecks.checkParameter(source, new String(chars, 0, length));
                int first = ShiftSeeds.next();
                int second = ShiftSeeds.next();
                NullChecks.checkParameter(filter,
                        StringTable.decode("", (short) (first ^ 0x4d2), (short) (second ^ 0x45f)));

                // The filter is turned into a Collection once, so each element of source costs a
                // single contains call.
                final Collection skip = CollectionAdapters.toCollection(filter);
                // With an empty filter, the whole source is returned through
                // CollectionAdapters.toList without scanning.
                if (skip.isEmpty()) {
                    result = CollectionAdapters.toList(source);
                    break;
                }

                final Collection diff = new ArrayList<>();
                // Order and duplicates of source are kept. Source [a, b, a, c] with filter [a]
                // gives [b, c], and [b, b] with filter [c] gives [b, b]. Membership uses the
                // contains method of the collection the adapter returned.
                for (final Object element : source) {
                    if (!skip.contains(element)) {
                        diff.add(element);
                    }
                }
                result = (List) diff;
                break;
            }
            case 3: {
                final byte[] bytes = (byte[]) args[0];
                final KeyExtractor extractor = (KeyExtractor) args[1];
                short key = (short) (XorSeeds.next() ^ 0xffffd521);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    chars[length] = codec.fromIndex((key ^ length) + codec.toIndex(codePoint));
                    length++;
                }
                NullChecks.checkParameter(bytes, new String(chars, 0, length));
                short mask = (short) (MaskSeeds.next() ^ 0x5834);
                int[] chars2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int length2 = 0;
                while (reader2.hasNext()) {
                    int codePoint = reader2.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    chars2[length2] = codec.fromIndex(codec.toIndex(codePoint) - (mask + mask + mask + length2));
                    length2++;
                }
                NullChecks.checkParameter(extractor, new String(chars2, 0, length2));

                // Bytes are tried in array order. Each is transformed by ByteWrapper.transform,
                // and its key from ByteWrapper.keyOf is passed to the extractor. The first
                // accepted byte is returned wrapped in its transformed form; an empty array or no
                // match gives null.
                for (final byte raw : bytes) {
                    final byte converted = ByteWrapper.transform(raw);
                    // The extractor's result is cast and unboxed, so a null result fails here with
                    // a NullPointerException.
                    if ((Boolean) extractor.extractKey(ByteWrapper.keyOf(converted))) {
                        return new ByteWrapper(converted);
                    }
                }
                result = null;
                break;
            }
            default:
                return null;
        }
        return result;
    }

    /**
     * Return all elements of {@code source} that are not present in {@code filter}.
     * This is similar to set difference but preserves the original order.
     */
    public static final List difference(final Iterable source, final ElementIterable filter) {
        return (List) dispatch(283544, source, filter);
    }

    /** Returns the first converted byte accepted by {@code extractor}, or null. */
    public static final ByteWrapper findFirstMatch(final byte[] bytes, final KeyExtractor extractor) {
        return (ByteWrapper) dispatch(402237, bytes, extractor);
    }

   public static void arrange(java.util.List list) {
   }
}
