/*
 * Collapses a list of ViewState2 items to one item per composite key. filterItems builds each
 * item's key from its key, scale, position and offset, joined by a decoded separator. For selected
 * items it adds a prefix made of a decoded string, the current time and a second decoded string.
 * Items whose keys collide are logged with their label, and the one latest in list order is kept.
 * The result is built from the map's values, so its order follows HashMap iteration rather than
 * the input. getName returns the simple class name, and the static labelFor maps an int to a
 * decoded label.
 */
package app.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DuplicateItemFilter implements NamedItemFilter {
    private Object handle(int i, Object... args) {
        Object result;
        switch (i % (0x7c9f1820 ^ DispatchSeed.get())) {
            case 1819:
                result = getClass().getSimpleName();
                break;
            case 5262: {
                List<ViewState2> list = (List<ViewState2>) args[0];
                // Iterates over a copy, so the caller's list is only read and the loop sees a
                // fixed snapshot.
                ArrayList<ViewState2> arrayList = new ArrayList<>(list);
                HashMap<String, ViewState2> hashMap = new HashMap<>();
                for (ViewState2 viewItem2 : arrayList) {
                    StringBuilder builder = new StringBuilder().append(viewItem2.key);
                    int seed = TextSeed.get();
                    short s = (short) ((seed | 0xffffb14e) & (~seed | ~-20146));
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCode(codePoint);
                        int value = codec.toValue(codePoint);
                        // The shift for each code point is three times s plus its position, added
                        // to the value, so it rises by one per character. With s = 2, the first
                        // three characters move up by 6, 7 and 8.
                        int offset = s + s + s + index;
                        codePoints[index] = codec.fromValue(offset + value);
                        index++;
                    }
                    String separator = new String(codePoints, 0, index);
                    // Fields are joined in the order key, scale, position, offset. Two items equal
                    // in these four map to the same key even if their labels differ.
                    String viewItem2Key = builder.append(separator).append(viewItem2.scale).append(separator)
                            .append(viewItem2.position).append(separator).append(viewItem2.offset).toString();
                    if (viewItem2.selected) {
                        // The current time in milliseconds is part of a selected item's key.
                        // Selected items handled within the same millisecond share that time
                        // prefix, while ones handled later get different keys and survive as
                        // separate entries.
                        StringBuilder prefixBuilder = new StringBuilder()
                                .append(PrefixDecoder.decode("", (short) (LoaderSeed.get() ^ 0x35e3)))
                                .append(AndroidUtil.currentTimeMillis());
                        short s3 = (short) (DispatchSeed.get() ^ 0x409c);
                        int[] codePoints2 = new int["".length()];
                        CodePointReader reader2 = new CodePointReader("");
                        int index2 = 0;
                        while (reader2.hasNext()) {
                            int codePoint = reader2.next();
                            CharCodec codec = CharCodec.forCode(codePoint);
                            int value = codec.toValue(codePoint);
                            // Each character is shifted down by s3 plus its position.
                            codePoints2[index2] = codec.fromValue(value - (s3 + index2));
                            index2++;
                        }
                        viewItem2Key = prefixBuilder.append(new String(codePoints2, 0, index2)).append(viewItem2Key).toString();
                    }
                    // A duplicate is only logged here and not skipped; the put below overwrites
                    // the earlier item with this one.
                    if (hashMap.containsKey(viewItem2Key)) {
                        int seed2 = TextSeed.get();
                        JsEncoder.log(TextDecoder.decode("",
                                (short) (~-15684 & seed2 | ~seed2 & ~0x3d43)) + viewItem2.label, false);
                    }
                    // a later item replaces an earlier one with the same key
                    hashMap.put(viewItem2Key, viewItem2);
                }
                // The result's size equals the number of distinct keys, and an empty input gives
                // an empty list.
                result = new ArrayList<>(hashMap.values());
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public static Object handleStatic(int i, Object... args) {
        switch (i % (0x7c9f1820 ^ DispatchSeed.get())) {
            case 2:
                int intValue = (Integer) args[0];
                // Values 0, 1 and 2 each have their own decoded label. Any other value, including
                // a negative one, goes to the default branch, which embeds the number.
                switch (intValue) {
                    case 0: {
                        int seed = MessageSeed.get();
                        return LabelDecoder.decode("", (short) ((seed | 0xffffe0c8) & (~seed | ~-7992)));
                    }
                    case 1: {
                        int seed = FormatSeed.get();
                        short s = (short) ((seed | 0x6725) & (~seed | ~26405));
                        int[] codePoints = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.forCode(codePoint);
                            int value = codec.toValue(codePoint);
                            // The subtracted shift is three times s plus the index. With s = 1,
                            // the characters at positions 0 and 1 drop by 3 and 4.
                            int doubled = s + s;
                            codePoints[index] = codec.fromValue(value - (doubled + s + index));
                            index++;
                        }
                        return new String(codePoints, 0, index);
                    }
                    case 2: {
                        int seed = MessageSeed.get();
                        short s = (short) (~-22917 & seed | ~seed & ~0x5984);
                        int[] codePoints = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.forCode(codePoint);
                            int value = codec.toValue(codePoint);
                            // Here the shift is s XOR the position rather than a sum, so it does
                            // not grow steadily with the index.
                            codePoints[index] = codec.fromValue((s ^ index) + value);
                            index++;
                        }
                        return new String(codePoints, 0, index);
                    }
                    default: {
                        StringBuilder builder = new StringBuilder();
                        short s = (short) (TextSeed.get() ^ 0xffff8ddd);
                        short a2 = (short) (TextSeed.get() ^ 0xffffd2b6);
                        int[] codePoints = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.forCode(codePoint);
                            int value = codec.toValue(codePoint);
                            // The shift is s XOR the index times a2, so position 0 always uses s
                            // alone.
                            int product = index * a2;
                            codePoints[index] = codec.fromValue((s ^ product) + value);
                            index++;
                        }
                        // The fallback label is a decoded prefix, then the value in decimal, then
                        // a decoded suffix; for 7 it reads prefix, "7", suffix.
                        StringBuilder prefixed = builder.append(new String(codePoints, 0, index)).append(intValue);
                        int seed = DispatchSeed.get();
                        int seed2 = DispatchSeed.get();
                        return prefixed.append(SuffixDecoder.decode("", (short) (~7884 & seed | ~seed & 0x1ecc),
                                (short) (~6099 & seed2 | ~seed2 & 0x17d3))).toString();
                    }
                }
            // Every inner branch returns, so control never falls from the label branch into this
            // one.
            default:
                return null;
        }
    }

    public static String labelFor(int i) {
        return (String) handleStatic(593462, i);
    }

    @Override
    public String getName() {
        return (String) handle(469993, new Object[0]);
    }

    @Override
    public List<ViewState2> filterItems(List<ViewState2> list) {
        return (List) handle(137142, list);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
