/*
 * Handles a click from a ConfirmReenrollmentActivity by starting SelectReenrollmentActivity2 and
 * closing the current screen. It also has two static helpers that share one dispatch switch: an
 * in-place shuffle of a double array and a null-aware comparison of a boxed Double with a
 * primitive. Each entry point passes its own code to a switch, and the branch it reaches depends
 * on the remainder against a value from RandomSeeds.nextInt3().
 */
package app.core;

import android.content.Intent;
import android.view.View;

public class OpenAndFinishListener implements View.OnClickListener {

    public final ConfirmReenrollmentActivity activity;

    public OpenAndFinishListener(ConfirmReenrollmentActivity activity) {
        this.activity = activity;
    }

    private Object dispatchClick(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3236:
                View view = (View) objArr[0];
                this.activity.startActivity(new Intent(this.activity, SelectReenrollmentActivity2.class));
                // finish is called after startActivity, so the confirm screen leaves the back
                // stack and the Back button does not return to it.
                this.activity.finish();
                return null;
            default:
                return null;
        }
    }

    public static final void shuffle(double[] values, RandomSource2 random) {
        dispatchStatic(567086, values, random);
    }

    public static Object dispatchStatic(int what, Object... args) {
        Boolean result = null;
        switch (what % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                double[] values = (double[]) args[0];
                RandomSource2 random = (RandomSource2) args[1];
                MessageTask.checkNotNull(values, NameDecoder.decode("", (short) (MersenneTwisterRandom.randomInt() ^ 0xffff90d9)));
                int seed = Sequence.nextInt();
                MessageTask.checkNotNull(random, HintDecoder.decode("", (short) (~-6637 & seed | ~seed & ~0x19ec)));
                // shuffle from the last index down, swapping with a random earlier position
                for (int index = ArrayIndices.lastIndex(values); index > 0; index--) {
                    // The bound is index + 1, so the current slot is itself a possible partner.
                    // With five values, the first pass uses bound 5 and each later pass uses a
                    // bound one smaller.
                    int other = random.nextIndex(index + 1);
                    double swap = values[index];
                    values[index] = values[other];
                    values[other] = swap;
                }
                break;
            }
            case 3: {
                Double boxed = (Double) args[0];
                double value = (Double) args[1];
                // A null boxed value compares as unequal instead of throwing on unboxing. Because
                // == is used, NaN never matches, even against NaN.
                result = boxed != null && boxed.doubleValue() == value;
                break;
            }
            default:
                return null;
        }
        // The shuffle branch leaves result null, so shuffle gets nothing back.
        return result;
    }

    public static boolean isSameValue(Double d1, double d2) {
        // The Boolean from the switch is unboxed here, and only the comparison branch sets it.
        return (boolean) ((Boolean) dispatchStatic(580275, new Object[]{d1, d2}));
    }

    @Override
    public void onClick(View view) {
        dispatchClick(412064, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchClick(i, objArr);
    }
}
