/*
 * Checks a property map for a list stored under a key built at runtime, and tells a playlist
 * player view whether items are available or empty. Two static list helpers sit alongside. One
 * casts an object to a List after screening it against collection markers; the other copies a
 * closed range of a short array into a list. All public methods route through dispatchers keyed on
 * the id modulo a seed-mixed divisor, and the key and messages are built by a per-character
 * transform.
 */
package app.core;

import com.brightcove.player.event.Default;

import java.util.List;

public class ItemList3 implements DispatchCallback {

    /**
     * The view that gets the available or empty callback on each property update.
     */
    public final PlaylistPlayerView source;

    public ItemList3(PlaylistPlayerView source) {
        this.source = source;
    }

    @Override
    @Default
    public void setListener(PropertyMap properties) {
        dispatchPrivate(316469, properties);
    }

    public static List asList(Object obj) {
        return (List) dispatchStatic(454988, obj);
    }

    public static final List sliceToList(short[] array, IntInterval range) {
        return (List) dispatchStatic(428613, array, range);
    }

    private Object dispatchPrivate(int id, Object... args) {
        int seedKey = RandomSeeds.nextInt3();
        switch (id % (0x7c9f1820 ^ seedKey)) {
            case 6551: {
                PropertyMap property = (PropertyMap) args[0];
                // Decodes the lookup key
                int seed = Sequence.nextInt();
                short key = (short) ((seed | 0xffffedb5) & (~seed | ~-4683));
                int[] codePoints = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int idx = 0;
                while (reader.hasNext()) {
                    int cp = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(cp);
                    // Each character is shifted down by the seed-derived key plus its index, since
                    // (key & idx) + (key | idx) equals key + idx.
                    codePoints[idx] = codec.decodeStep(codec.encodeStep(cp) - ((key & idx) + (key | idx)));
                    // (idx & 1) + (idx | 1) equals idx + 1, so this advances the index by one.
                    idx = (idx & 1) + (idx | 1);
                }
                String role = new String(codePoints, 0, idx);
                List items = (List) property.properties.get(role);
                // A missing entry and an empty list are handled alike: both end in onItemsEmpty. A
                // value that is not a List fails the cast above.
                if (items != null && !items.isEmpty()) {
                    source.onItemsAvailable();
                } else {
                    source.onItemsEmpty();
                }
            }
        }
        return null;
    }

    @Override
    public Object dispatch80(int n, Object... args) {
        return dispatchPrivate(n, args);
    }

    public static Object dispatchStatic(int id, Object... args) {
        List list;
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                Object obj = args[0];
                // Objects that carry the collection marker but not the mutable-list marker go to
                // throwCastException before any cast is tried; everything else goes to castToList.
                if (obj instanceof CollectionMarker && !(obj instanceof MutableListMarker)) {
                    // Decodes an obfuscated message string
                    int seed = SeedState.getSeedIndex();
                    short key = (short) ((seed | 0x4d1a) & (~seed | ~19738));
                    int[] codePoints = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int idx = 0;
                    while (reader.hasNext()) {
                        int cp = reader.nextChar();
                        CodecBase codec = CodecBase.forCode(cp);
                        int value = codec.encodeStep(cp);
                        short[] table = JsonMapAccessor.decodeTable;
                        short mask = table[idx % table.length];
                        // offset is key + idx by the same and/or identity, and the subtracted
                        // amount is offset XORed with the table entry at idx modulo the table
                        // length.
                        int offset = (key & idx) + (key | idx);
                        codePoints[idx] = codec.decodeStep(value - (~offset & mask | ~mask & offset));
                        idx++;
                    }
                    CastErrors.throwCastException(obj, new String(codePoints, 0, idx));
                }
                list = ListCasts.castToList(obj);
                break;
            }
            case 3: {
                short[] array = (short[]) args[0];
                IntInterval range = (IntInterval) args[1];
                short key = (short) (SeedSource.next() ^ 0xffffc8d1);
                int[] codePoints = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int idx = 0;
                while (reader.hasNext()) {
                    int cp = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(cp);
                    int value = codec.encodeStep(cp);
                    // Unlike the other loops, this one adds its offset instead of subtracting it;
                    // (offset & value) + (offset | value) equals offset + value.
                    int offset = key + key + key + idx;
                    codePoints[idx] = codec.decodeStep((offset & value) + (offset | value));
                    idx = (idx & 1) + (idx | 1);
                }
                NullChecks.checkParameter(array, new String(codePoints, 0, idx));
                short key2 = (short) (Sequence.nextInt() ^ 0xffffde8f);
                int[] codePoints2 = new int["".length()];
                StringCharReader reader2 = new StringCharReader("");
                int idx2 = 0;
                while (reader2.hasNext()) {
                    int cp = reader2.nextChar();
                    CodecBase codec = CodecBase.forCode(cp);
                    int value = codec.encodeStep(cp);
                    short[] table = JsonMapAccessor.decodeTable;
                    short mask = table[idx2 % table.length];
                    int offset = (key2 & key2) + (key2 | key2) + idx2;
                    // (mask | offset) & (~mask | ~offset) is mask XOR offset.
                    int sum = (mask | offset) & (~mask | ~offset);
                    // Adds value to sum bit by bit
                    while (value != 0) {
                        int partial = sum ^ value;
                        value = (sum & value) << 1;
                        sum = partial;
                    }
                    codePoints2[idx2] = codec.decodeStep(sum);
                    int carry = 1;
                    // This carry loop adds one to idx2.
                    while (carry != 0) {
                        int partial = idx2 ^ carry;
                        carry = (idx2 & carry) << 1;
                        idx2 = partial;
                    }
                }
                NullChecks.checkParameter(range, new String(codePoints2, 0, idx2));
                // An empty range returns an empty list at once, before its bounds are read.
                if (range.isEmpty()) {
                    list = ListFactory.emptyList();
                    break;
                }
                int start = range.getStart();
                int end = range.getEnd();
                // The copy's upper bound is exclusive, so end is incremented
                int carry = 1;
                while (carry != 0) {
                    int partial = end ^ carry;
                    carry = (end & carry) << 1;
                    end = partial;
                }
                // For example, start 1 and end 3 become copyOfRange(array, 1, 4), which yields the
                // elements at indexes 1 through 3.
                list = ArrayViews.asList(ArrayCopies.copyOfRange(array, start, end));
                break;
            }
            default:
                // Any other remainder returns null.
                return null;
        }
        return list;
    }
}
