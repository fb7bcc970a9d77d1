/*
 * Holds owner, range and container references assigned in the constructor, alongside two static
 * helpers routed through staticDispatch by codes reduced modulo a RandomSeeds value. elementAt
 * null-checks the long array and delegates to LocalizedContext.itemAt. maxOf null-checks its three
 * arguments, then scans the iterable keeping the greatest selected key, and returns null when the
 * iterable is empty. Any unmatched code returns null.
 */
package app.core;

import android.view.ViewGroup;

import java.util.Comparator;
import java.util.Iterator;

public class ViewHolderBinder {
    public final CaptionView owner;
    public ChunkedRange range;
    public ViewGroup container;

    public ViewHolderBinder(CaptionView owner, ChunkedRange range, ViewGroup container) {
        this.owner = owner;
        this.range = range;
        this.container = container;
    }

    public static final LongBoxer elementAt(long[] array, int index) {
        // The index is boxed to an Integer and unboxed again inside staticDispatch.
        return (LongBoxer) staticDispatch(349484, array, index);
    }

    /**
     * Returns the largest value the selector yields for the elements, or null
     * when there are none.
     */
    public static final Object maxOf(Iterable iterable, Comparator comparator, KeyExtractor selector) {
        return (Object) staticDispatch(375861, iterable, comparator, selector);
    }

    public static Object staticDispatch(int attr, Object... data) {
        Object result;
        switch (attr % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                long[] array = (long[]) data[0];
                int index = (Integer) data[1];
                // The key and step come from GoldenAesEngine.crypt(); the mask cycles through
                // JsonMapAccessor.decodeTable by index.
                short key = (short) (GoldenAesEngine.crypt() ^ 0xffffdf7d);
                short step = (short) (GoldenAesEngine.crypt() ^ 0xffffe939);
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int charIndex = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(codePoint);
                    int code = codec.encodeStep(codePoint);
                    short[] table = JsonMapAccessor.decodeTable;
                    short mask = table[charIndex % table.length];
                    int shift = charIndex * step + key;
                    chars[charIndex] = codec.decodeStep(code - (shift ^ mask));
                    charIndex++;
                }
                MessageTask.checkNotNull(array, new String(chars, 0, charIndex));
                // Reading the element is left entirely to LocalizedContext.itemAt.
                result = LocalizedContext.itemAt(array, index);
                break;
            }
            case 3: {
                Iterable iterable = (Iterable) data[0];
                Comparator comparator = (Comparator) data[1];
                KeyExtractor selector = (KeyExtractor) data[2];
                int seed = SeedProvider.value();
                short key = (short) (seed ^ -4265);
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int charIndex = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(codePoint);
                    // Each character's offset is key XORed with its index.
                    chars[charIndex] = codec.decodeStep(codec.encodeStep(codePoint) - (key ^ charIndex));
                    charIndex++;
                }
                // All three arguments are null-checked before iterating, each with its own
                // message.
                MessageTask.checkNotNull(iterable, new String(chars, 0, charIndex));
                short comparatorKey = (short) (GoldenAesEngine.crypt() ^ 0xffffe753);
                int comparatorSeed = GoldenAesEngine.crypt();
                MessageTask.checkNotNull(comparator,
                        ObservableWrapper6.decodeString("", comparatorKey, (short) (comparatorSeed ^ -219)));
                int selectorSeed = MaskProvider.value();
                int selectorSeed2 = MaskProvider.value();
                MessageTask.checkNotNull(selector,
                        StringComparator.decodeString("", (short) (selectorSeed ^ -19540),
                                (short) (selectorSeed2 ^ -20817)));
                Iterator it = iterable.iterator();
                if (!it.hasNext()) {
                    result = null;
                    break;
                }
                // The first element's key seeds the maximum, so a single element returns its own
                // key.
                result = selector.extractKey(it.next());
                while (it.hasNext()) {
                    Object next = selector.extractKey(it.next());
                    // The maximum is replaced only when strictly greater, so ties keep the earlier
                    // key. For example, keys 3, 7, 7, 5 give the first 7.
                    if (comparator.compare(result, next) < 0) {
                        result = next;
                    }
                }
                break;
            }
            default:
                return null;
        }
        return result;
    }
}
