/*
 * Pairs a label with an enabled flag, and hosts two static helpers: one creates a BoundedList of a
 * given size, and one writes a boolean array into an Appendable as delimited text. Each public
 * method forwards to a selector-driven dispatcher and casts the Object result back; the static
 * helpers use dispatchStatic and the getter uses handle. dispatchStatic wraps its branches in a
 * catch that rethrows any Throwable unchanged. As a result, an IOException from Appendable.append
 * reaches callers without a throws clause.
 */
package app.core;

import java.util.List;

public class LabelledFlag {
    /**
     * Public and mutable; isEnabled reads it through handle on every call, so direct writes are
     * visible there.
     */
    public boolean enabled;
    public String label;

    public LabelledFlag(String label, boolean enabled){
        this.label = label;
        this.enabled = enabled;
    }

    public static final List newList(int size) {
        // The size is boxed into args[0]; the raw List return leaves element types unchecked.
        Object returnValue = dispatchStatic(560493, Integer.valueOf(size));
        return (List)returnValue;
    }

    public static final Appendable joinTo(boolean[] flags, Appendable appendable, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, KeyExtractor transform) {
        // The arguments go in the order the joining branch reads them, args[0] to args[7], with
        // limit boxed; a negative limit means no truncation.
        Object returnValue = dispatchStatic(85726, flags, appendable, separator, prefix, postfix, Integer.valueOf(limit), truncated, transform);
        return (Appendable)returnValue;
    }

