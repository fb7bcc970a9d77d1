/*
 * Forwards a view click to the host activity's continueButtonClicked through an int-keyed
 * dispatcher. It also offers a static helper that returns the last element of an array, or null
 * when the array is empty. Both dispatchers pick their case from the remainder of the given code
 * against 0x7c9f1820 XOR RandomSeeds.nextInt3(), and a code that matches no case returns null.
 */
package app.core;

import android.view.View;

// Forwards clicks to the host.
public class ClickDispatcher3 implements View.OnClickListener {
    /**
     * Activity that receives the forwarded click; assigned once in the constructor.
     */
    public final AdviceActivity2 host;

    public ClickDispatcher3(AdviceActivity2 host) {
        this.host = host;
    }

    public static final Object lastOf(Object[] args) {
        return (Object) dispatchLastOf(329702, new Object[]{args});
    }

    @Override
    public void onClick(View view) {
        dispatchClick(609884, view);
    }

    private Object dispatchClick(int i, final Object... objArr) {
        // The case is the remainder of i against 0x7c9f1820 XOR RandomSeeds.nextInt3(); any
        // remainder without a matching case yields null.
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3236:
                View view = (View) objArr[0];
                this.host.continueButtonClicked();
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, final Object... objArr) {
        return dispatchClick(i, objArr);
    }

    public static Object dispatchLastOf(int i, final Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                Object[] objArr2 = (Object[]) objArr[0];
                int randomInt = MersenneTwisterRandom.randomInt();
                // (x | c) & (~x | ~c) equals x XOR c, so s is randomInt XOR 0xffffc700 cut to 16
                // bits.
                short s = (short) ((randomInt | 0xffffc700) & (~randomInt | ~-14592));
                int[] iArr = new int["".length()];
                StringCharReader stringCharReader = new StringCharReader("");
                int i2 = 0;
                while (stringCharReader.hasNext()) {
                    int nextChar = stringCharReader.nextChar();
                    CodecBase forCode = CodecBase.forCode(nextChar);
                    int encodeStep = forCode.encodeStep(nextChar);
                    int[] iArr2 = iArr;
                    // (a & b) + (a | b) equals a + b, so i3 is 2s and i4 becomes 3s; for example,
                    // s = 5 gives 10 and then 15.
                    int i3 = (s & s) + (s | s);
                    int i4 = (i3 & s) + (i3 | s);
                    // Adds the index to the key without the + operator
                    int i5 = i2;
                    while (i5 != 0) {
                        int i6 = i4 ^ i5;
                        i5 = (i4 & i5) << 1;
                        i4 = i6;
                    }
                    // The decoded code point is the character's encoded step minus the key (3s
                    // plus the index).
                    iArr2[i2] = forCode.decodeStep(encodeStep - i4);
                    // (i2 & 1) + (i2 | 1) equals i2 + 1; for example, 4 gives 0 + 5 = 5. The final
                    // count is the length passed to new String.
                    i2 = (i2 & 1) + (i2 | 1);
                }
                // A null array fails here before any element is read.
                Preconditions2.checkNotNull(objArr2, new String(iArr, 0, i2));
                // XOR with true negates the empty test, so {a, b, c} yields c and an empty array
                // yields null.
                return (objArr2.length == 0) ^ true ? objArr2[objArr2.length - 1] : null;
            default:
                return null;
        }
    }
}
