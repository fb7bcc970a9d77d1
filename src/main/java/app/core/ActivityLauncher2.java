/*
 * Builds and starts an intent for MechanismSelectorActivity, and hosts two static helpers: one
 * grows a short array from a collection, the other rejects negative integers. Instance calls and
 * static helpers both go through a dispatcher. The dispatcher takes the request code modulo a
 * divisor derived from SeedStore.seed() and switches on the remainder, returning null when no case
 * matches. Starting for a result picks the launching object in a fixed order: support fragment,
 * then platform fragment, then an Activity context, then a plain context.
 */
package app.core;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;

import androidx.core.app.ActivityCompat;

import java.util.Arrays;
import java.util.Collection;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;

public class ActivityLauncher2 extends ActivityIntentBuilder<ActivityLauncher2>
{
    /**
     * Set only by the platform-fragment constructor; it is used for launching only when
     * supportFragment is null.
     */
    public Fragment fragment;
    /**
     * Set only by the support-fragment constructor; when non-null it takes priority over every
     * other launch path.
     */
    public androidx.fragment.app.Fragment supportFragment;

    public ActivityLauncher2(Context context)
    {
        // No fragment is recorded, so results can only come back to the context itself, and only
        // if it is an Activity.
        super(context, MechanismSelectorActivity.class);
    }

    public ActivityLauncher2(Fragment fragment)
    {
        // The builder's context is the fragment's host activity, so the fragment should be
        // attached; an unattached fragment's getActivity() yields null.
        super(fragment.getActivity(), MechanismSelectorActivity.class);
        this.fragment = fragment;
    }

    public ActivityLauncher2(androidx.fragment.app.Fragment fragment)
    {
        super(fragment.getActivity(), MechanismSelectorActivity.class);
        this.supportFragment = fragment;
    }

    /**
     * Forwards both arguments to dispatchStatic with a fixed code; the work happens in the case
     * that reads a short array and a collection.
     */
    public static final short[] appendShorts(short[] destination, Collection elements) {
        return (short[]) dispatchStatic(408872, destination, elements);
    }

    /**
     * Forwards to dispatchStatic; the work happens in the case that reads a single Integer
     * argument.
     */
    public static final void requireNonNegative(int value) {
        dispatchStatic(356121, value);
    }

    @Override
    public org.androidannotations.api.builder.PostActivityStarter startForResult(int requestCode) {
        // The request code is boxed into the argument array, and the launching case reads it back
        // as args[0].
        return (org.androidannotations.api.builder.PostActivityStarter)dispatchEvent(129813,new Object[]{requestCode});
    }

    private Object dispatchEvent(int requestCode, Object... args) {
        // Reduces the raw code modulo a divisor mixed from SeedStore.seed(); only the remainder
        // selects the case.
        int realRequestCode = requestCode % (0x7C9F1820 ^ SeedStore.seed());

        switch (realRequestCode) {

            case 4527: {
                // The support fragment is checked first, and this path passes no launch options,
                // so lastOptions is not used here.
                if (supportFragment != null)
                {
                    supportFragment.startActivityForResult(intent, (Integer) args[0]);
                }
                else
                {
                    if (fragment != null)
                    {
                        fragment.startActivityForResult(intent, (Integer) args[0], lastOptions);
                    }
                    else
                    {
                        if (context instanceof Activity)
                        {
                            ActivityCompat.startActivityForResult((Activity) context, intent, (Integer) args[0], lastOptions);
                        }
                        else
                        {
                            // Context.startActivity takes no request code, so on this path the
                            // code is dropped and no result comes back.
                            context.startActivity(intent, lastOptions);
                        }
                    }
                }
                // Every launch path ends here and returns a fresh starter bound to the builder's
                // context.
                return new org.androidannotations.api.builder.PostActivityStarter(context);
            }
            default: {
                break;
            }
        }
        return null;

    }

