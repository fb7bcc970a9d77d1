/*
 * Searches an object array from its end for the last element a predicate accepts.
 */
package app.core;

public class ArrayFinder {
    // Returns the last element accepted by the predicate, or null if none is.
    public static final Object findLast(Object[] iterator, Predicate2 predicate) {

        MessageTask.checkNotNull(iterator, Texts.decodeText("", (short) (RandomSeeds.nextInt3() ^ 0x6a70)));
        int key = KeySource.nextKey();
        short key2 = (short) ((key | 0xffffac17) & (~key | ~-21481));

        int[] data = new int["".length()];
        StringCharReader source = new StringCharReader("");
        int count = 0;
        while (source.hasNext()) {
            int c = source.nextChar();
            StateRouterD transformer = StateRouterD.getTransformer(c);
            int sum = key2 + key2;
            data[count] = transformer.decodeChar(transformer.encodeChar(c) - (sum + key2 + count));
            count++;
        }
        MessageTask.checkNotNull(predicate, new String(data, 0, count));
        // The backward scan stops at the first match. An empty array or no match gives null, as
        // does a matching null element.
        for (int index = iterator.length - 1; index >= 0; index--) {
            Object value = iterator[index];
            // The predicate result is cast to Boolean and unboxed, so a null or non-Boolean result
            // throws.
            if ((Boolean) predicate.extractKey(value)) {
                return value;
            }
        }
        return null;
    }
}
