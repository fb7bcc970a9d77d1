/*
 * Builds and launches the Intent for EmailDeliveryResultActivity from a Context, a framework
 * Fragment or an AndroidX Fragment, and hosts two static helpers: one wraps an Iterable as an
 * Observable4 subscribed on the default scheduler, the other indexes elements into a map by an
 * extracted key. Instance and static calls each go through their own switch on a code reduced
 * modulo a value from RandomSeeds.nextInt3(); unmatched codes return null. Launching prefers the
 * support fragment, then the framework fragment, then the context.
 */
package app.core;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;

import androidx.core.app.ActivityCompat;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;

public class FragmentIntentBuilder extends ActivityIntentBuilder<FragmentIntentBuilder> {

    /**
     * At most one of the two fragment fields is set, by the matching constructor; both stay null
     * when built from a Context.
     */
    public Fragment fragment;
    public androidx.fragment.app.Fragment supportFragment;

    public FragmentIntentBuilder(Context context) {
        super(context, EmailDeliveryResultActivity.class);
    }

    public FragmentIntentBuilder(Fragment fragment) {
        // The fragment's host activity serves as the context the intent is built with.
        super(fragment.getActivity(), EmailDeliveryResultActivity.class);
        this.fragment = fragment;
    }

    public FragmentIntentBuilder(androidx.fragment.app.Fragment fragment) {
        super(fragment.getActivity(), EmailDeliveryResultActivity.class);
        this.supportFragment = fragment;
    }

    @Override
    public PostActivityStarter startForResult(int requestCode) {
        return (PostActivityStarter) dispatch(143001, requestCode);
    }

    public static Observable4 observeIterable(Iterable iterable) {
        return (Observable4) dispatchStatic(402278, iterable);
    }

    public static final Map indexBy(ElementIterable elements, KeyExtractor extractor) {
        return (Map) dispatchStatic(560535, elements, extractor);
    }

    public Object dispatch80(int k, Object... params) {
        return dispatch(k, params);
    }

    private Object dispatch(int k, Object... params) {
        final int key = k % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (key) {
            case 4527: {
                final int requestCode = (Integer) params[0];
                if (supportFragment != null) {
                    // This AndroidX call takes no options bundle, so lastOptions is not passed on
                    // this path.
                    supportFragment.startActivityForResult(intent, requestCode);
                } else if (fragment != null) {
                    fragment.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    // Only an Activity can deliver a result; any other context just starts the
                    // activity and requestCode is not used.
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
                return new PostActivityStarter(context);
            }
        }
        return null;
    }

    public static Object dispatchStatic(int k, Object... params) {
        switch (k % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 44: {
                final Iterable iterable = (Iterable) params[0];
                // Returns the Observable4 without subscribing to it.
                return Observable4.fromIterable(iterable).subscribeOn(SchedulerFactory
                    .defaultScheduler());
            }
            case 45: {
                final ElementIterable elements = (ElementIterable) params[0];
                final KeyExtractor extractor = (KeyExtractor) params[1];
                final int first = SeedState.getSeedIndex();
                final int second = SeedState.getSeedIndex();
                // Both arguments are checked before iteration starts; each check's message comes
                // from a decoding helper fed two seed values.
                MessageTask.checkNotNull(elements, IntRangeIterator.decrypt("", (short) ((first | 0x6f73) & (~first | ~28531)), (short) ((second | 0x5c02) & (~second | ~23554))));
                final int third = MersenneTwisterRandom.randomInt();
                final int fourth = MersenneTwisterRandom.randomInt();
                MessageTask.checkNotNull(extractor, StringDecoderA.decryptString("", (short) (~-22386 & third | ~third & ~0x5771), (short) (~-1828 & fourth | ~fourth & ~0x723)));
                // LinkedHashMap keeps first-seen key order, and a duplicate key keeps its place
                // but takes the later element. Example: elements a1, b, a2 with keys a, b, a give
                // {a=a2, b=b}.
                final Map<Object,Object> map = new LinkedHashMap<>();
                for (Iterator iterator = elements.iterator(); iterator.hasNext();) {
                    final Object element = iterator.next();
                    map.put(extractor.extractKey(element), element);
                }
                return map;
            }
        }
        return null;
    }

}
