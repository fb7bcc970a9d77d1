/*
 * Forwards view clicks to a SelectRestActivity and offers a static accessor for a single boolean
 * flag. onClick passes a fixed opcode to dispatchClick, which calls target.onUnvigenaryClick() on
 * remainder 3236 and ignores the clicked view. getFlag goes through dispatchStatic, which
 * null-checks the array and reads its fourth element.
 */
package app.core;

import android.view.View;

public class ClickHandler53 implements View.OnClickListener {

    public final SelectRestActivity target;

    public ClickHandler53(SelectRestActivity activity) {
        this.target = activity;
    }

    @Override
    public void onClick(View view) {
        dispatchClick(471410, view);
    }

    private Object dispatchClick(int i, Object... args) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3236:
                View view = (View) args[0];
                // The clicked view is cast but never used; the activity handles the click on its
                // own.
                this.target.onUnvigenaryClick();
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int opcode, Object... args) {
        return dispatchClick(opcode, args);
    }

    public static final boolean getFlag(boolean[] zArr) {
        return ((Boolean) dispatchStatic(85724, zArr)).booleanValue();
    }

    public static Object dispatchStatic(int i, Object... args) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                boolean[] zArr = (boolean[]) args[0];
                int nextInt3 = RandomSeeds.nextInt3();
                int nextInt32 = RandomSeeds.nextInt3();
                // (n | 8124) & (~n | ~8124) is simply n ^ 8124.
                short s = (short) ((nextInt32 | 8124) & (~nextInt32 | ~8124));
                short s2 = (short) (nextInt3 ^ 835);
                int[] obj = new int["".length()];
                StringCharReader stringCharReader = new StringCharReader("");
                int i2 = 0;
                while (stringCharReader.hasNext()) {
                    int nextChar = stringCharReader.nextChar();
                    CodecBase forCode = CodecBase.forCode(nextChar);
                    int encodeStep = forCode.encodeStep(nextChar);
                    // (e - (s2 | t)) + (s2 & t) equals e - (s2 ^ t), where t = s * i2.
                    obj[i2] = forCode.decodeStep((encodeStep - (s2 | (s * i2))) + (s2 & (s * i2)));
                    i2 += 1;
                }
                MessageTask.checkNotNull(zArr, new String(obj, 0, i2));
                // Reads index 3, so the array needs at least four elements, otherwise
                // ArrayIndexOutOfBoundsException is thrown.
                return Boolean.valueOf(zArr[3]);
            default:
                return null;
        }
    }
}
