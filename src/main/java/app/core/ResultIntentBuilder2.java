/*
 * Builds an intent for ConfirmationActivity2 and starts it for a result from a framework fragment,
 * a support fragment or a plain context. startForResult sends a fixed index to launchForResult,
 * which takes its branch from the index modulo a seed-derived divisor. The static helpers
 * fillCollection and wrapComparator pass their arguments to dispatchCollection. That method either
 * adds one combined element per char to a collection or wraps a comparator with a key extractor.
 */
package app.core;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;

import androidx.core.app.ActivityCompat;

import java.util.Collection;
import java.util.Comparator;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;

public class ResultIntentBuilder2 extends ActivityIntentBuilder<ResultIntentBuilder2> {

    /**
     * Each constructor sets at most one of these fields. The Context constructor leaves both null,
     * so launching falls back to the context.
     */
    public Fragment fragment;
    public androidx.fragment.app.Fragment supportFragment;

    public ResultIntentBuilder2(Fragment fragment) {
        // The intent's context is the fragment's host activity, read once at construction.
        super(fragment.getActivity(), ConfirmationActivity2.class);
        this.fragment = fragment;
    }

    public ResultIntentBuilder2(androidx.fragment.app.Fragment fragment) {
        super(fragment.getActivity(), ConfirmationActivity2.class);
        this.supportFragment = fragment;
    }

    public ResultIntentBuilder2(Context context) {
        super(context, ConfirmationActivity2.class);
    }

    @Override
    public PostActivityStarter startForResult(int requestCode) {
        return (PostActivityStarter) launchForResult(281475, requestCode);
    }

    private Object launchForResult(int index, Object... args) {
        int methodId = index % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (methodId) {
            default:
                return null;
            case 4527:

                int requestCode = (int) args[0];

                {
                    // The order of preference is support fragment, then framework fragment, then
                    // an Activity context through ActivityCompat. A non-Activity context can only
                    // use startActivity, so the request code is not used and no result comes back.
                    // intent, lastOptions and context are inherited builder fields, and the
                    // support-fragment call passes no options.
                    if (supportFragment != null) {
                        supportFragment.startActivityForResult(intent, requestCode);
                    } else if (fragment != null) {
                        fragment.startActivityForResult(intent, requestCode, lastOptions);
                    } else if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                    // The returned starter wraps the same context for calls made after the start.
                    return new PostActivityStarter(context);
                }

        }
    }

    public Object 乎π亭(int index, Object... args) {
        return launchForResult(index, args);
    }

    public static Object dispatchCollection(int index, Object... args) {
        Object collection = null;
        switch (index % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            default:
                return null;
            case 44:
                // The arguments are positional: chars, target collection, combiner, in the order
                // fillCollection passes them.
                char[] charArray = (char[]) args[0];
                collection = (Collection<Object>) args[1];
                Combiner combiner = (Combiner) args[2];

                {
                    Collection c = (Collection) collection;
                    char[] a = charArray;

                    Preconditions.checkNotNull(a, CipherUtils.decryptString("", (short) (SeedGenerator.getSeed() ^ 26779)));

                    // Decode the message for the collection null check
                    int seed = MersenneTwisterRandom.randomInt();
                    // Each character is decodeStep(encoded - (tableEntry XOR (shift + position))),
                    // with the table index wrapping by its length. Unlike the inline blocks
                    // elsewhere, the shift is added once, not twice.
                    short shift = (short) (seed ^ -12778);
                    int[] decodedChars = new int["".length()];
                    StringCharReader charReader = new StringCharReader("");
                    int charPosition = 0;
                    while (charReader.hasNext()) {
                        int code = charReader.nextChar();
                        CodecBase codecBase = CodecBase.forCode(code);
                        int encodedValue = codecBase.encodeStep(code);
                        short[] table = JsonMapAccessor.decodeTable;
                        short tableValue = table[charPosition % table.length];
                        decodedChars[charPosition] = codecBase.decodeStep(encodedValue - (tableValue ^ (shift + charPosition)));
                        charPosition++;
                    }
                    Preconditions.checkNotNull(c, new String(decodedChars, 0, charPosition));
                    Preconditions.checkNotNull(combiner, Pair4.decodeString("", (short) (SeedGenerator.getSeed() ^ 0x77f6)));

                    // Each char is passed with its zero-based position, in array order. For {'x',
                    // 'y'} the collection receives combine(0, 'x') and then combine(1, 'y').
                    int index2 = 0;
                    for (char value : a) {
                        c.add(combiner.combine(index2, value));
                        index2++;
                    }
                }
                break;
            case 45:
                Comparator comparator = (Comparator) args[0];
                KeyExtractor keyExtractor = (KeyExtractor) args[1];

                {
                    Comparator<Pair3> userComparator = comparator;
                    KeyExtractor keyExtractor1 = keyExtractor;

                    Preconditions.checkNotNull(userComparator, ToggleState.decodeString("", (short) (RandomSource.nextInt2() ^ 0xffffbe08)));

                    // Decode the message for the key extractor null check
                    int seed = RandomSource.nextInt2();
                    // No table is used here: shift + position is subtracted, so shift 2 at
                    // position 3 subtracts 5.
                    short shift = (short) (seed ^ -31723);
                    int[] decodedChars = new int["".length()];
                    StringCharReader charReader = new StringCharReader("");
                    int charPosition = 0;
                    while (charReader.hasNext()) {
                        int code = charReader.nextChar();
                        CodecBase codecBase = CodecBase.forCode(code);
                        decodedChars[charPosition] = codecBase.decodeStep(codecBase.encodeStep(code) - (shift + charPosition));
                        charPosition++;
                    }
                    Preconditions.checkNotNull(keyExtractor1, new String(decodedChars, 0, charPosition));

                    // This branch returns the wrapping comparator directly and never reaches the
                    // final return.
                    return (Comparator) new KeyedComparator(userComparator, keyExtractor1);
                }

        }

        // For case 44 this is the same collection object that was passed in, now holding the added
        // elements.
        return collection;
    }

    public static final Collection fillCollection(char[] chars, Collection collection, Combiner combiner) {
        return (Collection) dispatchCollection(112142, chars, collection, combiner);
    }

    /**
     * Argument order must match the positional casts in case 45.
     */
    public static final Comparator wrapComparator(Comparator comparator, KeyExtractor keyExtractor) {
        return (Comparator) dispatchCollection(395685, comparator, keyExtractor);
    }
}
