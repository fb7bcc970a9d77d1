/*
 * Click listener that forwards each click to its SelectRestActivity by calling
 * onSeptendenaryClick. A static helper null-checks a float array, copies it and hands the copy to
 * FloatArrayUtil.process together with a decoded label. Both paths go through dispatch methods
 * that reduce a numeric id modulo a value mixed from RandomSeeds; remainders without a case return
 * null.
 */
package app.core;

import android.view.View;

import java.util.Arrays;

public class ClickAction implements View.OnClickListener {

    public final SelectRestActivity target;

    public ClickAction(SelectRestActivity target) {
        this.target = target;
    }

    private Object dispatch(int __methodId, Object... __args) {
        switch (__methodId % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3236: {
                View view = (View) __args[0];
                target.onSeptendenaryClick();
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        dispatch(478004, view);
    }

    public static final float[] copyFloats(float[] floats) {
        return (float[]) dispatchStatic(494553, floats);
    }

    public static Object dispatchStatic(int __methodId, Object... __args) {
        switch (__methodId % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3: {
                float[] floats = (float[]) __args[0];
                int seed = MaskSeed.value();
                short base = (short) (seed ^ ~0x6f5d);
                // Builds the null-check message from the encoded literal.
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // Each code point's offset is reduced by the base XOR its position, so each
                    // character gets a different key.
                    codePoints[index] = mapper.fromOffset(mapper.toOffset(codePoint) - (base ^ index));
                    index++;
                }
                MessageTask.checkNotNull(floats, new String(codePoints, 0, index));
                // Copying first means FloatArrayUtil.process only receives the copy, not the
                // caller's array.
                float[] copy = Arrays.copyOf(floats, floats.length);
                int firstSeed = ShiftSeed.value();
                int secondSeed = ShiftSeed.value();
                FloatArrayUtil.process(copy,
                        PairCipher.decode("", (short) (firstSeed ^ 0xfffffc13),
                        (short) (secondSeed ^ 0xffffae9e)));
                // Returns the processed copy; an empty input gives an empty copy of length 0.
                return copy;
            }
            default:
                return null;
        }
    }

    public Object invoke(int methodId, Object... args) {
        return dispatch(methodId, args);
    }
}
