/*
 * Matcher that accepts a FieldDescriptor only when it is primitive and its flags do not include
 * Modifier2.EXCLUDED. Any other argument type fails the cast with a ClassCastException. The stored
 * source is kept but not read by matches. thirdElement null-checks its array and then returns
 * index 2.
 */
package app.core;

public class FilterPredicate implements Matcher2 {

    public final ContextHolder6 source;

    public FilterPredicate(ContextHolder6 source) {
        this.source = source;
    }

    @Override
    public boolean matches(Object param) {
        FieldDescriptor descriptor = (FieldDescriptor) param;
        return descriptor.isPrimitive() && !descriptor.getFlags().contains(Modifier2.EXCLUDED);
    }

    public static final double thirdElement(double[] array) {
        // Decode the message text for the null check
        short key = (short) (StringSeed.getSeedIndex() ^ 0xffff8ed4);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes[index] = codec.fromCode(key + index + codec.toCode(ch));
            index++;
        }
        MessageTask.checkNotNull(array, new String(codes, 0, index));
        // Arrays shorter than three elements throw ArrayIndexOutOfBoundsException. For example, a
        // two-element array fails here after passing the null check.
        return array[2];
    }
}
