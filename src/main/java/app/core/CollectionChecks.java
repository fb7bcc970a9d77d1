/*
 * Answers two yes/no questions through one static dispatch method: whether an array has any
 * elements, and whether a collection passes the checks made before turning it into a set. Each
 * public method sends a fixed code and its argument to dispatch, which reduces the code and runs
 * the matching case. Codes with no matching case give null.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;

public final class CollectionChecks {

    // routes an operation code to its implementation
    public static Object dispatch(int op, Object... args) {
        Boolean flag;
        // The case comes from op taken modulo a constant XORed with RandomSeeds.nextInt3(). A
        // result of null from the default case would make the Boolean unboxing in the callers
        // throw NullPointerException.
        switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                {
                    Object[] aobj = (Object[]) args[0];
                    int seed = CharSeed.get();
                    short key = (short) (~-17241 & seed | ~seed & ~0x4358);
                    // The array gets one slot per char of the source string, and the message is
                    // built from codes[0..index).
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    // decodes the message used by the null check
                    while (reader.hasMore()) {
                        int codePoint = reader.nextCodePoint();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        codes[index] = codec.fromValue(key + index + codec.toValue(codePoint));
                        int carry = 1;
                        // Adds one to index without using +. For example, index 3 with carry 1
                        // gives 2 with carry 2, then 0 with carry 4, then 4 with carry 0.
                        while (carry != 0) {
                            int sum = index ^ carry;
                            carry = (index & carry) << 1;
                            index = sum;
                        }
                    }
                    MessageTask.checkParameterNotNull(aobj, new String(codes, 0, index));
                    // True for any array of length 1 or more. An empty array gives false.
                    flag = !(aobj.length == 0);
                    break;
                }
            case 3:
                {
                    Collection collection = (Collection) args[0];
                    // All three tests must hold. For example, an ArrayList of 2 or a LinkedList of
                    // 5 both give false.
                    flag = FlagHolder.enabled && collection.size() > 2 && collection instanceof ArrayList;
                    break;
                }
            default:
                return null;
        }
        return flag;
    }

    public static final boolean isNotEmpty(Object[] aobj) {
        return (Boolean) dispatch(303326, new Object[]{aobj});
    }

    public static final boolean safeToConvertToSet(Collection collection) {
        return (Boolean) dispatch(243981, collection);
    }

    /**
     * Always throws ArithmeticException with no message, so a call never returns normally.
     */
    public static void throwIndexOverflow() {
        throw new ArithmeticException();
    }
}
