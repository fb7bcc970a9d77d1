/*
 * Drives the splash screen's countdown, sending ticks and the finish callback into refreshDisplay,
 * and holds a static helper that copies a sub-range of a float array. Android's CountDownTimer
 * calls onTick every countDownInterval and onFinish once when time runs out. Each callback passes
 * a fixed selector into a switch whose case is picked by the selector's remainder modulo a value
 * derived from RandomSeeds.nextInt3(). The tracker view on screen is written only in the case that
 * checks a built string for blankness.
 */
package app.core;

import android.os.CountDownTimer;
import android.widget.TextView;

import es.velriria.caixabanksign.R;

import java.util.Arrays;

public class SplashCountdownTimer extends CountDownTimer {

    /**
     * The activity whose views are updated; findViewById is called on it, so it must still hold
     * its layout when a callback fires.
     */
    public final SplashActivity screen;

    public SplashCountdownTimer(SplashActivity screen, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);

        this.screen = screen;
    }

    private Object refreshDisplay(final int selector, Object... args) {
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4: {
                short key = (short) (RandomSeeds.nextInt3() ^ 0x1c4d);
                int seed = RandomSeeds.nextInt3();
                // The tracker text is set only when the built string is not blank.
                if (!StringDecoder2.isBlank(StringDecoder.decodeString0("", key, (short) ((seed | 0x3c64) & (~seed | ~15460))))) {
                    TextView tracker = screen.findViewById(R.id.loading_splash_tracker_uuid);
                    // findViewById returns null when the current layout has no view with that id,
                    // so setText is skipped instead of throwing.
                    if (tracker != null) {
                        tracker.setText(PageRenderErrorTask.getTag());
                    }
                }
                return null;
            }
            case 5:
                ((Long) args[0]).longValue();
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onFinish() {
        refreshDisplay(52756);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        refreshDisplay(178043, millisUntilFinished);
    }

    public Object dispatch(int selector, Object... args) {
        return refreshDisplay(selector, args);
    }

    public static final float[] copyRange(float[] values, int fromIndex, int toIndex) {
        return (float[]) dispatchCopy(263763, values, fromIndex, toIndex);
    }

    public static Object dispatchCopy(int selector, Object... args) {
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3: {
                float[] values = (float[]) args[0];
                int fromIndex = (int) args[1];
                int toIndex = (int) args[2];
                int seed = MersenneTwisterRandom.randomInt();
                short key = (short) (~-32230 & seed | ~seed & ~0x7de5);
                int stepSeed = MersenneTwisterRandom.randomInt();
                short step = (short) (~-16618 & stepSeed | ~stepSeed & ~0x40e9);
                // Decode the message for the array null check
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int code = cursor.nextChar();
                    CharShifter shifter = CharShifter.forChar(code);
                    codes[length] = shifter.fromOffset(shifter.toOffset(code) - (length * step ^ key));
                    length = length + 1;
                }
                MessageTask.checkNotNull(values, new String(codes, 0, length));
                float[] result;
                // From version 1.3.0 on, the work goes to MatchSequence.guard; otherwise the range
                // is checked and copied here.
                if (VersionInfo.isAtLeast(1, 3, 0)) {
                    result = MatchSequence.guard(values, fromIndex, toIndex);
                } else {
                    // Arrays.copyOfRange pads with zeros when toIndex exceeds the length, so this
                    // check turns that case into an IndexOutOfBoundsException whose message
                    // carries toIndex and values.length. With length 4 and toIndex 5 it throws.
                    if (toIndex > values.length) {
                        StringBuilder builder = new StringBuilder();
                        int prefixSeed = SeedGenerator.getSeed();
                        short prefixKey = (short) (~29802 & prefixSeed | ~prefixSeed & 0x746a);
                        int[] prefixCodes = new int["".length()];
                        StringCursor prefixCursor = new StringCursor("");
                        int prefixLength = 0;
                        while (prefixCursor.hasNext()) {
                            int code = prefixCursor.nextChar();
                            CharShifter shifter = CharShifter.forChar(code);
                            int offset = shifter.toOffset(code);
                            prefixCodes[prefixLength] = shifter.fromOffset(prefixKey + prefixKey + prefixLength + offset);
                            prefixLength++;
                        }
                        StringBuilder message = builder.append(new String(prefixCodes, 0, prefixLength)).append(toIndex);
                        short middleKey = (short) (SeedGenerator.getSeed() ^ 0x7fd4);
                        short middleStep = (short) (SeedGenerator.getSeed() ^ 0x2f54);
                        int[] middleCodes = new int["".length()];
                        StringCursor middleCursor = new StringCursor("");
                        int middleLength = 0;
                        while (middleCursor.hasNext()) {
                            int code = middleCursor.nextChar();
                            CharShifter shifter = CharShifter.forChar(code);
                            int offset = shifter.toOffset(code);
                            middleCodes[middleLength] = shifter.fromOffset((middleLength * middleStep ^ middleKey) + offset);
                            middleLength = middleLength + 1;
                        }
                        String text = message.append(new String(middleCodes, 0, middleLength)).append(values.length).toString();
                        throw new IndexOutOfBoundsException(text);
                    }
                    // fromIndex is inclusive and toIndex exclusive: length 4, from 1, to 3 gives
                    // two elements, values[1] and values[2]. copyOfRange itself throws
                    // ArrayIndexOutOfBoundsException if fromIndex is negative or above the length,
                    // and IllegalArgumentException if fromIndex exceeds toIndex.
                    result = Arrays.copyOfRange(values, fromIndex, toIndex);
                    int resultSeed = RandomSeeds.nextInt3();
                    short resultKey = (short) (~9799 & resultSeed | ~resultSeed & 0x2647);
                    int resultStepSeed = RandomSeeds.nextInt3();
                    short resultStep = (short) (~32711 & resultStepSeed | ~resultStepSeed & 0x7fc7);
                    int[] resultCodes = new int["".length()];
                    StringCursor resultCursor = new StringCursor("");
                    int resultLength = 0;
                    while (resultCursor.hasNext()) {
                        int code = resultCursor.nextChar();
                        CharShifter shifter = CharShifter.forChar(code);
                        int offset = shifter.toOffset(code);
                        resultCodes[resultLength] = shifter.fromOffset(offset - (resultKey + resultLength) + resultStep);
                        resultLength++;
                    }
                    // The copy is null-checked with its own built message before it is returned.
                    ValueChecks.checkNotNullValue(result, new String(resultCodes, 0, resultLength));
                }
                return result;
            }
        }
        return null;
    }


}
