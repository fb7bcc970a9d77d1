package app.core;

import com.airbnb.lottie.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class IntListMapper implements LongAccessor {
    public static int resourceId = R.bool.abc_action_bar_embed_tabs;
    public static long stamp = -2421395018820541164L;

    public static final List toList(int[] iArr, Combiner combiner) {
        return (List) dispatchLists(619839, iArr, combiner);
    }

    public static final String orEmpty(String str) {
        return (String) dispatchLists(290138, str);
    }

    public static Object dispatchLists(int i, Object... args) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                String value = (String) args[0];
                // Null becomes the empty string; any other string, including an empty one, is
                // returned unchanged.
                if (value == null) {
                    value = "";
                }
                return value;
            }
            case 3: {
                int[] values = (int[]) args[0];
                Combiner combiner = (Combiner) args[1];
                // Decode the null-check message for the array argument.
                short seed = (short) (Sequence.nextInt() ^ 0xffffe845);
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int charIndex = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(codePoint);
                    // Each output code point is the CodecBase decode of the encoded input, shifted
                    // by the seed plus its position.
                    chars[charIndex] = codec.decodeStep(seed + charIndex + codec.encodeStep(codePoint));
                    charIndex++;
                }
                MessageTask.checkNotNull(values, new String(chars, 0, charIndex));
                MessageTask.checkNotNull(combiner,
                        LabelDecoder.decode("", (short) (SeedGenerator.getSeed() ^ 0x73bf), (short) (SeedGenerator.getSeed() ^ 0x428)));
                // The list is pre-sized to the array length because exactly one element is added
                // per array entry; an empty array passes the null check and yields an empty list.
                Collection collection = new ArrayList<>(values.length);
                int length = values.length;
                int position = 0;
                int itemIndex = 0;
                // position and itemIndex advance together, so the combiner gets the zero-based
                // index with each value passed through Counter.ofInt. For {7, 9} it is called with
                // index 0 and then index 1, and the list holds the two results in that order.
                while (position < length) {
                    int item = ArrayAccess.getInt(values, position);
                    collection.add(combiner.combine(itemIndex, Counter.ofInt(item)));
                    position++;
                    itemIndex++;
                }
                return (List) collection;
            }
            default:
                return null;
        }
    }

    @Override
    public Object get(Object OBJ) {
        return dispatchField(620773, OBJ);
    }

    @Override
    public void put(Object OBJ, long j) {
        dispatchField(97670, OBJ, Long.valueOf(j));
    }

    @Override
    public long getLong(Object OBJ) {
        // The switch result is unboxed here, so a selector landing on the default case throws
        // NullPointerException.
        return ((Long) dispatchField(381242, OBJ)).longValue();
    }

    @Override
    public void set(Object OBJ, Object VALUE) {
        dispatchField(197161, OBJ, VALUE);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchField(i, objArr);
    }

    private Object dispatchField(int i, Object... args) {
        int key = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (key) {
            case 937:
                return ((MediaEntity) (Object) (CacheRecord) args[0]).startTime;
            case 5354:
                ((MediaEntity) (Object) (CacheRecord) args[0]).startTime = ((Long) args[1]).longValue();
                return null;
            case 5384:
                return ((MediaEntity) (Object) (CacheRecord) args[0]).startTime;
            case 5935:
                ((MediaEntity) (Object) (CacheRecord) args[0]).startTime = (Long) args[1];
                return null;
            default:
                return null;
        }
    }
}
