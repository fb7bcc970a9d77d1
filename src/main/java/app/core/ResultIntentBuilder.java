/*
 * Builds intents for ViewHolderActivity from a platform fragment, a support fragment or a plain
 * context. It starts them for a result from whichever source it was built with. startForResult and
 * 乎π亭 route through the private dispatch, which picks a branch by selector remainder. The static
 * obtain helper goes through dispatchStatic to create a TimedEntry.
 */
package app.core;

import android.app.Activity;
import android.app.Fragment;

import androidx.core.app.ActivityCompat;

import org.androidannotations.api.builder.PostActivityStarter;

public class ResultIntentBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder<ResultIntentBuilder> {

    /**
     * At most one of the two fragment fields is set, by the matching constructor; the context
     * constructor sets neither.
     */
    public Fragment fragment;
    public androidx.fragment.app.Fragment supportFragment;

    public ResultIntentBuilder(Fragment fragment) {
        super(fragment.getActivity(), ViewHolderActivity.class);
        this.fragment = fragment;
    }


    public ResultIntentBuilder(android.content.Context context) {
        super(context, ViewHolderActivity.class);
    }

    public ResultIntentBuilder(androidx.fragment.app.Fragment supportFragment) {
        super(supportFragment.getActivity(), ViewHolderActivity.class);
        this.supportFragment = supportFragment;
    }

    // Calls are routed by the remainder of the selector.
    public static Object dispatchStatic(int state, Object... args) {
        switch (state % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 44: {
                long value = (Long) args[0];
                int count = (Integer) args[1];
                // The third argument passed to create is always -1L here.
                return TimedEntry.Companion.create(value, count, -1L);
            }

            default: {
                return null;
            }
        }
    }

    public static final TimedEntry obtain(long value, int count) {
        return (TimedEntry) dispatchStatic(435248, value, count);
    }

    private Object dispatch(int state, Object... args) {
        int selector = state % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (selector) {
            case 4527: {
                int requestCode = (Integer) args[0];
                // The support fragment wins if it is set, then the platform fragment, then an
                // Activity context. Any other context starts the activity without a result, so
                // requestCode is dropped.
                if (supportFragment != null) {
                    supportFragment.startActivityForResult(intent, requestCode);
                } else if (fragment != null) {
                    fragment.startActivityForResult(intent, requestCode, lastOptions);
                } else if (context instanceof Activity) {
                    ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                } else {
                    context.startActivity(intent, lastOptions);
                }
                // Every start path returns a PostActivityStarter over the builder's context.
                return new PostActivityStarter(context);
            }

            default:
                // Any other remainder returns null, which startForResult returns unchanged.
                return null;
        }
    }

    @Override
    public PostActivityStarter startForResult(int requestCode) {
        return (PostActivityStarter) dispatch(644145, requestCode);
    }

    public Object 乎π亭(int state, Object... args) {
        return dispatch(state, args);
    }
}
