/*
 * Builds an Intent for DeviceReenrollmentActivity2 and starts it from the host it was created
 * with: a support fragment, a platform fragment or a Context. Each constructor sets at most one
 * fragment field, and the start path checks the support fragment first, then the platform
 * fragment, then the context. The class also carries a static float power helper. Dispatch picks
 * its case by reducing the opcode modulo a runtime value.
 */
package app.core;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;

import androidx.core.app.ActivityCompat;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;

public class TokenIntentBuilder extends ActivityIntentBuilder<TokenIntentBuilder> {

    public Fragment fragment;

    public androidx.fragment.app.Fragment supportFragment;

    public TokenIntentBuilder(Context context) {
        super(context, DeviceReenrollmentActivity2.class);
    }

    public TokenIntentBuilder(Fragment fragment) {
        // The fragment's current activity serves as the builder's context.
        super(fragment.getActivity(), DeviceReenrollmentActivity2.class);
        this.fragment = fragment;
    }

    public TokenIntentBuilder(androidx.fragment.app.Fragment fragment) {
        super(fragment.getActivity(), DeviceReenrollmentActivity2.class);
        supportFragment = fragment;
    }

    @Override
    public PostActivityStarter startForResult(int requestCode) {

        // The fixed opcode is reduced at runtime before the switch selects a case.
        return (PostActivityStarter) dispatch(63873, requestCode);
    }

    private Object dispatch(int opcode, Object... values) {
        int reduced = opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (reduced) {
            case 4527:
                int requestCode = (Integer) values[0];
                if (supportFragment != null) {
                    // This branch does not pass lastOptions, unlike the other two.
                    supportFragment.startActivityForResult(intent, requestCode);
                } else if (fragment != null) {
                    fragment.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    // Only an Activity can receive a result; for any other Context the activity is
                    // started plainly and requestCode goes unused.
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
                // A PostActivityStarter is returned on every start branch, built from the
                // builder's context.
                return new PostActivityStarter(context);
            default:
                return null;
        }

    }

    /**
     * Public pass-through to the private dispatcher.
     */
    public Object 乎π亭(int opcode, Object... values) {
        return dispatch(opcode, values);
    }

    public static Object dispatchStatic(int opcode, Object... values) {
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 44:
                float value1 = (float) values[0];
                float value2 = (float) values[1];
                // Computed in double precision by Math.pow, then narrowed to float.
                return (float) Math.pow(value1, value2);
        }
        return null;
    }

    public static final float power(float value1, float value2) {
        return (float) dispatchStatic(593504, value1, value2);
    }

}
