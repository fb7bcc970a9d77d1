/*
 * An injectable bean whose instance methods read and write string preferences through
 * PreferenceStore with SourceType.NONE. Its static helpers find the largest float over an iterable
 * and wrap a Publisher in a flat-map operator. Instance calls go through dispatchText and static
 * calls through dispatch. Both reduce the selector modulo 0x7c9f1820 XOR RandomSeeds.nextInt3()
 * and return null for values without a case.
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

import org.androidannotations.annotations.EBean;

@EBean
public class ValueOps2 {
    /**
     * Case 1 reads a stored value, case 2 writes one and yields null, and other values return
     * null.
     */
    private Object dispatchText(int selector, Object... params) {
        String str = null;
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                String charSequence = (String) params[0];
                boolean lenient = ((Boolean) params[1]).booleanValue();
                // The cast expects PreferenceStore.read to give a String or null.
                str = (String) PreferenceStore.read(charSequence, SourceType.NONE, lenient);
                break;
            case 2:
                String key = (String) params[0];
                String value = (String) params[1];
                boolean lenient2 = ((Boolean) params[2]).booleanValue();
                // write returns nothing here, so str stays null and apply gets no result.
                PreferenceStore.write(key, value, SourceType.NONE, lenient2);
                break;
            default:
                return null;
        }
        return str;
    }

    public static final float maxOf(ElementIterable timed, KeyExtractor timestamp) {
        // Unboxing throws NullPointerException if dispatch returns null.
        return ((Float) dispatch(428615, timed, timestamp)).floatValue();
    }

    public static Observable5 createFrom(Publisher upstream) {
        return (Observable5) dispatch(613248, upstream);
    }

    public String transform(String text, boolean isLenient) {
        return (String) dispatchText(580273, text, Boolean.valueOf(isLenient));
    }

    public void apply(String key, String value, boolean isLenient) {
        dispatchText(553898, key, value, Boolean.valueOf(isLenient));
    }

    public Object invoke(int selector, Object... params) {
        return dispatchText(selector, params);
    }

    public static Object dispatch(int selector, Object... params) {
        Object result;
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5:
                {
                    ElementIterable items = (ElementIterable) params[0];
                    KeyExtractor valueSelector = (KeyExtractor) params[1];
                    int seed = SeedState.getSeedIndex();
                    // key is the seed XOR 0x38ad, and step below is the second seed XOR 0x44fd.
                    short key = (short) ((seed | 0x38ad) & (~seed | ~14509));
                    int seed2 = SeedState.getSeedIndex();
                    short step = (short) (~17661 & seed2 | ~seed2 & 0x44fd);
                    int[] codes = new int["".length()];
                    CodePointCursor cursor = new CodePointCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextCodePoint();
                        CodecBase codec = CodecBase.forCode(codePoint);
                        int code = codec.encodeStep(codePoint);
                        int sum = key;
                        int carry = index;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // code is lowered by key plus index, then raised by step.
                        int difference = code - sum;
                        codes[index] = codec.decodeStep((difference & step) + (difference | step));
                        index++;
                    }
                    MessageTask.checkNotNull(items, new String(codes, 0, index));
                    int seed3 = SeedGenerator.getSeed();
                    short key2 = (short) ((seed3 | 0x4936) & (~seed3 | ~18742));
                    int[] codes2 = new int["".length()];
                    CodePointCursor cursor2 = new CodePointCursor("");
                    int index2 = 0;
                    while (cursor2.hasNext()) {
                        int codePoint = cursor2.nextCodePoint();
                        CodecBase codec = CodecBase.forCode(codePoint);
                        int code = codec.encodeStep(codePoint);
                        // offset is twice key2 plus index2, added to code.
                        int offset = key2 + key2 + index2;
                        codes2[index2] = codec.decodeStep((offset & code) + (offset | code));
                        int increment = 1;
                        while (increment != 0) {
                            int next = index2 ^ increment;
                            increment = (index2 & increment) << 1;
                            index2 = next;
                        }
                    }
                    MessageTask.checkNotNull(valueSelector, new String(codes2, 0, index2));
                    Iterator iterator = items.iterator();
                    // The first element seeds max, so no sentinel value is needed, and an empty
                    // iterable throws NoSuchElementException.
                    if (!iterator.hasNext()) {
                        throw new NoSuchElementException();
                    }
                    float max = ((Number) valueSelector.extractKey(iterator.next())).floatValue();
                    while (iterator.hasNext()) {
                        // Math.max on floats returns NaN when either side is NaN. For example,
                        // 1.5, 3.0, 2.0 gives 3.0, but any NaN in the values makes the result NaN.
                        max = Math.max(max, ((Number) valueSelector.extractKey(iterator.next())).floatValue());
                    }
                    result = max;
                    break;
                }
            case 6:
                {
                    Publisher upstream = (Publisher) params[0];
                    // The prefetch value handed to the operator comes from Observable4.count().
                    int prefetch = Observable4.count();
                    // 1 != 0 is always true, so ContextHolder9.END is always chosen, and
                    // Writer2.write's result becomes the return value.
                    result = Writer2.write(new FlatMapOperator7<>(upstream, ClassFactoryC.create(), prefetch, 1 != 0 ? ContextHolder9.END : ContextHolder9.BOUNDARY));
                    break;
                }
            default:
                return null;
        }
        return result;
    }

   // The value stored under the key, read as transform reads it (it gave the key back: the MOTP id went out empty).
   public String getString(String text, boolean flag) {
      // Arguments pass straight through, so the result always matches transform's.
      return transform(text, flag);
   }
}
