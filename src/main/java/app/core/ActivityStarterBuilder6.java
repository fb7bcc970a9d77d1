package app.core;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;

import androidx.core.app.ActivityCompat;

import java.lang.reflect.Array;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;

public class ActivityStarterBuilder6 extends ActivityIntentBuilder<ActivityStarterBuilder6> {

    public Fragment fragment;
    public androidx.fragment.app.Fragment supportFragment;

    /**
     * Instantiates a new Activity intent builder.
     *
     * @param context the context
     */
    public ActivityStarterBuilder6(final Context context) {
        super(context, AtmActivity.class);
    }

    public ActivityStarterBuilder6(final Fragment fragment) {
        super(fragment.getActivity(), AtmActivity.class);
        this.fragment = fragment;
    }

    public ActivityStarterBuilder6(final androidx.fragment.app.Fragment fragment) {
        super(fragment.getActivity(), AtmActivity.class);
        this.supportFragment = fragment;
    }

    private Object handle(int event, Object... data) {
        int eventIndex = event % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (eventIndex) {
            case 4527: {
                int requestCode = (Integer) data[0];
                if (this.supportFragment != null) {
                    supportFragment.startActivityForResult(intent, requestCode);
                } else if (this.fragment != null) {
                    fragment.startActivityForResult(intent, requestCode, lastOptions);
                } else if (context instanceof Activity) {
                    Activity activity = (Activity) context;
                    ActivityCompat.startActivityForResult(activity, intent, requestCode, lastOptions);
                } else {
                    context.startActivity(intent, lastOptions);
                }
                PostActivityStarter postNotification =
                        new PostActivityStarter(context);
                return postNotification;
            }
            default:
                return null;
        }
    }

    public static final boolean isEmpty(Object[] objects) {
        return (Boolean) dispatcher(131924, new Object[]{objects});
    }

    public static final Object[] newArray(Object[] src, int length) {
        return (Object[]) dispatcher(428655, src, length);
    }

    public static Object dispatcher(int ev, Object... data) {
        Object result;
        switch (ev % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 44: {
                Object[] arr = (Object[]) data[0];
                int mask = MaskSource.value();
                short key = (short) (~-10543 & mask | ~mask & ~0x292e);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int decoded = codec.decode(codePoint);
                    int tripledKey = key + key + key;
                    codePoints[index] = codec.encode(tripledKey + index + decoded);
                    index++;
                }
                ParameterChecks.requireNonNull(arr, new String(codePoints, 0, index));
                result = arr.length == 0;
                break;
            }
            case 45: {
                Object[] original = (Object[]) data[0];
                int newLength = (Integer) data[1];
                int salt = SaltSource.value();
                short key = (short) ((salt | 0xfffff02c) & (~salt | ~-4052));
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int decoded = codec.decode(codePoint);
                    short[] table = DecodeKeys.values;
                    short tableKey = table[index % table.length];
                    int shifted = key + key + index;
                    codePoints[index] = codec.encode((shifted ^ tableKey) + decoded);
                    index++;
                }
                ParameterChecks.requireNonNull(original, new String(codePoints, 0, index));
                Object created = Array.newInstance(original.getClass().getComponentType(), newLength);
                ValueChecks.checkValue(created,
                        HintDecoder.decode("",
                                (short) (SaltSource.value() ^ 0xfffff691)));
                result = (Object[]) created;
                break;
            }
            default:
                return null;
        }
        return result;
    }

    @Override
    public PostActivityStarter startForResult(int requestCode) {
        return (PostActivityStarter) handle(512265, requestCode);
    }

    public Object dispatch(int e, Object... data) {
        return handle(e, data);
    }
}
