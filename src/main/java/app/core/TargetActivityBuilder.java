/*
 * Builds an intent for MainActivity and starts it from whichever host the builder was created
 * with: a support fragment, a platform fragment or a plain Context. The startForResult override
 * passes through a dispatcher that reduces its code modulo a value derived from
 * RandomSeeds.nextInt3(). A static dispatcher carries two unrelated helpers. One sets a
 * DelegatingLoader's delegate from a ValueSupplier. The other null-checks a map and reports
 * whether it contains a value.
 */
package app.core;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;

import androidx.core.app.ActivityCompat;

import java.util.Map;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;

public class TargetActivityBuilder
        extends ActivityIntentBuilder<TargetActivityBuilder> {

    /**
     * At most one fragment field is set, by the matching constructor; the Context constructor
     * leaves both null.
     */
    public Fragment fragment;
    public androidx.fragment.app.Fragment supportFragment;

    public TargetActivityBuilder(Context context) {
        super(context, MainActivity.class);
    }

    public TargetActivityBuilder(Fragment fragment) {
        // The context passed up is the fragment's host activity as returned at construction time.
        super(fragment.getActivity(), MainActivity.class);
        this.fragment = fragment;
    }

    public TargetActivityBuilder(androidx.fragment.app.Fragment fragment) {
        super(fragment.getActivity(), MainActivity.class);
        this.supportFragment = fragment;
    }

    @Override
    public PostActivityStarter startForResult(int requestCode) {
        return (PostActivityStarter)dispatch(452919, requestCode);
    }

    private Object dispatch(int i, Object... args) {
        int i1 = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (i1) {
            case 4527: {
                int requestCode = (int)args[0];
                // The support fragment is tried first, then the platform fragment, then the
                // context. The support-fragment call does not pass lastOptions, unlike the other
                // three calls.
                if (supportFragment != null) {
                    supportFragment.startActivityForResult(intent, requestCode);
                } else if (fragment != null) {
                    fragment.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    // Only an Activity context is started for a result; any other context falls
                    // back to startActivity, and requestCode is dropped there.
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(
                                ((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
                // A PostActivityStarter over the builder's context is returned on every path of
                // this case.
                return new PostActivityStarter(context);
            }
        }
        return null;
    }

    public static void bindDelegate(DelegatingLoader context, ValueSupplier<Lifter> source) {
        dispatchStatic(197864, context, source);
    }

    public final static boolean containsValue(Map<?, ?> map, Object value) {
        return (boolean)dispatchStatic(26421, map, value);
    }

    public static Object dispatchStatic(int i, Object... args) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 44: {
                DelegatingLoader context = (DelegatingLoader)args[0];
                ValueSupplier<Lifter> source = (ValueSupplier<Lifter>)args[1];
                // The supplier is read once, here, and its result becomes the loader's delegate.
                context.delegate = source.get();
                return null;
            }
            case 45: {
                Map<?, ?> map = (Map<?, ?>)args[0];
                Object value = (Object)args[1];
                int n = MersenneTwisterRandom.randomInt();
                int n2 = MersenneTwisterRandom.randomInt();
                MessageTask.checkNotNull(map, IntRangeIterator.decrypt("", (short)((n | 0xffffbc01) & (~n | ~-17407)), (short)((n2 | 0xffff9331) & (~n2 | ~-27855))));
                // Only the map is null-checked; the value may be null and is passed to
                // Map.containsValue unchanged.
                return map.containsValue(value);
            }
        }
        return null;
    }

    public Object dispatchAny(int i, Object... args) {
        return dispatch(i, args);
    }
}
