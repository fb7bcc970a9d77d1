/*
 * Touch listener for SignActivity that treats a press and release close together vertically as a
 * tap and clears keyboard focus on it, plus two static helpers: an in-place shuffle of a float
 * array and a null-aware comparison of two Double values. The touch case stores the press Y in the
 * activity's ratio field on the down event and reads it back on the up event, so the two events
 * share that field. Each public method passes a fixed code to a dispatch method that picks a case.
 */
package app.core;

import android.view.MotionEvent;
import android.view.View;

public class SwipeTouchListener implements View.OnTouchListener {

    public final SignActivity state;

    public SwipeTouchListener(SignActivity state)
    {
        this.state = state;

    }

    public static final void shuffle(float[] fArr) {
        dispatchShuffle(586868, fArr);
    }

    private Object dispatchTouch(int i, Object... objArr) {
        switch (i % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 3641:
                View view = (View) objArr[0];
                MotionEvent motionEvent = (MotionEvent) objArr[1];
                // Action 0 is MotionEvent.ACTION_DOWN and 1 is ACTION_UP; other actions, such as
                // moves, leave handled false.
                int action = motionEvent.getAction();
                boolean handled = false;
                if (action == 0) {
                    // The press position is kept so the release can be measured against it.
                    this.state.ratio = motionEvent.getY();
                } else if (action == 1
                        && (!(motionEvent.getY() > this.state.ratio) || !(motionEvent.getY() > this.state.ratio + 15.0f))
                        && (!(motionEvent.getY() < this.state.ratio) || !(motionEvent.getY() < this.state.ratio - 15.0f))) {
                    // a release that moved less than 15 pixels counts as a tap
                    this.state.clearKeyboardFocus();
                    // The release Y must lie within 15 of the press Y with both ends included:
                    // pressed at 100, a release at 115 or 85 counts and the event is consumed,
                    // while 116 returns false.
                    handled = true;
                }
                return handled;
            default:
                return null;
        }
    }

    public static boolean doublesEqual(Double d, Double d2) {
        return ((Boolean) dispatchShuffle(151665, d, d2)).booleanValue();
    }

    public static Object dispatchShuffle(int i, Object... objArr) {
        switch (i % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                float[] fArr = (float[]) objArr[0];
                // Builds the null-check message for fArr: each char is encodeStep plus key and
                // index, then plus key2, with the sums done by the carry loop and the AND-plus-OR
                // identity.
                short key = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffe769);
                int seed = MersenneTwisterRandom.randomInt();
                short key2 = (short) (~-3979 & seed | ~seed & ~0xf8a);
                int[] codes = new int["".length()];
                StringCharReader stringCharReader = new StringCharReader("");
                int index = 0;
                while (stringCharReader.hasNext()) {
                    int readChar = stringCharReader.nextChar();
                    CodecBase forCode = CodecBase.forCode(readChar);
                    int encodeStep = forCode.encodeStep(readChar);
                    int sum = (key & index) + (key | index);
                    while (encodeStep != 0) {
                        int partial = sum ^ encodeStep;
                        encodeStep = (sum & encodeStep) << 1;
                        sum = partial;
                    }
                    codes[index] = forCode.decodeStep((sum & key2) + (sum | key2));
                    int carry = 1;
                    while (carry != 0) {
                        int partial = index ^ carry;
                        carry = (index & carry) << 1;
                        index = partial;
                    }
                }
                MessageTask.checkNotNull(fArr, new String(codes, 0, index));
                // The shared RandomSource2.INSTANCE supplies the random indexes and is checked
                // against null before use.
                RandomSource2 instance = (RandomSource2) RandomSource2.INSTANCE;
                int seed2 = Sequence.nextInt();
                short key3 = (short) (~-15992 & seed2 | ~seed2 & ~0x3e77);
                short key4 = (short) (Sequence.nextInt() ^ 0xffffdb54);
                int[] codes2 = new int["".length()];
                StringCharReader stringCharReader2 = new StringCharReader("");
                int index2 = 0;
                while (stringCharReader2.hasNext()) {
                    int readChar2 = stringCharReader2.nextChar();
                    CodecBase forCode2 = CodecBase.forCode(readChar2);
                    int encodeStep2 = forCode2.encodeStep(readChar2);
                    // Each char here is encodeStep minus (index2 * key4) XOR key3.
                    int product = index2 * key4;
                    codes2[index2] = forCode2.decodeStep(encodeStep2 - (~key3 & product | ~product & key3));
                    index2 = (index2 & 1) + (index2 | 1);
                }
                MessageTask.checkNotNull(fArr, new String(codes2, 0, index2));
                short key5 = (short) (SeedStore.classSeed() ^ 0xffff9cec);
                int seed3 = SeedStore.classSeed();
                short key6 = (short) (~-26685 & seed3 | ~seed3 & ~0x683c);
                int[] codes3 = new int["".length()];
                StringCharReader stringCharReader3 = new StringCharReader("");
                int index3 = 0;
                while (stringCharReader3.hasNext()) {
                    int readChar3 = stringCharReader3.nextChar();
                    CodecBase forCode3 = CodecBase.forCode(readChar3);
                    // Here each char is encodeStep minus (key5 + index3), plus key6.
                    int difference = forCode3.encodeStep(readChar3) - (key5 + index3);
                    codes3[index3] = forCode3.decodeStep((difference & key6) + (difference | key6));
                    index3 = (index3 & 1) + (index3 | 1);
                }
                MessageTask.checkNotNull(instance, new String(codes3, 0, index3));
                // Fisher-Yates shuffle from the last index down
                int length = ObservableUsing.lengthOf(fArr);
                // The starting value is used as an index into fArr, so it must be at most the last
                // index; position 0 is never the current position itself, it only takes part in
                // swaps.
                while (length > 0) {
                    int carry = 1;
                    // bound becomes length + 1, for example 4 when length is 3, and is the bound
                    // handed to indexFor for this step.
                    int bound = length;
                    while (carry != 0) {
                        int partial = bound ^ carry;
                        carry = (bound & carry) << 1;
                        bound = partial;
                    }
                    int indexFor = instance.indexFor(bound);
                    // Swaps the current position with the picked one; when both are equal the
                    // array stays the same.
                    float swapped = fArr[length];
                    fArr[length] = fArr[indexFor];
                    fArr[indexFor] = swapped;
                    // Adding -1 moves to the next lower position; the loop ends after position 1
                    // has been handled.
                    int step = -1;
                    while (step != 0) {
                        int partial = length ^ step;
                        step = (length & step) << 1;
                        length = partial;
                    }
                }
                return null;
            case 3:
                Double d = (Double) objArr[0];
                Double d2 = (Double) objArr[1];
                // Two nulls count as equal, and a null against a value does not.
                if (d == null) {
                    return Boolean.valueOf(d2 == null);
                }
                // Values are compared with !=, so NaN never equals NaN, while 0.0 and -0.0 count
                // as equal.
                if (d2 == null || d.doubleValue() != d2.doubleValue()) {
                    return false;
                }
                return true;
            default:
                return null;
        }
    }

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return ((Boolean) dispatchTouch(550943, view, motionEvent)).booleanValue();
    }

    /**
     * Forwards a code and its arguments to the touch dispatch, the same path onTouch takes.
     */
    public Object dispatchCall(int i, Object... objArr) {
        return dispatchTouch(i, objArr);
    }
}
