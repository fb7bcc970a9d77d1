package app.core;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import java.util.Collections;
import java.util.Map;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;

public class ActivityStarterBuilder5 extends ActivityIntentBuilder<ActivityStarterBuilder5> {
    public Fragment fragment;
    public androidx.fragment.app.Fragment supportFragment;

    public ActivityStarterBuilder5(Fragment fragment2) {
        super(fragment2.getActivity(), HomeActivity.class);
        this.fragment = fragment2;
    }

    public ActivityStarterBuilder5(Context context) {
        super(context, HomeActivity.class);
    }

    public ActivityStarterBuilder5(androidx.fragment.app.Fragment fragment2) {
        super(fragment2.getActivity(), HomeActivity.class);
        this.supportFragment = fragment2;
    }

    public static PdfSettings createArgs(int rotation, String str, Map map) {
        return (PdfSettings) dispatchBuild(540752, rotation, str, map);
    }

    public static final Short[] toBoxedArray(short[] shorts) {
        return (Short[]) dispatchBuild(323151, new Object[]{shorts});
    }

    private Object dispatchStart(int i, Object... objArr) {
        int method = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (method) {
            case 4527:
                int intValue = (Integer) objArr[0];
                if (this.supportFragment != null) {
                    this.supportFragment.startActivityForResult(this.intent, intValue);
                } else if (this.fragment != null) {
                    this.fragment.startActivityForResult(this.intent, intValue, this.lastOptions);
                } else if (this.context instanceof Activity) {
                    ActivityCompat.startActivityForResult((Activity) this.context, this.intent, intValue, this.lastOptions);
                } else {
                    this.context.startActivity(this.intent, this.lastOptions);
                }
                return new PostActivityStarter(this.context);
            default:
                return super.乎π亭(method, objArr);
        }
    }

    public static Object dispatchBuild(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 44: {
                int rotation = (Integer) objArr[0];
                String str = (String) objArr[1];
                Map map = (Map) objArr[2];
                if (TextUtils.isEmpty(str)) {
                    int seed = RandomSeeds.nextInt3();
                    throw new IllegalArgumentException(UserCheckboxListener.decodeString("", (short) (~15612 & seed | ~seed & 0x3cfc)));
                }
                PdfSettings settings = new PdfSettings();
                settings.options.put(PdfSettings.rotation, rotation);
                settings.options.put(PdfSettings.title, str);
                Map values = map == null ? Collections.emptyMap() : Collections.unmodifiableMap(map);
                settings.options.put(PdfSettings.metadata, values);
                return settings;
            }
            case 45: {
                short[] shorts = (short[]) objArr[0];
                int seed = MersenneTwisterRandom.randomInt();
                short key = (short) (~-31693 & seed | ~seed & ~0x7bcc);
                int[] codes = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int nextChar = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(nextChar);
                    int step = codec.encodeStep(nextChar);
                    int sum = key;
                    int carry = count;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    codes[count] = codec.decodeStep(sum + step);
                    int increment = 1;
                    while (increment != 0) {
                        int next = count ^ increment;
                        increment = (count & increment) << 1;
                        count = next;
                    }
                }
                MessageTask.checkNotNull(shorts, new String(codes, 0, count));
                Short[] boxed = new Short[shorts.length];
                int length = shorts.length;
                int position = 0;
                while (position < length) {
                    boxed[position] = shorts[position];
                    int increment = 1;
                    while (increment != 0) {
                        int next = position ^ increment;
                        increment = (position & increment) << 1;
                        position = next;
                    }
                }
                return boxed;
            }
            default:
                return null;
        }
    }

    @Override
    public PostActivityStarter startForResult(int i) {
        return (PostActivityStarter) dispatchStart(235317, i);
    }

    public Object 乎π亭(int i, Object... objArr) {
        return dispatchStart(i, objArr);
    }
}
