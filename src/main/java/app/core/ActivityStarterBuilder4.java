/*
 * Builds and starts an intent for UnlockPinActivity through the AndroidAnnotations intent builder,
 * bound to a Context, a platform Fragment or a support Fragment. startForResult passes through
 * dispatchStart, which starts the activity from the support fragment first, then the platform
 * fragment, then an Activity context, and otherwise from the plain context. Two static helpers,
 * findValue and streamBytes, are routed through dispatchStatic: one looks up a value in a
 * name/value array and the other wraps a byte array in an iterable.
 */
package app.core;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;

import androidx.core.app.ActivityCompat;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;

public class ActivityStarterBuilder4 extends ActivityIntentBuilder<ActivityStarterBuilder4> {
    public static long SERIAL_ID = -3511336836796789179L;
    /**
     * Set only by the platform-fragment constructor; startForResult uses it only when
     * supportFragment is null.
     */
    public Fragment fragment;
    /**
     * Set only by the support-fragment constructor and checked first by startForResult, so a
     * support fragment takes precedence over any other caller.
     */
    public androidx.fragment.app.Fragment supportFragment;

    public ActivityStarterBuilder4(Context context) {
        super(context, UnlockPinActivity.class);
    }

    /**
     * Uses the fragment's host activity as the intent context, so the fragment must already be
     * attached when this runs; the fragment itself is kept so the result can be delivered to it.
     */
    public ActivityStarterBuilder4(Fragment fragment) {
        super(fragment.getActivity(), UnlockPinActivity.class);
        this.fragment = fragment;
    }

    public ActivityStarterBuilder4(androidx.fragment.app.Fragment fragment) {
        super(fragment.getActivity(), UnlockPinActivity.class);
        this.supportFragment = fragment;
    }

    /**
     * Looks up str in alternating name/value entries, ignoring case, and returns the value that
     * follows the match, or null if no name matches.
     */
    public static String findValue(String[] strArr, String str) {
        return (String) dispatchStatic(481406, strArr, str);
    }

    public static final Iterable streamBytes(byte[] bArr) {
        return (Iterable) dispatchStatic(461625, bArr);
    }

    /**
     * Reduces the id modulo a value XORed with RandomSeeds.nextInt3() and switches on the
     * remainder; any remainder without a case returns null.
     */
    public static Object dispatchStatic(int i, Object... objArr) {
        Object result;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 44: {
                String[] pairs = (String[]) objArr[0];
                String name = (String) objArr[1];
                // The scan starts at (length & ~1) + (length | -2), which equals length - 2: for
                // length 4 it checks index 2, then 0. The last matching pair therefore wins over
                // earlier duplicates, and an empty array gives -2, skipping the loop and returning
                // null.
                int length = pairs.length;
                // entries are stored as name/value pairs, searched from the end
                for (int k = (length & ~1) + (length | 0xfffffffe); k >= 0; k -= 2) {
                    if (name.equalsIgnoreCase(pairs[k])) {
                        result = pairs[k + 1];
                        return result;
                    }
                }
                result = null;
                break;
            }
            case 45: {
                byte[] bytes = (byte[]) objArr[0];
                // Two shorts are derived from the class seed; each decoded character is shifted by
                // index * factor combined with key, so every position uses a different offset.
                int seed = SeedStore.classSeed();
                short key = (short) (~-7380 & seed | ~seed & ~0x1cd3);
                int seed2 = SeedStore.classSeed();
                short factor = (short) ((seed2 | 0xffffcb2c) & (~seed2 | ~-13524));
                // decodes the message for the null check
                int[] codes = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(ch);
                    int step = codec.encodeStep(ch);
                    int scaled = index * factor;
                    codes[index] = codec.decodeStep(step - ((scaled | key) & (~scaled | ~key)));
                    int carry = 1;
                    // Adds 1 to index without the + operator by propagating the carry until none
                    // remains; index counts the characters written and bounds the message string.
                    while (carry != 0) {
                        int partial = index ^ carry;
                        carry = (index & carry) << 1;
                        index = partial;
                    }
                }
                // Rejects a null array before anything is built, then wraps the bytes in a
                // ProducerIterable fed by a ByteIteratorProducer.
                MessageTask.checkNotNull(bytes, new String(codes, 0, index));
                result = (Iterable) new ProducerIterable<>((Producer) new ByteIteratorProducer(bytes));
                break;
            }
            default:
                return null;
        }
        return result;
    }

    private Object dispatchStart(int i, Object... objArr) {
        int key = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (key) {
            case 4527: {
                int requestCode = (Integer) objArr[0];
                androidx.fragment.app.Fragment support = supportFragment;
                // The support-fragment path starts the activity without lastOptions; only the
                // platform-fragment and Activity paths pass the options bundle.
                if (support != null) {
                    support.startActivityForResult(intent, requestCode);
                } else {
                    Fragment platformFragment = fragment;
                    if (platformFragment != null) {
                        platformFragment.startActivityForResult(intent, requestCode, lastOptions);
                    } else if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
                return new PostActivityStarter(context);
            }
            default:
                return null;
        }
    }

    @Override // org.androidannotations.api.builder.ActivityIntentBuilder
    public PostActivityStarter startForResult(int requestCode) {
        return (PostActivityStarter) dispatchStart(400167, Integer.valueOf(requestCode));
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchStart(i, objArr);
    }
}
