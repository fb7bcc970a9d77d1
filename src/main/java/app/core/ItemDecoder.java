/*
 * Supplies a ListenableMapper with a name, the Item.DEFAULT context, fresh PlaybackState2 values
 * and a binding step that restores a PlaybackState2 from a ViewInflater2 state. Two static helpers
 * sit alongside. fromJson builds a LabeledCount from two optional JSON fields, falling back to
 * defaults and logging any parsing exception. fillMap indexes an int array into a map the caller
 * supplies. invoke maps numeric operation codes onto the mapper methods and hands unknown codes to
 * the superclass.
 */
package app.core;

import java.util.Map;

import org.json.JSONObject;

public class ItemDecoder
        extends ListenableMapper {

    /**
     * Defaults to the simple class name; only a non-empty constructor argument replaces it.
     */
    public String name = ItemDecoder.class.getSimpleName();

    public ItemDecoder() {
    }

    public static long serialVersionUid = -8223395059921494546L;

    /**
     * An empty string keeps the default name; a null argument fails on length() with
     * NullPointerException.
     */
    public ItemDecoder(String name) {
        if (name.length() > 0) {
            this.name = name;
        }
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Item getContext() {
        return Item.DEFAULT;
    }

    /**
     * Both casts are unchecked: a node that is not a PlaybackState2, or a state that is not a
     * ViewInflater2, throws ClassCastException.
     */
    @Override
    public void bindItem(StateNode node, Object state) {
        ((PlaybackState2) node).restoreFrom((ViewInflater2) state);
    }

    @Override
    public StateNode getValue() {
        return new PlaybackState2();
    }

    /**
     * Starts from a decoded default label and a count of 50. The count is read only when the label
     * key is present. Label and count are written together, after optInt returns, so a failure
     * while reading the count leaves both defaults in place. For example, JSON that holds only the
     * label key yields that label with a count of 50.
     */
    public static LabeledCount fromJson(JSONObject json) {
        LabeledCount result = new LabeledCount();
        result.label = StringUnmasker.decode("", (short) (IntSource.next() ^ 0xffffbb2b));
        result.count = 50;
        int nameSeed = SeedStore.classSeed();
        int nameSeed2 = SeedStore.classSeed();
        String nameKey = Pair4.decodeString("", (short) (~-23530 & nameSeed | ~nameSeed & ~0x5be9),
                (short) ((nameSeed2 | 0xffffeb11) & (~nameSeed2 | ~-5359)));
        // Holds the last exception seen. When it is set, its message is appended to a decoded
        // prefix and logged, and the result is still returned rather than the exception being
        // rethrown.
        Exception error = null;
        String label = null;
        try {
            label = json.optString(nameKey, null);
        } catch (Exception e) {
            error = e;
        }
        if (label != null) {
            int countSeed = MersenneTwisterRandom.randomInt();
            int countSeed2 = MersenneTwisterRandom.randomInt();
            String countKey = CipherUtils.decrypt("",
                    (short) ((countSeed | 0xffff8995) & (~countSeed | ~-30315)),
                    (short) ((countSeed2 | 0xffffac84) & (~countSeed2 | ~-21372)));
            try {
                int count = json.optInt(countKey, 50);
                result.label = label;
                result.count = count;
            } catch (Exception e) {
                error = e;
            }
        }
        if (error != null) {
            // decode the log message prefix
            int shiftSeed = MixSeed.value();
            short shift = (short) (~-16845 & shiftSeed | ~shiftSeed & ~0x41cc);
            int[] codes = new int["".length()];
            CodePointIterator chars = new CodePointIterator("");
            int length = 0;
            while (chars.hasNext()) {
                int point = chars.next();
                GlyphCodec codec = GlyphCodec.of(point);
                int value = codec.toValue(point);
                codes[length] = codec.fromValue((shift ^ length) + value);
                length++;
            }
            DialogClickListener2.logEntry(new String(codes, 0, length) + error.getMessage(), false);
        }
        return result;
    }

    /**
     * Puts each value under the key the extractor derives from it and returns the same map it was
     * given. Values are boxed as Integer. When two values yield equal keys, Map.put lets the later
     * value replace the earlier one.
     */
    public static final Map fillMap(
            final int[] values,
            final Map map,
            final KeyExtractor extractor) {
        int valuesSeed = MersenneTwisterRandom.randomInt();
        NodeMap.checkNotNull(values, StringObfuscator.decodeString("", (short)
                (~-29178 & valuesSeed | ~valuesSeed & ~0x71f9)));
        // decode the parameter name of the map
        int mapSeed = SeedStore.classSeed();
        short shift = (short) ((mapSeed | 0xffffce8c) & (~mapSeed | ~-12660));
        int[] codes = new int["".length()];
        CodePointIterator chars = new CodePointIterator("");
        int length = 0;
        while (chars.hasNext()) {
            int point = chars.next();
            GlyphCodec codec = GlyphCodec.of(point);
            int value = codec.toValue(point);
            short key = KeyTable.KEYS[length % KeyTable.KEYS.length];
            codes[length] = codec.fromValue(value - ((shift + length) ^ key));
            length++;
        }
        NodeMap.checkNotNull(map, new String(codes, 0, length));
        int extractorSeed = RandomSeeds.nextInt3();
        NodeMap.checkNotNull(extractor, TextCipher.decode("", (short)
                ((extractorSeed | 0x43d8) & (~extractorSeed | ~17368))));

        int size = values.length;
        // (i & 1) + (i | 1) always equals i + 1, because the AND and OR parts add up to i + 1. For
        // i = 2 it gives 0 + 3 = 3.
        for (int i = 0; i < size; i = (i & 1) + (i | 1)) {
            int value = values[i];
            map.put(extractor.extractKey(value), value);
        }

        return map;
    }

    public Object invoke(int code, Object... args) {
        // For unmatched values, the reduced op is what reaches super.invoke, not the raw code.
        int op = code % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (op) {
            case 1819:
                return getName();
            case 5389:
                return getContext();
            case 5672:
                bindItem((StateNode) args[0], args[1]);
                return null;
            case 5686:
                return getValue();
            default:
                return super.invoke(op, args);
        }
    }
}