    // Static entry point; the selector is reduced by a runtime modulus before branching.
    public static Object dispatchStatic(int selector, Object... args) {
        try {
            Object result;
            switch (selector % (0x7c9f1820 ^ SwitchKey.get())) {
                case 3:
                    {
                        int intValue = (Integer) args[0];
                        // The capacity is unboxed from args[0], so a null there throws
                        // NullPointerException before the list is built.
                        result = (List) new BoundedList<>(intValue);
                        break;
                    }
                case 4:
                    {
                        boolean[] flags = (boolean[]) args[0];
                        Appendable appendable = (Appendable) args[1];
                        // result is the same Appendable that is written to below, so the caller
                        // gets its own object back for chaining.
                        result = appendable;
                        CharSequence separator = (CharSequence) args[2];
                        CharSequence prefix = (CharSequence) args[3];
                        CharSequence postfix = (CharSequence) args[4];
                        int limit = (Integer) args[5];
                        CharSequence truncated = (CharSequence) args[6];
                        KeyExtractor transform = (KeyExtractor) args[7];
                        int maskKey = MaskKey.get();
                        // Each of the six loops below builds a message string from a
                        // StringCharReader, shifting every code through CharCodec with a masked
                        // key and the position; each string is used only as the text for the null
                        // check that follows it.
                        short mask = (short) (~-21896 & maskKey | ~maskKey & ~0x5587);
                        int[] codes = new int["".length()];
                        StringCharReader reader = new StringCharReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int code = reader.nextChar();
                            CharCodec codec = CharCodec.forCode(code);
                            // The offset here is 2 * mask + index, subtracted from the encoded
                            // code; the carry loop below then adds 1 to index.
                            codes[index] = codec.decodeStep(codec.encodeStep(code) - (mask + mask + index));
                            int carry = 1;
                            while (carry != 0) {
                                int partial = index ^ carry;
                                carry = (index & carry) << 1;
                                index = partial;
                            }
                        }
                        MessageTask.checkNotNull(flags, new String(codes, 0, index));
                        short mask2 = (short) (OffsetKey.get() ^ 0xfffff153);
                        int[] codes2 = new int["".length()];
                        StringCharReader reader2 = new StringCharReader("");
                        int index2 = 0;
                        while (reader2.hasNext()) {
                            int code = reader2.nextChar();
                            CharCodec codec = CharCodec.forCode(code);
                            // The carry loops add index2 and then the encoded value onto mask2, so
                            // position 3 decodes mask2 + 3 + encoded.
                            int encoded = codec.encodeStep(code);
                            int sum = mask2;
                            int carry = index2;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            while (encoded != 0) {
                                int partial = sum ^ encoded;
                                encoded = (sum & encoded) << 1;
                                sum = partial;
                            }
                            codes2[index2] = codec.decodeStep(sum);
                            int step = 1;
                            while (step != 0) {
                                int partial = index2 ^ step;
                                step = (index2 & step) << 1;
                                index2 = partial;
                            }
                        }
                        MessageTask.checkNotNull(result, new String(codes2, 0, index2));
                        int maskKey3 = MaskKey.get();
                        short mask3 = (short) ((maskKey3 | 0xfffff682) & (~maskKey3 | ~-2430));
                        int offsetKey3 = MaskKey.get();
                        short offset3 = (short) (~-13855 & offsetKey3 | ~offsetKey3 & ~0x361e);
                        int[] codes3 = new int["".length()];
                        StringCharReader reader3 = new StringCharReader("");
                        int index3 = 0;
                        while (reader3.hasNext()) {
                            int code = reader3.nextChar();
                            CharCodec codec = CharCodec.forCode(code);
                            int encoded = codec.encodeStep(code);
                            // (a & b) + (a | b) equals a + b, so shifted is mask3 + index3 and the
                            // decoded value is shifted + encoded - offset3.
                            int shifted = (mask3 & index3) + (mask3 | index3);
                            codes3[index3] = codec.decodeStep((shifted & encoded) + (shifted | encoded) - offset3);
                            int step = 1;
                            while (step != 0) {
                                int partial = index3 ^ step;
                                step = (index3 & step) << 1;
                                index3 = partial;
                            }
                        }
                        MessageTask.checkNotNull(separator, new String(codes3, 0, index3));
                        short mask4 = (short) (ShiftKey.get() ^ 0xffffceab);
                        int shiftKey4 = ShiftKey.get();
                        MessageTask.checkNotNull(prefix,
                                ObservableWrapper6.decodeString("", mask4, (short) ((shiftKey4 | 0xffff9276) & (~shiftKey4 | ~-28042))));
                        int maskKey5 = MaskKey.get();
                        short mask5 = (short) ((maskKey5 | 0xfffff87a) & (~maskKey5 | ~-1926));
                        int[] codes5 = new int["".length()];
                        StringCharReader reader5 = new StringCharReader("");
                        int index5 = 0;
                        while (reader5.hasNext()) {
                            int code = reader5.nextChar();
                            CharCodec codec = CharCodec.forCode(code);
                            // (~index5 & mask5 | ~mask5 & index5) is index5 XOR mask5, which is
                            // subtracted from the encoded code.
                            codes5[index5] = codec.decodeStep(codec.encodeStep(code) - (~index5 & mask5 | ~mask5 & index5));
                            index5++;
                        }
                        MessageTask.checkNotNull(postfix, new String(codes5, 0, index5));
                        short mask6 = (short) (StepKey.get() ^ 0x79bd);
                        int stepKey6 = StepKey.get();
                        short factor6 = (short) (~1845 & stepKey6 | ~stepKey6 & 0x735);
                        int[] codes6 = new int["".length()];
                        StringCharReader reader6 = new StringCharReader("");
                        int index6 = 0;
                        while (reader6.hasNext()) {
                            int code = reader6.nextChar();
                            CharCodec codec = CharCodec.forCode(code);
                            int encoded = codec.encodeStep(code);
                            short[] table = Base85Encoder.charset;
                            // The table entry is chosen by index6 modulo the table length, so
                            // positions past the end of the table reuse earlier entries.
                            short tableValue = table[index6 % table.length];
                            // shifted is 2 * mask6 + index6 * factor6; it is XORed with the table
                            // entry, and the carry loop then adds the encoded value.
                            int shifted = (mask6 & mask6) + (mask6 | mask6) + index6 * factor6;
                            int sum = ~shifted & tableValue | ~tableValue & shifted;
                            while (encoded != 0) {
                                int partial = sum ^ encoded;
                                encoded = (sum & encoded) << 1;
                                sum = partial;
                            }
                            codes6[index6] = codec.decodeStep(sum);
                            int step = 1;
                            while (step != 0) {
                                int partial = index6 ^ step;
                                step = (index6 & step) << 1;
                                index6 = partial;
                            }
                        }
                        MessageTask.checkNotNull(truncated, new String(codes6, 0, index6));
                        // The output order is prefix, joined elements, an optional truncated
                        // marker, then postfix; all null checks have already run before this first
                        // write.
                        appendable.append(prefix);
                        int count = 0;
                        for (boolean flag : flags) {
                            // count becomes count + 1 before the element is written, so it is the
                            // 1-based position of the current flag.
                            count = (count & 1) + (count | 1);
                            if (count > 1) {
                                // The separator comes before every element after the first and is
                                // written before the limit test, so a truncated join has a
                                // separator just before the marker.
                                appendable.append(separator);
                            }
                            // Example: with flags [true, false, true], limit 2, separator ", ",
                            // prefix "[", postfix "]" and truncated "...", the output is "[true,
                            // false, ...]", because the third pass writes ", " and then breaks.
                            if (limit >= 0 && count > limit) {
                                break;
                            }
                            if (transform != null) {
                                // The transform's result is cast to CharSequence, so a transform
                                // that returns any other type throws ClassCastException.
                                appendable.append((CharSequence) transform.extractKey(Boolean.valueOf(flag)));
                            } else {
                                appendable.append((CharSequence) String.valueOf(flag));
                            }
                        }
                        // This holds only when the loop broke, because every completed pass had
                        // count <= limit; with limit 0 and one flag, the output is prefix,
                        // truncated, postfix.
                        if (limit >= 0 && count > limit) {
                            appendable.append(truncated);
                        }
                        appendable.append(postfix);
                        break;
                    }
                default:
                    return null;
            }
            return result;
        } catch (Throwable th) {
            // Any Throwable, checked or not, leaves through rethrow without being wrapped.
            throw rethrow(th);
        }
    }

    private Object handle(int selector, Object... args) {
        switch (selector % (0x7c9f1820 ^ SwitchKey.get())) {
            case 1:
                // Boxed to Boolean here and unboxed again in isEnabled.
                return enabled;
            default:
                return null;
        }
    }

    public boolean isEnabled(){
        Object returnValue = handle(92317);
        return (Boolean) returnValue;
    }

    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to the type variable is erased, so no check runs and the original Throwable is
        // thrown; the RuntimeException return type only lets callers write throw rethrow(th).
        throw (T) th;
    }

}
