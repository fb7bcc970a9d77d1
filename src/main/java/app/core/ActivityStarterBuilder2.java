/*
 * Builds an intent aimed at ViewHostActivity from a context or from either kind of fragment, and
 * starts it for a result through the host it was built from. Public entry points pack their
 * arguments into Object arrays and pass a numeric code to dispatch or staticDispatch. Those
 * methods pick a case from the code taken modulo a value mixed with RandomSeeds.nextInt(). The
 * fragment fields set by the constructors decide which start path runs, while intent, context and
 * lastOptions come from ActivityIntentBuilder.
 */
package app.core;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;

import androidx.core.app.ActivityCompat;

import java.util.List;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;

public class ActivityStarterBuilder2 extends ActivityIntentBuilder<ActivityStarterBuilder2> {
    public android.app.Fragment fragment = null;
    /**
     * Checked first when starting, so when set it takes precedence over fragment and context.
     */
    public androidx.fragment.app.Fragment supportFragment;

    public ActivityStarterBuilder2(final Context context) {
        super(context, ViewHostActivity.class);
    }

    public ActivityStarterBuilder2(final androidx.fragment.app.Fragment supportFragment) {
        // getActivity() is read once here; a fragment that is not attached yet gives a null
        // context.
        super(supportFragment.getActivity(), ViewHostActivity.class);
        this.supportFragment = supportFragment;
    }

    public ActivityStarterBuilder2(final android.app.Fragment fragment) {
        super(fragment.getActivity(), ViewHostActivity.class);
        this.fragment = fragment;
    }

    public static final List takeLastWhile(final boolean[] values, final KeyExtractor predicate) {
        return (List) staticDispatch(586910, values, predicate);
    }

    // Routes an encoded call code to its instance implementation
    private Object dispatch(int code, Object ... args) {
        // The case chosen depends on the code and on the value RandomSeeds.nextInt() returns at
        // this moment.
        int key = code % (0x7c9f1820 ^ RandomSeeds.nextInt());
        switch (key) {
            case 4527: {
                PostActivityStarter v1;
                // args[0] is the boxed request code that startForResult passes in.
                int requestCode = (int) args[0];
                // Hosts are tried in a fixed order: support fragment, then framework fragment,
                // then an Activity context, then a plain context. Only the support-fragment path
                // leaves out lastOptions.
                if (this.supportFragment != null) {
                    supportFragment.startActivityForResult(intent, requestCode);
                }
                else if (fragment != null) {
                    fragment.startActivityForResult(intent, requestCode, lastOptions);
                }
                else if (context instanceof Activity) {
                    ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, lastOptions);
                }
                else {
                    // requestCode is not used on this path, so no result is delivered back.
                    context.startActivity(intent, lastOptions);
                }
                // The returned PostActivityStarter wraps the builder's context whichever path
                // started the activity.
                v1 = new PostActivityStarter(context);

                return v1;
            }
            default:
                // An unmatched code gives null, which startForResult returns as is.
                return null;
        }
    }

    @Override
    public PostActivityStarter startForResult(final int n) {
        return (PostActivityStarter) this.dispatch(551829, new Object[] { n });
    }

    // Routes an encoded call code to its static implementation
    public static Object staticDispatch(int code, Object ... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
            case 44: {

                // Case 44 serves takeLastWhile: args[0] is the array and args[1] is the predicate.
                final boolean[] values = (boolean[]) args[0];
                final KeyExtractor predicate = (KeyExtractor) args[1];

                int i = RandomSeeds.nextInt();
                NullChecks.checkNotNull((Object) values, TextCodec.decode("", (short) (0xf01 ^ i)));

                // Decodes the message for the second null check
                short key = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffde2c);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                    chars[length] = mapper.fromIndex(mapper.toIndex(codePoint) - (key + key + key + length));
                    length++;
                }
                NullChecks.checkNotNull((Object) predicate, new String(chars, 0, length));

                // Walks indexes downward from ResultCallable2.lengthOf(values) and stops at the
                // first element whose extractKey result is false.
                for (int i2 = ResultCallable2.lengthOf(values); -1 < i2; --i2) {
                    if (!(boolean) predicate.extractKey(values[i2])) {
                        // count is the failing index plus one, so the elements after it form the
                        // trailing run that passed. For example, with length 5 and a failure at
                        // index 2, count is 3 and remaining is 2, covering indexes 3 and 4.
                        int count = i2 + 1;
                        NullChecks.checkNotNull((Object) values, TextScrambler.decode("", (short) (0x4cac ^ RandomSource.nextInt2())));

                        if (count >= 0) {
                            int remaining = values.length - count;
                            return (Object) CollectOperator3.lastBooleans(values, remaining < 0 ? 0 : remaining);
                        }

                        // Builds an exception message around count for the case where count is
                        // negative.
                        final StringBuilder str = new StringBuilder();

                        str.append(SeedState.decryptString("", (short) (0xffffea40 ^ KeySchedule.current())));

                        str.append(count);
                        str.append(MessageDecoder.decodeString("", (short) (0xffff89b7 ^ SeedStore.classSeed())));
                        throw new IllegalArgumentException(str.toString().toString());
                    }
                }
                // Reached when no element fails, so the whole array is turned into a list.
                return (Object) ValueUtils.toBooleanList(values);
            }
            case 45: {
                // Case 45 serves twice: shifting left by one doubles the long, wrapping on
                // overflow, before DoubleMixer.wrap is applied.
                return (Object) DoubleMixer.wrap((Long) args[0] << 1);
            }
            default:
                return null;
        }
    }

    public static final long twice(final long n) {
        return (long) staticDispatch(46203, n);
    }

    /**
     * Lets outside callers reach the private dispatch with a code of their own choosing.
     */
    public Object 乎π亭(int code, Object ... args) {
        return this.dispatch(code, args);
    }
}