    public static Object dispatchStatic(int requestCode, Object... args) {

        switch (requestCode % (0x7C9F1820 ^ SeedStore.seed())) {
            case 44: {
                short[] destination = (short[]) args[0];
                Collection elements = (Collection) args[1];
                int seed = ShiftSeed.seed();
                RandomUtils.checkNotNull(destination,
                        TextDecoder.decode("", (short) (~18794 & seed | ~seed & 0x496a),
                        (short) (ShiftSeed.seed() ^ 0x6282)));
                int seed2 = OffsetSeed.seed();
                RandomUtils.checkNotNull(elements,
                        SingleKeyDecoder.decode("", (short) ((seed2 | 0xffff9bb9) & (~seed2 | ~-25671))));
                // destinationSize becomes the write cursor for appended values, starting just past
                // the copied elements.
                int destinationSize = destination.length;
                int newSize = destination.length;
                int elementsSize = elements.size();
                // Adds elementsSize to newSize with XOR for the sum and the shifted AND for the
                // carry. For example, 3 + 2 gives 3^2=1 with carry 4, then 1^4=5 with carry 0, so
                // the result is 5.
                while (elementsSize != 0) {
                    int sum = newSize ^ elementsSize;
                    elementsSize = (newSize & elementsSize) << 1;
                    newSize = sum;
                }
                // copyOf keeps the original values and zero-fills the new tail, which the loop
                // below overwrites; destination itself is not written to.
                short[] result = Arrays.copyOf(destination, newSize);
                // decode the message for the null check of the copy
                int seed3 = SeedStore.seed();
                short key = (short) (~21009 & seed3 | ~seed3 & 0x5211);
                int seed4 = SeedStore.seed();
                short step = (short) ((seed4 | 0x5f67) & (~seed4 | ~24423));
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int code = reader.next();
                    CharMapper charMapper = CharMapper.of(code);
                    int decoded = charMapper.decode(code);
                    int mask = count * step ^ key;
                    codes[count] = charMapper.encode((mask & decoded) + (mask | decoded));
                    count++;
                }
                ExpressionChecks.checkNotNull(result, new String(codes, 0, count));
                // Every element is cast to ShortConverter, so an element of any other type throws
                // ClassCastException here.
                for (ShortConverter element : (Collection<ShortConverter>) elements) {
                    short value = element.value;
                    int carry = 1;
                    int next = destinationSize;
                    // Computes destinationSize + 1 with the same carry loop, writes the value at
                    // the old cursor, then advances the cursor.
                    while (carry != 0) {
                        int sum = next ^ carry;
                        carry = (next & carry) << 1;
                        next = sum;
                    }
                    result[destinationSize] = value;
                    destinationSize = next;
                }
                short key2 = (short) (SeedStore.seed() ^ 0x7e1);
                int seed5 = SeedStore.seed();
                RandomUtils.checkNotNull(result, LabelDecoder.decode("", key2, (short) (~30862 & seed5 | ~seed5 & 0x788e)));
                return result;
            }
            case 45: {
                int value = (Integer) args[0];
                // Zero counts as valid; only negative values reach the throw.
                if ((value >= 0 ? 1 : 0) != 0) {
                    return null;
                }
                StringBuilder builder = new StringBuilder();
                // decode the exception message
                short key = (short) (XorSeed.seed() ^ 0xffffe95d);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int code = reader.next();
                    CharMapper charMapper = CharMapper.of(code);
                    codes[count] = charMapper.encode((key ^ count) + charMapper.decode(code));
                    int carry = 1;
                    while (carry != 0) {
                        int sum = count ^ carry;
                        carry = (count & carry) << 1;
                        count = sum;
                    }
                }
                // The offending value is appended after the built text, so -3 ends the message
                // with -3.
                String text = builder.append(new String(codes, 0, count)).append(value).toString();
                throw new IllegalArgumentException(text.toString());
            }
            default: {
                break;
            }
        }
        return null;

    }

    /**
     * Public entry into the instance dispatcher; callers pass a raw code, which is reduced there.
     */
    public Object 乎π亭(int requestCode, Object... args) {
        return dispatchEvent(requestCode, args);
    }
}
