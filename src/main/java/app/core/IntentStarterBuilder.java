/*
 * Builds and launches the intent for SweetMomentsActivity, starting it from whichever caller the
 * builder was created with. Each constructor fixes the target class and sets the context; the
 * fragment constructors also keep the fragment so startForResult can route the launch through it.
 * Two static helpers unbox a Boolean array and forward a long to ValueConverter with the default
 * mode.
 */
package app.core;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;

import androidx.core.app.ActivityCompat;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;

public class IntentStarterBuilder extends ActivityIntentBuilder<IntentStarterBuilder> {

    public static long seed = -2117620485640801370L;
    public static BuilderEntry[] emptyEntries = new BuilderEntry[0];
    public static BuilderEntry[] spareEntries = new BuilderEntry[0];

    public Fragment fragment;
    public androidx.fragment.app.Fragment supportFragment;

    public IntentStarterBuilder(Context context) {
        super(context, SweetMomentsActivity.class);
    }

    public IntentStarterBuilder(Fragment fragment) {
        // getActivity() is read at construction, so the fragment should already be attached; a
        // detached fragment gives a null context.
        super(fragment.getActivity(), SweetMomentsActivity.class);
        this.fragment = fragment;
    }

    public IntentStarterBuilder(androidx.fragment.app.Fragment fragment) {
        super(fragment.getActivity(), SweetMomentsActivity.class);
        this.supportFragment = fragment;
    }

    // Unboxes every element; a null element throws
    public static final boolean[] toPrimitiveArray(Boolean[] values) {
        int firstSeed = SeedProvider.seed();
        int secondSeed = SeedProvider.seed();
        MessageTask.checkNotNull(values,
                StringDecoder.decode("", (short) (~27176 & firstSeed | ~firstSeed & 0x6a28),
                        (short) (~11872 & secondSeed | ~secondSeed & 0x2e60)));
        // An empty input gives an empty result array.
        int length = values.length;
        boolean[] result = new boolean[length];
        for (int i = 0; i < length; i++) {
            result[i] = values[i];
        }
        return result;
    }

    public static final long convert(long value) {
        // The mode is always ConversionMode.DEFAULT; callers cannot choose another.
        return ValueConverter.convert(value, ConversionMode.DEFAULT);
    }

    @Override
    public PostActivityStarter startForResult(int i) {
        // The checks run in priority order: a support fragment wins over a framework fragment,
        // which wins over an Activity context, so the result returns to the most specific caller
        // supplied.
        if (this.supportFragment != null) {
            this.supportFragment.startActivityForResult(this.intent, i);
        } else if (this.fragment != null) {
            this.fragment.startActivityForResult(this.intent, i, this.lastOptions);
        } else if (this.context instanceof Activity) {
            ActivityCompat.startActivityForResult((Activity) this.context, this.intent, i, this.lastOptions);
        } else {
            // A context that is not an Activity cannot receive a result, so the request code is
            // dropped and the intent is started plainly.
            this.context.startActivity(this.intent, this.lastOptions);
        }
        // Returned from every branch, built from the stored context.
        return new PostActivityStarter(this.context);
    }
}
