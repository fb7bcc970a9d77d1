/*
 * Serves as a JS callback that returns the parent's payload as a string, falling back to a built
 * string if reading it throws. A static helper returns the second char of an array after a null
 * check whose message is assembled char by char. Both paths run only when the selector's remainder
 * by a seeded divisor matches the value they expect, so callers receive null otherwise.
 */
package app.core;

import com.quaneren.JSArray;
import com.quaneren.JSObject;

public class JsResultConverter implements JsCallback {
    /**
     * Source of the payload read on each callback; it is not copied.
     */
    public final DeviceIds parent;

    public JsResultConverter(DeviceIds scriptBridge) {
        this.parent = scriptBridge;
    }

    @Override
    public Object invoke(JSObject jsObject, JSArray jsArray) {
        return convert(131478, jsObject, jsArray);
    }

    /**
     * The JS object and array arrive as the first and second elements of objArr but are not used
     * to build the result.
     */
    private Object convert(int n, Object... objArr) {
        if (n % (0x7c9f1820 ^ RandomSeeds.nextSeed()) != 6192) {
            return null;
        }
        JSObject jsObject = (JSObject) objArr[0];
        JSArray jsArray = (JSArray) objArr[1];
        String str;
        try {
            str = this.parent.payload.toString();
        } catch (Exception e) {
            int nextValue = IntSource.nextValue();
            str = UuidTypeHandler.decodeString("", (short) ((nextValue | 0xffffb011) & (~nextValue | ~-20463)),
                    (short) (IntSource.nextValue() ^ 0xfffff1c3));
        }
        return str;
    }

    public static final char secondChar(char[] cArr) {
        return ((Character) dispatchStatic(402236, cArr)).charValue();
    }

    public static Object dispatchStatic(int n, Object... objArr) {
        if (n % (0x7c9f1820 ^ RandomSeeds.nextSeed()) != 2) {
            return null;
        }
        char[] cArr = (char[]) objArr[0];
        int baseSeed = Sequence.nextInt();
        // The pattern (s | C) & (~s | ~C) equals s ^ C, so base is the seed XORed with a constant
        // and truncated to a short.
        short base = (short) ((baseSeed | 0xffffae82) & (~baseSeed | ~-20862));
        int shiftSeed = Sequence.nextInt();
        short shift = (short) (~-29036 & shiftSeed | ~shiftSeed & ~0x716b);
        int[] nameChars = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int index = 0;
        while (reader.hasNext()) {
            int ch = reader.nextChar();
            CodecBase codec = CodecBase.forCode(ch);
            int encoded = codec.encodeStep(ch);
            int sum = base;
            int carry = index;
            // This loop adds index to base using XOR for the sum bits and a shifted AND for the
            // carry, stopping once no carry remains; for example, 5 plus 3 gives 8 after four
            // passes.
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            // (a & b) + (a | b) equals a + b, so total is the sum of the running offset and the
            // encoded char.
            int total = (sum & encoded) + (sum | encoded);
            int step = shift;
            while (step != 0) {
                int next = total ^ step;
                step = (total & step) << 1;
                total = next;
            }
            nameChars[index] = codec.decodeStep(total);
            index++;
        }
        ParameterChecks.checkNotNull(cArr, new String(nameChars, 0, index));
        // cArr must have at least two elements, or the index throws.
        return Character.valueOf(cArr[1]);
    }

    public Object dispatch(int n, Object... objArr) {
        return convert(n, objArr);
    }
}
