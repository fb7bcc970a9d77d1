/*
 * Builds an intent for ConfirmChangeUserActivity from a platform fragment, a support fragment or a
 * plain Context, and starts it for a result from whichever was given. Static helpers merge two
 * Series and sort an ItemSequence by an extracted key. Every method funnels through dispatch or
 * dispatchStatic, which switch on the code reduced by a RandomSeeds-derived modulus and return
 * null when no case matches.
 */
package app.core;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;

import androidx.core.app.ActivityCompat;

import java.util.Comparator;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;

public class FragmentIntentBuilder2 extends ActivityIntentBuilder<FragmentIntentBuilder2> {

    /**
     * Set only by the platform-fragment constructor; consulted after supportFragment.
     */
    public Fragment fragment;
    /**
     * Set only by the support-fragment constructor; takes precedence when starting.
     */
    public androidx.fragment.app.Fragment supportFragment;

    public FragmentIntentBuilder2(Fragment fragment) {
        // The builder's context is the fragment's activity as read at construction.
        super(fragment.getActivity(), ConfirmChangeUserActivity.class);
        this.fragment = fragment;
    }

    public FragmentIntentBuilder2(androidx.fragment.app.Fragment supportFragment) {
        super(supportFragment.getActivity(), ConfirmChangeUserActivity.class);
        this.supportFragment = supportFragment;
    }

    public FragmentIntentBuilder2(Context context) {
        super(context, ConfirmChangeUserActivity.class);
    }

    public static MergedSeries mergeSeries(Series first, Series second, int count) {
        return (MergedSeries) dispatchStatic(26420, first, second, count);
    }

    private Object dispatch(int code, Object... args) {
        int op = code % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (op) {
            case 4527: {
                int requestCode = (Integer) args[0];
                // Launch order: support fragment first, then platform fragment, then an Activity
                // context. A non-Activity context can only call startActivity, so no result
                // returns there, and the support-fragment path omits lastOptions.
                if (supportFragment != null) {
                    supportFragment.startActivityForResult(intent, requestCode);
                } else if (fragment != null) {
                    fragment.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
                // Each branch returns a PostActivityStarter built on the same context.
                return new PostActivityStarter(context);
            }
            default:
                return null;
        }
    }

    public static final ItemSequence sortedBy(ItemSequence sequence, KeyExtractor selector) {
        return (ItemSequence) dispatchStatic(6639, sequence, selector);
    }

    public static Object dispatchStatic(int code, Object... args) {
        Object result;
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 44: {
                Series first = (Series) args[0];
                Series second = (Series) args[1];
                int count = (Integer) args[2];
                // Merges the two series with DefaultMerger's merger and the given count.
                result = SequenceOps.merge(first, second, DefaultMerger.get(), count);
                break;
            }
            case 45: {
                ItemSequence sequence = (ItemSequence) args[0];
                KeyExtractor selector = (KeyExtractor) args[1];
                // Both arguments are null-checked with messages built at call time, before any
                // sorting.
                MessageTask.checkNotNull(sequence,
                        PairKeyDecoder.decode("", (short) (SeedState.getSeedIndex() ^ 0x4439),
                        (short) (SeedState.getSeedIndex() ^ 0x2805)));
                int seed = KeySeed.value();
                short key = (short) ((seed | 0xffffc5f5) & (~seed | ~-14859));
                // Decodes the message one code point at a time
                int[] decoded = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasMore()) {
                    int codePoint = cursor.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    // Each code point is shifted back by key XOR its position, then mapped back
                    // through the same CharMapper.
                    decoded[length] = mapper.fromIndex(mapper.toIndex(codePoint) - (key ^ length));
                    int step = 1;
                    while (step != 0) {
                        int next = length ^ step;
                        step = (length & step) << 1;
                        length = next;
                    }
                }
                MessageTask.checkNotNull(selector, new String(decoded, 0, length));
                // SelectorComparator orders elements by the keys selector extracts; the raw
                // Comparator cast drops the generic types.
                result = SequenceOps.sortedWith(sequence, (Comparator) new SelectorComparator<>(selector));
                break;
            }
            default:
                return null;
        }
        return result;
    }

    @Override
    public PostActivityStarter startForResult(int requestCode) {
        return (PostActivityStarter) dispatch(57279, requestCode);
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
