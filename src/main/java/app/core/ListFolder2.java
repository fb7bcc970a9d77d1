/*
 * Holds two static list helpers and a callback that pushes caption data into a CaptionView. fold
 * reduces a list from its last element toward the first with a combiner. toList maps each int
 * through a key extractor and concatenates the resulting iterables. setListener looks up caption
 * settings in a property map: it tries one entry, then a second, and otherwise resets the view,
 * then clears captions on the view in every case. Each public method forwards to a static or
 * instance dispatcher keyed on a reduced op code.
 */
package app.core;

import com.brightcove.player.event.Default;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

public class ListFolder2 implements DispatchCallback {
    /**
     * Target of every caption update made by the setListener dispatcher.
     */
    public final CaptionView sink;

    public ListFolder2(CaptionView captionView) {
        this.sink = captionView;
    }

    /**
     * Static dispatcher shared by fold and toList. The reduced op selects the case, args hold
     * either the list and combiner or the array and extractor, and codes that match no case return
     * null.
     */
    public static Object dispatchFold(int op, Object... args) {
        Object result;
        switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                List list = (List) args[0];
                Combiner combiner = (Combiner) args[1];
                int listSeed = SeedStore.classSeed();
                // The list and combiner are null-checked before anything is iterated, so a null
                // argument fails before the empty-list check is reached.
                MessageTask.checkNotNull(list, ResourceStrings.decodeText("", (short) ((listSeed | 0xffffc717) & (~listSeed | ~-14569))));
                int keySeed = SeedGenerator.getSeed();
                short s = (short) ((keySeed | 0x5fd5) & (~keySeed | ~24533));
                short s1 = (short) (SeedGenerator.getSeed() ^ 0x696d);
                int[] codes = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int c = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(c);
                    codes[length] = codec.charFor((s & length) + (s | length) + codec.indexOf(c) - s1);
                    length++;
                }
                MessageTask.checkNotNull(combiner, new String(codes, 0, length));
                // Starting the iterator at list.size() places it after the last element, so
                // previous() walks the list backward.
                ListIterator iterator = list.listIterator(list.size());
                // An empty list gives the fold no starting value, so it throws
                // UnsupportedOperationException rather than returning null.
                if (!iterator.hasPrevious()) {
                    int seed;
                    int seed2;
                    throw new UnsupportedOperationException(StringDecoderA.decryptString("",
                            (short) (~-15319 & (seed = MersenneTwisterRandom.randomInt()) | ~seed & ~0x3bd6),
                            (short) (((seed2 = MersenneTwisterRandom.randomInt()) | 0xffffba09) & (~seed2 | ~-17911))));
                }
                // The last element seeds the accumulator, and each earlier element is combined as
                // combine(element, accumulator). For [1, 2, 3] with subtraction this gives 3, then
                // 2 - 3 = -1, then 1 - (-1) = 2. A one-element list returns that element without
                // calling the combiner.
                result = iterator.previous();
                while (iterator.hasPrevious()) {
                    result = combiner.combine(iterator.previous(), result);
                }
                break;
            }
            case 3: {
                int[] values = (int[]) args[0];
                KeyExtractor keyExtractor = (KeyExtractor) args[1];
                int arraySeed = OffsetSeed.value();
                MessageTask.checkNotNull(values,
                        ReduceSingleObserver.decodeText("",
                        (short) ((arraySeed | 0xffffda8a) & (~arraySeed | ~-9590))));
                short s = (short) (SeedStore.classSeed() ^ 0xfffffa88);
                int seed = SeedStore.classSeed();
                short s1 = (short) ((seed | 0xfffffb2e) & (~seed | ~-1234));
                int[] codes = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int c = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(c);
                    int code = codec.indexOf(c);
                    short[] table = JsonMapAccessor.decodeTable;
                    short mask = table[length % table.length];
                    int sum = s;
                    int carry = s;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int shifted = mask ^ sum + length * s1;
                    while (code != 0) {
                        int partial = shifted ^ code;
                        code = (shifted & code) << 1;
                        shifted = partial;
                    }
                    codes[length] = codec.charFor(shifted);
                    length++;
                }
                MessageTask.checkNotNull(keyExtractor, new String(codes, 0, length));
                // Results go into a fresh ArrayList, so the input array is only read.
                Collection collection = new ArrayList<>();
                int size = values.length;
                int index = 0;
                while (index < size) {
                    // Each element is read with ClickHandler46.valueAt, passed through
                    // Counter.countOf and then the extractor. The extractor's result is cast to
                    // Iterable and all its items are appended; a result of any other type throws
                    // ClassCastException.
                    ActivityStarterBuilder8.addAllItems(collection, (Iterable) keyExtractor.extractKey(Counter.countOf(ClickHandler46.valueAt(values, index))));
                    // This loop adds 1 to index using only XOR, AND and shift. Index 3 with carry
                    // 1 becomes 2 with carry 2, then 0 with carry 4, then 4 with carry 0, where it
                    // stops.
                    int carry = 1;
                    while (carry != 0) {
                        int partial = index ^ carry;
                        carry = (index & carry) << 1;
                        index = partial;
                    }
                }
                // Items are collected in array order, and an empty array yields an empty list.
                result = collection;
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public static final Object fold(List $this$fold$FlowPrintersKt, Combiner combine) {
        return dispatchFold(606650, $this$fold$FlowPrintersKt, combine);
    }

    public static final List toList(int[] $this$forEach$iv$iv, KeyExtractor keySelector) {
        return (List) dispatchFold(224199, $this$forEach$iv$iv, keySelector);
    }

    /**
     * Instance dispatcher behind setListener; args[0] must be a PropertyMap. Codes that match no
     * case return null without touching sink.
     */
    private Object dispatchDeliver(int op, Object... args) {
        switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6551: {
                PropertyMap propertyMap = (PropertyMap) args[0];
                Map<String, Object> properties = propertyMap.properties;
                int seed = MersenneTwisterRandom.randomInt();
                short s = (short) ((seed | 0xffffae4e) & (~seed | ~-20914));
                short s1 = (short) (MersenneTwisterRandom.randomInt() ^ 0xffff9aae);
                int[] codes = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int c = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(c);
                    codes[length] = codec.charFor(s + length + codec.indexOf(c) + s1);
                    int carry = 1;
                    while (carry != 0) {
                        int partial = length ^ carry;
                        carry = (length & carry) << 1;
                        length = partial;
                    }
                }
                // Both a missing key and a null value lead to the fallback, while a value of
                // another type fails the ConfigHolder3 cast.
                ConfigHolder3 config = (ConfigHolder3) properties.get(new String(codes, 0, length));
                if (config != null) {
                    this.sink.setCaptions(config);
                } else {
                    Map<String, Object> fallbackProperties = propertyMap.properties;
                    int seed2 = MersenneTwisterRandom.randomInt();
                    short s2 = (short) ((seed2 | 0xffffc2cc) & (~seed2 | ~-15668));
                    int seed3 = MersenneTwisterRandom.randomInt();
                    short s3 = (short) ((seed3 | 0xffffb645) & (~seed3 | ~-18875));
                    int[] codes2 = new int["".length()];
                    StringCharReader reader2 = new StringCharReader("");
                    int length2 = 0;
                    while (reader2.hasNext()) {
                        int c = reader2.nextChar();
                        CodecBase codec = CodecBase.forCode(c);
                        int code = codec.indexOf(c);
                        int step = length2 * s3;
                        codes2[length2] = codec.charFor(code - (~s2 & step | ~step & s2));
                        int carry = 1;
                        while (carry != 0) {
                            int partial = length2 ^ carry;
                            carry = (length2 & carry) << 1;
                            length2 = partial;
                        }
                    }
                    // Second choice: a ListExpression found under another key is handed to
                    // setListCaptions.
                    ListExpression listExpression = (ListExpression) fallbackProperties.get(new String(codes2, 0, length2));
                    if (listExpression != null) {
                        this.sink.setListCaptions(listExpression);
                    } else {
                        String sharedText = CaptionView.TAG;
                        short s5 = (short) (IntSource.next() ^ 0xffffdbaf);
                        int seed4 = IntSource.next();
                        short s6 = (short) (~-11857 & seed4 | ~seed4 & ~0x2e50);
                        int[] codes3 = new int[""
                                .length()];
                        StringCharReader reader3 = new StringCharReader("");
                        int length3 = 0;
                        while (reader3.hasNext()) {
                            int c = reader3.nextChar();
                            CodecBase codec = CodecBase.forCode(c);
                            int code = codec.indexOf(c);
                            int sum = s5;
                            int carry = length3;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            codes3[length3] = codec.charFor(code - sum + s6);
                            length3 = (length3 & 1) + (length3 | 1);
                        }
                        new String(codes3, 0, length3);
                        // With neither entry present, the view is reset instead of given new
                        // captions.
                        this.sink.reset();
                    }
                }
                // Runs after all three branches, so captions are cleared after each delivery,
                // including right after setCaptions or setListCaptions.
                CaptionView.clearCaptions(this.sink);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public Object invokeOp(int op, Object... args) {
        return dispatchDeliver(op, args);
    }

    @Override // app.core.DispatchCallback
    @Default
    public void setListener(PropertyMap value) {
        // Forwards the property map to the instance dispatcher, which carries out the lookups and
        // updates on sink.
        dispatchDeliver(349439, value);
    }
}
