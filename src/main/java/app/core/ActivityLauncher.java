/*
 * Builds and fires an intent that targets GeolocationActivity from a framework Fragment, a support
 * Fragment or a plain Context, and also holds two static helpers over short arrays and iterables.
 * Each public method forwards a fixed integer selector and its arguments to a dispatcher. The
 * dispatcher reduces the selector modulo a value derived from RandomSeeds.nextInt3() and runs the
 * matching switch branch, and any unmatched remainder yields null. Each constructor sets at most
 * one fragment field, and at start time that field decides which startActivityForResult route is
 * taken.
 */
package app.core;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;

import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;

public class ActivityLauncher extends ActivityIntentBuilder<ActivityLauncher> {
    public static int defaultFlags = 4;

    /**
     * Set only by the framework-Fragment constructor and checked only after supportFragment when
     * starting for a result.
     */
    public Fragment frameworkFragment;
    public androidx.fragment.app.Fragment supportFragment;

    /**
     * Static branch table: branch 44 filters a short array and branch 45 finds a float minimum.
     * Any other remainder of the selector gives null.
     */
    public static Object dispatchStatic(int n, Object... objArr) {
        switch (n % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 44: {
                short[] sArr = (short[]) objArr[0];
                Combiner combiner = (Combiner) objArr[1];
                int seed = RandomSeeds.nextInt3();
                // The array is null-checked before the combiner, so a null array fails first.
                MessageTask.checkNotNull(sArr, MaskedText.unmask("", (short) (seed ^ 24076)));
                int nextInt = MersenneTwisterRandom.randomInt();
                int nextInt2 = MersenneTwisterRandom.randomInt();
                MessageTask.checkNotNull(combiner,
                        PairedKeyText.decode("", (short) (nextInt ^ -23858), (short) (nextInt2 ^ -22444)));
                Collection arrayList = new ArrayList();
                int i = 0;
                for (short value : sArr) {
                    short normalized = ShortConverter.normalize(value);
                    int index = i;
                    // (i & 1) + (1 | i) equals i + 1 for every int, so index runs 0, 1, 2 and so
                    // on as the element's position.
                    i = (i & 1) + (1 | i);
                    // The combiner gets the position and the boxed normalized value, and its
                    // result is cast to Boolean. For {5, 8} it is called with (0, 5) and then (1,
                    // 8), and only accepted elements are wrapped and kept, in their original
                    // order.
                    if ((Boolean) combiner.combine(index, ShortConverter.boxed(normalized))) {
                        arrayList.add(new ShortConverter(normalized));
                    }
                }
                // An empty array gives an empty list, not null.
                return (List) arrayList;
            }
            case 45: {
                Iterable iterable = (Iterable) objArr[0];
                KeyExtractor keyExtractor = (KeyExtractor) objArr[1];
                int nextInt5 = RandomSource.nextInt2();
                short s5 = (short) (nextInt5 ^ -22274);
                short nextInt6 = (short) (RandomSource.nextInt2() ^ -13371);
                // builds the message for the null check
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int count = 0;
                while (cursor.hasMore()) {
                    int ch = cursor.nextChar();
                    CharCodec codec = CharCodec.forChar(ch);
                    codes[count] = codec.fromCode(codec.toCode(ch) - (s5 + count) - nextInt6);
                    count++;
                }
                MessageTask.checkNotNull(iterable, new String(codes, 0, count));
                int nextInt7 = Sequence.nextInt();
                short s6 = (short) (nextInt7 ^ -32267);
                int[] codes2 = new int["".length()];
                StringCursor cursor2 = new StringCursor("");
                int count2 = 0;
                while (cursor2.hasMore()) {
                    int ch = cursor2.nextChar();
                    CharCodec codec = CharCodec.forChar(ch);
                    codes2[count2] = codec.fromCode((s6 ^ count2) + codec.toCode(ch));
                    count2++;
                }
                MessageTask.checkNotNull(keyExtractor, new String(codes2, 0, count2));
                Iterator it = iterable.iterator();
                // An empty iterable throws NoSuchElementException rather than returning a sentinel
                // such as infinity.
                if (!it.hasNext()) {
                    throw new NoSuchElementException();
                }
                // The first key seeds the running minimum, so the result is always one of the
                // extracted keys. For keys 3, 1.5 and 2 the minimum goes 3, then 1.5, then stays
                // 1.5. Math.min returns NaN if any key is NaN.
                float floatValue = ((Number) keyExtractor.extractKey(it.next())).floatValue();
                while (it.hasNext()) {
                    floatValue = Math.min(floatValue, ((Number) keyExtractor.extractKey(it.next())).floatValue());
                }
                return floatValue;
            }
            default:
                return null;
        }
    }

    /**
     * Casts whatever the selected branch returns to List.
     */
    public static final List filterShorts(short[] sArr, Combiner combiner) {
        return (List) dispatchStatic(415466, sArr, combiner);
    }

    @Override
    public PostActivityStarter startForResult(int i) {
        return (PostActivityStarter) startActivityInternal(123219, Integer.valueOf(i));
    }

    /**
     * Uses the fragment's host activity as the context and keeps the fragment so the start goes
     * through it and the result returns to that fragment.
     */
    public ActivityLauncher(Fragment fragment) {
        super(fragment.getActivity(), GeolocationActivity.class);
        this.frameworkFragment = fragment;
    }

    /**
     * With no fragment, the route depends only on whether the context is an Activity.
     */
    public ActivityLauncher(Context context) {
        super(context, GeolocationActivity.class);
    }

    public ActivityLauncher(androidx.fragment.app.Fragment fragment) {
        super(fragment.getActivity(), GeolocationActivity.class);
        this.supportFragment = fragment;
    }

    /**
     * Unboxes the Float that the minimum branch returns.
     */
    public static final float minFloat(Iterable iterable, KeyExtractor keyExtractor) {
        return ((Float) dispatchStatic(244023, iterable, keyExtractor)).floatValue();
    }

    private Object startActivityInternal(int i, Object... objArr) {
        int i1 = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (i1) {
            case 4527:
                int intValue = ((Integer) objArr[0]).intValue();
                // Routes are checked in a fixed order: the support fragment first (its call takes
                // no options), then the framework fragment, then an Activity context through
                // ActivityCompat.
                if (this.supportFragment != null) {
                    this.supportFragment.startActivityForResult(this.intent, intValue);
                } else if (this.frameworkFragment != null) {
                    this.frameworkFragment.startActivityForResult(this.intent, intValue, this.lastOptions);
                } else if (this.context instanceof Activity) {
                    ActivityCompat.startActivityForResult((Activity) this.context, this.intent, intValue, this.lastOptions);
                } else {
                    // A non-Activity context can only start the activity, so the request code is
                    // dropped and no result comes back.
                    this.context.startActivity(this.intent, this.lastOptions);
                }
                // Every route returns a starter wrapping the same context.
                return new PostActivityStarter(this.context);
            default:
                return null;
        }
    }

    public Object dispatch(int n, Object... objArr) {
        return startActivityInternal(n, objArr);
    }
}
