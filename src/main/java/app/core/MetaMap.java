/*
 * Implements the key-value store by casting untyped keys and values and delegating through lookup
 * and register to MediaItem's static accessors, so the map keeps no state of its own. Two static
 * helpers sit alongside: printShort writes a boxed short to standard output, and floatsToList
 * turns a float array into a list.
 */
package app.core;

import java.util.List;

/**
 * Key-value view over the access mode stored on each {@link MediaItem}.
 */
public final class MetaMap implements KeyValueStore2 {

    @Override
    public Object get(Object item) {
        // A key that is not a MediaItem fails with ClassCastException at this cast; put likewise
        // needs an AccessMode value.
        return this.lookup((MediaItem) item);
    }

    @Override
    public void put(Object item, Object access) {
        this.register((MediaItem) item, (AccessMode) access);
    }

    public AccessMode lookup(MediaItem file) {
        return MediaItem.getAccess(file);
    }

    public void register(MediaItem file, AccessMode access) {
        MediaItem.setAccess(file, access);
    }

    public static final void printShort(short s) {
        System.out.print(Short.valueOf(s));
    }

    public static final List floatsToList(float[] input) {
        // builds the message for the null check
        int seed = SeedGenerator.getSeed();
        short base = (short) ((seed | 0x65ac) & (~seed | ~26028));
        int[] chars = new int["".length()];
        CodepointReader reader = new CodepointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codepoint = reader.nextCodepoint();
            CodecBase codec = CodecBase.forCodepoint(codepoint);
            chars[count] = codec.length(base + count + codec.handleCodepoint(codepoint));
            count++;
        }
        Intrinsics.checkNotNull(input, new String(chars, 0, count));
        // An empty array short-circuits to TextFormatter.getItems(). Otherwise the list from
        // ItemFilter.toList is passed to ErrorNotifier.reverse, and that same list is returned.
        if (input.length == 0) {
            return TextFormatter.getItems();
        }
        List list = ItemFilter.toList(input);
        ErrorNotifier.reverse(list);
        return list;
    }

    @Override
    public Object invoke(int i, Object... args) {
        AccessMode result = null;
        // Remainders 1 and 2 call MediaItem's accessors directly, while 937 and 5935 route through
        // lookup and register; the setter cases return null.
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                result = MediaItem.getAccess((MediaItem) args[0]);
                break;
            case 2:
                MediaItem.setAccess((MediaItem) args[0], (AccessMode) args[1]);
                break;
            case 937:
                result = lookup((MediaItem) args[0]);
                break;
            case 5935:
                register((MediaItem) args[0], (AccessMode) args[1]);
                break;
            default:
                return null;
        }
        return result;
    }

}
