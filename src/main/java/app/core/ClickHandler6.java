/*
 * Connects a view click to the activity's cancel handler and hosts a static dispatcher that slices
 * short arrays. onClick, invoke and the static wrappers each pass an integer selector plus boxed
 * arguments to a switch, which branches on the selector modulo (2090801184 XOR
 * RandomSeeds.nextInt3()), so the case that runs depends on that value at call time. The activity
 * reference, set once in the constructor, is the only state.
 */
package app.core;

import android.view.View;

import java.util.Arrays;

public class ClickHandler6 implements View.OnClickListener {
    public final EmailConfigurationActivity activity;

    public ClickHandler6(EmailConfigurationActivity emailConfigurationActivity) {
        this.activity = emailConfigurationActivity;
    }

    public static void process(AudioUnderrunListener audioUnderrunListener, int i, long j, long j2) {
        dispatchShorts(316514, audioUnderrunListener, Integer.valueOf(i), Long.valueOf(j), Long.valueOf(j2));
    }

    /**
     * Only remainder 3236 does work: it casts the first argument to View and calls
     * activity.onCancelClicked(). Every path returns null.
     */
    private Object handleClick(int i, Object... objArr) {
        switch (i % (2090801184 ^ RandomSeeds.nextInt3())) {
            case 3236:
                View view = (View) objArr[0];
                this.activity.onCancelClicked();
                return null;
            default:
                return null;
        }
    }

    /**
     * Boxes both indexes and sends selector 646215; if the selected branch is not the slicing one,
     * the cast result is null.
     */
    public static final short[] sliceShorts(short[] sArr, int i, int i2) {
        return (short[]) dispatchShorts(646215, sArr, Integer.valueOf(i), Integer.valueOf(i2));
    }

    @Override
    public void onClick(View view) {
        handleClick(286778, view);
    }

    public Object invoke(int i, Object... objArr) {
        return handleClick(i, objArr);
    }

    /**
     * The returned sArr stays null unless the remainder-3 branch runs, because the remainder-2
     * branch only unpacks its arguments and the default returns null at once.
     */
    public static Object dispatchShorts(int i, Object... objArr) {
        short[] sArr = null;
        switch (i % (2090801184 ^ RandomSeeds.nextInt3())) {
            case 2:
                AudioUnderrunListener audioUnderrunListener = (AudioUnderrunListener) objArr[0];
                int intValue = ((Integer) objArr[1]).intValue();
                long longValue = ((Long) objArr[2]).longValue();
                long longValue2 = ((Long) objArr[3]).longValue();
                break;
            case 3:
                short[] sArr2 = (short[]) objArr[0];
                int intValue2 = ((Integer) objArr[1]).intValue();
                int intValue3 = ((Integer) objArr[2]).intValue();
                int classSeed = SeedStore.classSeed();
                // The source array is checked for null before its length is read on the next line.
                // The message comes from decodeText, using a short mixed from the class seed.
                MessageTask.checkNotNull(sArr2, UserCheckboxListener.decodeText("", (short) ((classSeed | 0xffff9347) & (~classSeed | ~-27833))));
                // Checks the end index against the array length. Arrays.copyOfRange also throws
                // when start is negative or greater than end, so a bad range fails before any copy
                // is kept.
                JavaMethodBinding.checkFromToIndex(intValue3, sArr2.length);
                sArr = Arrays.copyOfRange(sArr2, intValue2, intValue3);
                short nextInt = (short) (Sequence.nextInt() ^ 0xffff8a3c);
                // Decodes the embedded message text
                int[] iArr = new int["".length()];
                StringCharReader stringCharReader = new StringCharReader("");
                int i2 = 0;
                // Each character is passed through its codec's encodeStep and added to nextInt
                // plus the position, then through decodeStep. (a & b) + (a | b) equals a + b; for
                // example a=5, b=3 gives 1 + 7 = 8. Results fill iArr from index 0, and i2 ends as
                // the count used to build the String.
                while (stringCharReader.hasNext()) {
                    int nextChar = stringCharReader.nextChar();
                    CodecBase forCode = CodecBase.forCode(nextChar);
                    int encodeStep = forCode.encodeStep(nextChar);
                    int i3 = nextInt + i2;
                    iArr[i2] = forCode.decodeStep((i3 & encodeStep) + (i3 | encodeStep));
                    i2++;
                }
                // The copied slice is checked for null with the decoded text as the message before
                // it is returned.
                NodeMap.requireNonNull(sArr, new String(iArr, 0, i2));
                break;
            default:
                return null;
        }
        return sArr;
    }
}
