/*
 * Provides a static trim that scans an array from the end with a boolean extractor and keeps a
 * prefix, plus a Matcher2 that accepts a field descriptor only when it is in the held list and not
 * primitive. Public entry points route through dispatch methods keyed by an operation code taken
 * modulo a seeded value.
 */
package app.core;

import java.util.List;

public class ItemFilter2 implements Matcher2 {

    public static long serialKey = -5677354903406201275L;

    public static Object dispatchFilter(int op, Object... args) {
        switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                // args[0] must be an Object[] and args[1] a KeyExtractor; both are null-checked
                // with their messages before scanning.
                Object[] items = (Object[]) args[0];
                KeyExtractor keyExtractor = (KeyExtractor) args[1];
                MessageTask.checkNotNull(items, ShortKeyDecoder.decodeString("", (short) (RandomSeeds.nextInt3() ^ 0x4243)));
                short seed = (short) (SeedGenerator.getSeed() ^ 0x72BF);
                short step = (short) (SeedGenerator.getSeed() ^ 0x191F);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    codes[length] = codec.fromCode(((length * step) ^ seed) + code);
                    length++;
                }
                MessageTask.checkNotNull(keyExtractor, new String(codes, 0, length));
                // Scanning starts at the index ConnectionWrapper3.lastIndex gives and counts down
                // to 0.
                int i = ConnectionWrapper3.lastIndex(items);
                while (-1 < i) {
                    // The extractor's result is unboxed, so it must return a non-null Boolean.
                    boolean b = (Boolean) keyExtractor.extractKey(items[i]);
                    if (!b) {
                        // (i & 1) + (i | 1) is always i + 1: for i = 4 it is 0 + 5, for i = 3 it
                        // is 1 + 3. The kept prefix therefore ends at the first false found from
                        // the end.
                        return ArgumentListBuilder.takeFirst(items, (i & 1) + (i | 1));
                    }
                    i--;
                }
                // When every item yields true, the shared ListDefaults.INSTANCE is returned.
                return (List) ListDefaults.INSTANCE;
        }
        return null;
    }


    public final ContextHolder6 context;
    public final List elements;

    public ItemFilter2(ContextHolder6 context, List elements) {
        this.context = context;
        this.elements = elements;
    }

    /**
     * Walks the items from the end and cuts them after the last one for which the
     * extractor returns false.
     */
    public static final List filterValid(Object[] array, KeyExtractor keyExtractor) {
        return (List) dispatchFilter(151664, array, keyExtractor);
    }

    @Override
    public boolean matches(Object obj) {
        return (Boolean) dispatch(572979, obj);
    }

    public Object dispatch(int op, Object... args) {
        switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5895:

                FieldDescriptor fieldDescriptor = (FieldDescriptor) args[0];
                // A descriptor matches only when the list contains it and it is not primitive.
                return elements.contains(fieldDescriptor)
                        && !fieldDescriptor.isPrimitive();

        }
        return null;
    }

    @Override
    public Object call(int op, Object... args) {
        return dispatch(op, args);
    }

}
