/*
 * Click listener that passes onClick and its view through an id-keyed switch, whose case 3236
 * starts AtmActivity from the held SelectReenrollmentActivity. A static counterpart checks a float
 * array for null and returns its third element.
 */
package app.core;

import android.content.Intent;
import android.view.View;

public class OpenActivityListener implements View.OnClickListener {
    public final SelectReenrollmentActivity activity;

    public OpenActivityListener(SelectReenrollmentActivity ac) {
        this.activity = ac;
    }

    private Object dispatch(int q, Object... args) {
        // The divisor comes from RandomSeeds.nextInt3() on every call, so the id alone does not
        // fix which case runs; an id that matches no case returns null.
        switch (q % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3236: {
                View v = (View) args[0];
                activity.startActivity(
                        new Intent(activity, AtmActivity.class));
                break;
            }
        }
        return null;
    }

    @Override
    public void onClick(View view) {
        dispatch(563726, view);
    }

    public static Object dispatchFloat(int k, Object... args) {
        switch (k % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                float[] r = (float[]) args[0];
                int seed = SeedState.getSeedIndex();
                // fills the array from the decoded value
                Checks.checkNotNullParameter(r, LabelDecoder.decode("", (short) (~17726 & seed | ~seed & 0x453e)));
                // An array shorter than three elements throws ArrayIndexOutOfBoundsException here.
                return r[2];
            }
        }
        return null;
    }

    public static final float getThirdComponent(float[] rgb) {
        // The cast unboxes the result, so a null from an unmatched id throws NullPointerException.
        return (float) dispatchFloat(138476, rgb);
    }

    public Object handle(int id, Object... args) {
        return dispatch(id, args);
    }
}
