/*
 * Forwards clicks on a view to CustomKeyboardView.handleKeyInput with the held keyboard view and
 * the code 5. Two static helpers clamp an int into a ValueRange and return a sorted list built
 * from a short array. Every public entry point passes a fixed operation code to a dispatcher,
 * which takes that code modulo a value built at runtime from RandomSeeds.nextInt3() and runs the
 * matching branch; any other remainder yields null. The keyboard view is the only instance state
 * and is set once, in the constructor.
 */
package app.core;

import android.view.View;

import java.util.Arrays;
import java.util.List;

public class ClickHandler32 implements View.OnClickListener {
    /**
     * Target of every key input that onClick fires; it is final, so it cannot be replaced after
     * construction.
     */
    public final KeyboardView keyboardView;

    public ClickHandler32(KeyboardView keyboardView) {
        this.keyboardView = keyboardView;
    }

    /**
     * If the dispatcher returns null for an unmatched code, unboxing that null into int throws a
     * NullPointerException.
     */
    public static final int coerceIn(int value, ValueRange range) {
        return (Integer) dispatchStatic(59348, value, range);
    }

    /**
     * The list holds the sorted values of a copy, so the caller's array keeps its order.
     */
    public static final List sortedList(short[] values) {
        return (List) dispatchStatic(619839, new Object[]{values});
    }

    @Override
    public void onClick(View view) {
        dispatchClick(306560, view);
    }

    /**
     * Only a remainder of 3236 fires the key input; any other code returns null and does nothing.
     */
    private Object dispatchClick(int _method, Object... _args) {
        int nextInt3 = 0x7c9f1820 ^ RandomSeeds.nextInt3();
        if (_method % nextInt3 != 3236) {
            return null;
        }
        View view = (View) _args[0];
        // Passes 5 and a null third argument; handleKeyInput decides what both mean.
        CustomKeyboardView.handleKeyInput(this.keyboardView, 5, null);
        return null;
    }

    // Routes an operation code of the static helpers to its case.
    public static Object dispatchStatic(int _method, Object... _args) {
        Object result;
        switch (_method % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                // ComparableRange instances are clamped by RangeUtils.coerceIn on a boxed value;
                // other ranges are checked for emptiness and then compared with their start and
                // end.
                int value = (Integer) _args[0];
                ValueRange range = (ValueRange) _args[1];
                int seed = RandomShift.nextInt();
                short s = (short) (~29314 & seed | ~seed & 0x7282);
                short s1 = (short) (RandomShift.nextInt() ^ 0x6e06);
                int[] codes = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int i = 0;
                while (reader.hasNext()) {
                    int nextChar = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(nextChar);
                    int encoded = codec.encodeStep(nextChar);
                    int key = i * s1 ^ s;
                    // (key & encoded) + (key | encoded) equals key + encoded, so each character is
                    // shifted by a key that changes with its position before decodeStep.
                    codes[i] = codec.decodeStep((key & encoded) + (key | encoded));
                    i++;
                }
                // The decoded text is the parameter name that the null check reports, and the
                // check runs before range is used.
                NullChecks.checkParameterNotNull(range, new String(codes, 0, i));
                if (range instanceof ComparableRange) {
                    value = ((UnsignedInt) RangeUtils.coerceIn(UnsignedInt.box(value), (ComparableRange) range)).value;
                } else {
                    // An empty range has no value to clamp to, so it is rejected with an
                    // IllegalArgumentException whose message includes the range.
                    if (range.isEmpty()) {
                        int tweak;
                        throw new IllegalArgumentException(CharDecoder.decode("",
                                (short) (~-21523 & (tweak = RandomTweak.nextInt()) | ~tweak & ~0x5412),
                                (short) (RandomTweak.nextInt() ^ 0xffffe0f7)) + range + "");
                    }
                    // Example: for the range 10..20, 5 becomes 10, 25 becomes 20 and 15 is kept;
                    // the comparisons go through UnsignedCompare.compare, not the < and >
                    // operators.
                    if (UnsignedCompare.compare(value, ((UnsignedInt) range.getStart()).value) < 0) {
                        value = ((UnsignedInt) range.getStart()).value;
                    } else if (UnsignedCompare.compare(value, ((UnsignedInt) range.getEndInclusive()).value) > 0) {
                        value = ((UnsignedInt) range.getEndInclusive()).value;
                    }
                }
                result = value;
                break;
            }
            case 3: {
                short[] values = (short[]) _args[0];
                short s = (short) (RandomOffset.nextInt() ^ 0xfffff466);
                int[] codes = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int i = 0;
                while (reader.hasNext()) {
                    int nextChar = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(nextChar);
                    int encoded = codec.encodeStep(nextChar);
                    int key = s ^ i;
                    codes[i] = codec.decodeStep((key & encoded) + (key | encoded));
                    // (i & 1) + (i | 1) equals i + 1: for i = 2 it gives 0 + 3 = 3.
                    i = (i & 1) + (i | 1);
                }
                NullChecks.checkParameterNotNull(values, new String(codes, 0, i));
                // Sorting works on this copy, so the argument array is not reordered.
                short[] copy = Arrays.copyOf(values, values.length);
                int saltSeed = RandomSalt.nextInt();
                short s1 = (short) ((saltSeed | 0xffffc0d5) & (~saltSeed | ~-16171));
                int[] copyCodes = new int["".length()];
                StringCharReader copyReader = new StringCharReader("");
                int j = 0;
                while (copyReader.hasNext()) {
                    int nextChar = copyReader.nextChar();
                    CodecBase codec = CodecBase.forCode(nextChar);
                    int encoded = codec.encodeStep(nextChar);
                    // doubled is 2 * s1 and tripled is 3 * s1, so each character is offset by 3 *
                    // s1 + j before decoding.
                    int doubled = (s1 & s1) + (s1 | s1);
                    int tripled = (doubled & s1) + (doubled | s1);
                    copyCodes[j] = codec.decodeStep(encoded - ((tripled & j) + (tripled | j)));
                    j++;
                }
                ExpressionChecks.checkNotNullValue(copy, new String(copyCodes, 0, j));
                ArraySorting.sort(copy);
                result = ArrayLists.asList(copy);
                break;
            }
            default:
                return null;
        }
        return result;
    }

    /**
     * Public route into the click branch for callers that supply their own operation code.
     */
    public Object dispatch(int _method, Object... _args) {
        return dispatchClick(_method, _args);
    }
}
