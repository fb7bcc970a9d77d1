/*
 * Exposes a MaterialRippleLayout ripple alpha as an android.util.Property, so animation code can
 * read and write it by name. get and set pass the target object through accessRippleAlpha with
 * fixed selectors, where one branch reads getRippleAlpha and another calls setRippleAlpha with the
 * value cast to Integer. The static computeBytes, reached through maxOf and wrapBytes, either
 * finds the largest extracted key in an Iterable or fetches a byte by index. Both dispatchers
 * reduce the selector modulo a runtime value and return null when nothing matches.
 */
package app.core;

import android.util.Property;

import com.balysv.materialripple.MaterialRippleLayout;

import java.util.Iterator;

public class RippleAlphaProperty extends Property {
    /**
     * Stored at construction; the accessors act on the object passed to get or set rather than on
     * this field.
     */
    public final MaterialRippleLayout layout;

    public RippleAlphaProperty(MaterialRippleLayout layout, Class type, String name) {
        super(type, name);
        this.layout = layout;
    }

    @Override // android.util.Property
    public Object get(Object object) {
        return accessRippleAlpha(408832, object);
    }

    private Object accessRippleAlpha(int sel, Object... args) {
        // Reduced results other than 4 and 5 return null, which get then hands back as the
        // property value.
        switch (sel % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4:
                MaterialRippleLayout materialRippleLayout = (MaterialRippleLayout) args[0];
                return materialRippleLayout.getRippleAlpha();
            case 5:
                MaterialRippleLayout materialRippleLayout2 = (MaterialRippleLayout) args[0];
                Object value = args[1];
                // The value must be an Integer; any other type throws ClassCastException before
                // the layout is touched.
                materialRippleLayout2.setRippleAlpha((Integer) value);
                return null;
            default:
                return null;
        }
    }

    @Override // android.util.Property
    public void set(Object object, Object value) {
        accessRippleAlpha(237389, object, value);
    }

    public Object invoke(int sel, Object... args) {
        return accessRippleAlpha(sel, args);
    }

    public static Object computeBytes(int sel, Object... args) {
        switch (sel % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                Iterable iterable = (Iterable) args[0];
                KeyExtractor selector = (KeyExtractor) args[1];
                int intHere = RandomSeeds.nextInt3();
                short intHere2 = (short) (~30877 & intHere | ~intHere & 0x789d);
                int[] iArr = new int["".length()];
                StringCharReader strReader = new StringCharReader("");
                int indexHere = "".length();
                while (strReader.hasNext()) {
                    int numberAtHere = strReader.nextChar();
                    CodecBase codecAtHere = CodecBase.forCode(numberAtHere);
                    int encodedChar = codecAtHere.encodeStep(numberAtHere);
                    int intHere5 = intHere2;
                    // The carry loop adds intHere2 to itself, doubling the key, and the next step
                    // adds the index through (a&b)+(a|b), which equals a+b.
                    int intHere6 = intHere2;
                    while (intHere6 != 0) {
                        int temp = intHere5 ^ intHere6;
                        intHere6 = (intHere5 & intHere6) << 1;
                        intHere5 = temp;
                    }
                    int intHere7 = (intHere5 & indexHere) + (intHere5 | indexHere);
                    // Adds encodedChar to that sum with the same XOR and carry loop before
                    // decodeStep.
                    while (encodedChar != 0) {
                        int temp2 = intHere7 ^ encodedChar;
                        encodedChar = (intHere7 & encodedChar) << 1;
                        intHere7 = temp2;
                    }
                    iArr[indexHere] = codecAtHere.decodeStep(intHere7);
                    int intHere8 = 1;
                    while (intHere8 != 0) {
                        int temp3 = indexHere ^ intHere8;
                        intHere8 = (indexHere & intHere8) << 1;
                        indexHere = temp3;
                    }
                }
                MessageTask.checkNotNull(iterable, new String(iArr, "".length(), indexHere));
                int intHere9 = Sequence.nextInt();
                // Each key is the drawn int XORed with a constant, because (x|K)&(~x|~K) equals
                // x^K when both constants are the same int, then cut to a short.
                short intHere10 = (short) ((intHere9 | 0xffffdf94) & (~intHere9 | ~-8300));
                int intHere11 = Sequence.nextInt();
                short intHere12 = (short) ((intHere11 | 0xffff9308) & (~intHere11 | ~-27896));
                int[] iArr2 = new int["".length()];
                StringCharReader strReader2 = new StringCharReader("");
                int indexHere2 = "".length();
                while (strReader2.hasNext()) {
                    int numberAtHere2 = strReader2.nextChar();
                    CodecBase codecAtHere2 = CodecBase.forCode(numberAtHere2);
                    int encodedChar2 = codecAtHere2.encodeStep(numberAtHere2);
                    int intHere13 = indexHere2 * intHere12;
                    // Offset per character is (index × intHere12) XOR intHere10, added to the
                    // encoded value.
                    int intHere14 = ~intHere10 & intHere13 | ~intHere13 & intHere10;
                    iArr2[indexHere2] = codecAtHere2.decodeStep((intHere14 & encodedChar2) + (intHere14 | encodedChar2));
                    indexHere2++;
                }
                MessageTask.checkNotNull(selector, new String(iArr2, "".length(), indexHere2));
                Iterator iterator = iterable.iterator();
                // An empty Iterable returns null; otherwise the first key seeds maxValue. Example:
                // keys 3, 7.5 and 2 give 7.5, and Math.max gives NaN if any key is NaN.
                if (!iterator.hasNext()) {
                    return null;
                }
                // Each key from extractKey must be a Number and is compared as a double, so longs
                // beyond 2^53 can lose precision.
                double maxValue = ((Number) selector.extractKey(iterator.next())).doubleValue();
                while (iterator.hasNext()) {
                    maxValue = Math.max(maxValue, ((Number) selector.extractKey(iterator.next())).doubleValue());
                }
                return Double.valueOf(maxValue);
            }
            case 3:
                byte[] bArr = (byte[]) args[0];
                int indexHere13 = ((Integer) args[1]).intValue();
                int intHere14 = RandomSeeds.nextInt3();
                // Null-checks the array with a message from LookupHelper.convertChars; the indexed
                // lookup, including out-of-range indexes, is left to PublisherSource.getOrNull.
                MessageTask.checkNotNull(bArr, LookupHelper.convertChars("", (short) (~383 & intHere14 | ~intHere14 & 0x17f), (short) (RandomSeeds.nextInt3() ^ 0x6a5)));
                return PublisherSource.getOrNull(bArr, indexHere13);
            default:
                return null;
        }
    }

    /**
     * Null for an empty Iterable or an unmatched selector.
     */
    public static final Double maxOf(Iterable iterable, KeyExtractor selector) {
        return (Double) computeBytes(224198, iterable, selector);
    }

    public static final ByteWrapper wrapBytes(byte[] bArr, int i) {
        return (ByteWrapper) computeBytes(646215, bArr, Integer.valueOf(i));
    }
}
