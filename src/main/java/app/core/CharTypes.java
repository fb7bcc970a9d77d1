/*
 * Classifies characters and sums per-character keys through a single selector-driven compute
 * method. The two public wrappers pack their arguments into compute's varargs and cast its Object
 * result back. The branch that reads a char array and a KeyExtractor adds up the extracted keys.
 * The branch that reads a single char maps its Character.getType value to a CharacterCategory
 * constant or throws. Both branches build their null-check or error text one character at a time
 * through CharCodec before they use it.
 */
package app.core;

public class CharTypes {
    // Static entry point; the selector is reduced by a runtime modulus before branching.
    public static Object compute(int selector, Object... args) {
        Object result;
        // Only a remainder that the switch lists yields a value; any other goes to default and
        // returns null, and the unboxing casts in sumChars and categoryOf then throw
        // NullPointerException.
        switch (selector % (0x7c9f1820 ^ SwitchKey.get())) {
            case 2:
                {
                    char[] chars = (char[]) args[0];
                    KeyExtractor selectorFn = (KeyExtractor) args[1];
                    // The two shorts are masked key values; the loop below combines mask with
                    // index times factor, so each character position gets a different offset.
                    short mask = (short) (MaskKey.get() ^ 0xffffffd4);
                    short factor = (short) (MaskKey.get() ^ 0xffffb0e1);
                    int[] codes = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int code = reader.nextChar();
                        CharCodec codec = CharCodec.forCode(code);
                        int encoded = codec.encodeStep(code);
                        int scaled = index * factor;
                        // (~mask & scaled | ~scaled & mask) is mask XOR scaled, and it is
                        // subtracted from the encoded code before decodeStep; at index 2, scaled
                        // is 2 * factor.
                        codes[index] = codec.decodeStep(encoded - (~mask & scaled | ~scaled & mask));
                        index++;
                    }
                    // chars is handed to MessageTask.checkNotNull with the text built above before
                    // any element is read.
                    MessageTask.checkNotNull(chars, new String(codes, 0, index));
                    int offsetKey = OffsetKey.get();
                    int offsetKey2 = OffsetKey.get();
                    MessageTask.checkNotNull(selectorFn,
                            StringDecoderA.decryptString("", (short) (~-27773 & offsetKey | ~offsetKey & ~0x6c7c),
                            (short) ((offsetKey2 | 0xfffff0ba) & (~offsetKey2 | ~-3910))));
                    int length = chars.length;
                    int total = 0;
                    // (i & 1) + (i | 1) equals i + 1, because a + b == (a & b) + (a | b); for i =
                    // 2 it gives 0 + 3 = 3.
                    for (int i = 0; i < length; i = (i & 1) + (i | 1)) {
                        // Each char is boxed and passed to the extractor, whose result must be a
                        // Number; its intValue is added with plain int arithmetic, so large totals
                        // wrap, and an empty array yields 0.
                        total += ((Number) selectorFn.extractKey(chars[i])).intValue();
                    }
                    result = total;
                    break;
                }
            case 3:
                {
                    char charValue = (Character) args[0];
                    FormatUtils formatUtils = CharacterCategory.DEFAULT;
                    int type = Character.getType(charValue);
                    // Types 0 to 16 index CharacterCategory.values() directly, so the enum's order
                    // must follow the Character.getType numbering.
                    if (new IntInterval(0, 16).contains(type)) {
                        result = CharacterCategory.values()[type];
                        break;
                    }
                    // Type 17 is unassigned, so later types shift down by one.
                    if (new IntInterval(18, 30).contains(type)) {
                        // For example, type 18 selects values()[17].
                        result = CharacterCategory.values()[type - 1];
                        break;
                    }
                    StringBuilder builder = new StringBuilder();
                    short mask = (short) (OffsetKey.get() ^ 0xffffbd11);
                    int[] codes = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int code = reader.nextChar();
                        CharCodec codec = CharCodec.forCode(code);
                        int encoded = codec.encodeStep(code);
                        // sum starts at twice the mask, and the two carry loops then add index and
                        // the encoded value without using +; at index 1 this gives 2 * mask + 1 +
                        // encoded.
                        int sum = mask + mask;
                        int carry = index;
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
                        codes[index] = codec.decodeStep(sum);
                        index = (index & 1) + (index | 1);
                    }
                    // The message is the built prefix, the raw type number and a decoded suffix,
                    // so the rejected getType value appears in the exception text.
                    StringBuilder withType = builder.append(new String(codes, 0, index)).append(type);
                    int seedKey = SeedKey.get();
                    String message = withType.append(TextDecoder.decode("",
                            (short) ((seedKey | 0xffffc547) & (~seedKey | ~-15033)), (short) (SeedKey.get() ^ 0xffff83a0)))
                            .toString();
                    throw new IllegalArgumentException(message);
                }
            default:
                return null;
        }
        return result;
    }

    public static final int sumChars(char[] chars, KeyExtractor selector) {
        // The array and the extractor become args[0] and args[1], and the Object result is unboxed
        // from Integer.
        Object returnValue = compute(224198, chars, selector);
        return (Integer) returnValue;
    }

    public static final CharacterCategory categoryOf(char c) {
        // The char is autoboxed to Character for args[0]; the exception from the throwing path
        // reaches the caller unchanged.
        Object returnValue = compute(382455, c);
        return (CharacterCategory) returnValue;
    }
}
