/*
 * Builds an intent for FaqQuestionDetailActivity and starts it for a result through whichever
 * caller created the launcher: a platform fragment, a support fragment or a plain context. Each
 * public method hands a fixed op code to dispatchStatic or dispatchInstance. The dispatcher picks
 * a case from the remainder of that code modulo a value derived from RandomSeeds.nextInt3(). The
 * static toMap helper builds an insertion-ordered map from a float array and an extractor.
 */
package app.core;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;

import androidx.core.app.ActivityCompat;

import java.util.LinkedHashMap;
import java.util.Map;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;

public class ActivityLauncher3 extends ActivityIntentBuilder<ActivityLauncher3> {

    /**
     * Set only by the platform-fragment constructor and null otherwise, which lets the start logic
     * fall through to the other callers.
     */
    public Fragment fragment;

    public androidx.fragment.app.Fragment supportFragment;

    /**
     * The fragment must be attached, because its activity becomes the context the intent is built
     * against.
     */
    public ActivityLauncher3(Fragment fragment) {
        super(fragment.getActivity(), FaqQuestionDetailActivity.class);
        this.fragment = fragment;
    }

    public ActivityLauncher3(Context context) {
        super(context, FaqQuestionDetailActivity.class);
    }

    public ActivityLauncher3(androidx.fragment.app.Fragment fragment) {
        super(fragment.getActivity(), FaqQuestionDetailActivity.class);
        supportFragment = fragment;
    }

    /**
     * Despite the parameter name, each float becomes a map key and the extractor's result for it
     * becomes the value.
     */
    public static final Map toMap(float[] l, KeyExtractor keyExtractor) {
        return (Map) dispatchStatic(204458, l, keyExtractor);
    }

    public static Object dispatchStatic(int op, Object... args) {
        switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 44:
                float[] sortedBy = (float[]) args[0];
                KeyExtractor keyExtractor = (KeyExtractor) args[1];
                // Two seeds feed the two short arguments of the message that checkNotNull uses for
                // the array.
                int firstSeed = SeedState.getSeedIndex();
                int secondSeed = SeedState.getSeedIndex();
                MessageTask.checkNotNull(sortedBy, UuidTypeHandler.decodeString(
                        "", (short) (~10306 & firstSeed | ~firstSeed & 10306), (short) (~22869 & secondSeed | ~secondSeed
                        & 22869)));
                short base = (short) (IntSource.nextValue() ^ 0xffffbe71);
                int seed = IntSource.nextValue();
                MessageTask.checkNotNull(keyExtractor, ObservableWrapper6.decodeString("",
                        base, (short) ((seed | -22614) & (~seed | ~-22614))));
                // The map is sized by capacityFor with a floor of 16, so any computed capacity
                // below 16 is raised to 16. A repeated float keeps its first position, and the
                // later extracted key replaces the earlier one.
                int capacity = ForwardingSingleObserver.capacityFor(sortedBy.length);
                LinkedHashMap destination$iv = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                for (float element$iv : sortedBy) destination$iv.put(element$iv, keyExtractor.extractKey(element$iv));
                return destination$iv;
        }
        return null;
    }

    private Object dispatchInstance(int op, Object... args) {
        int reduced = op % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (reduced) {
            case 4527:
                // The support fragment is tried first, then the platform fragment, so the result
                // goes back to the fragment that made the launcher. An Activity context gets a
                // result through ActivityCompat, and any other context can only start the
                // activity, with no result returned.
                int requestCode = (int) args[0];
                if (supportFragment != null) {
                    supportFragment.startActivityForResult(intent, requestCode);
                } else if (fragment != null) {
                    fragment.startActivityForResult(intent, requestCode, lastOptions);
                } else if (context instanceof Activity) {
                    ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, lastOptions);
                } else {
                    context.startActivity(intent, lastOptions);
                }
                // The returned starter wraps the launcher's context for any follow-up step after
                // the start.
                return new PostActivityStarter(context);
        }
        return null;
    }

    @Override
    public PostActivityStarter startForResult(int requestCode) {
        return (PostActivityStarter) dispatchInstance(650739, requestCode);
    }

    public Object 乎π亭(int op, Object... args) {

        return dispatchInstance(op, args);
    }

}
