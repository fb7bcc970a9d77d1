package app.core;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;

import androidx.core.app.ActivityCompat;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;

public class ActivityStarterBuilder extends ActivityIntentBuilder<ActivityStarterBuilder> {
    public Fragment fragment;
    public androidx.fragment.app.Fragment supportFragment;

    public ActivityStarterBuilder(Context context) {
        super(context, OverviewActivity2.class);
    }

    public ActivityStarterBuilder(Fragment fragment2) {
        super(fragment2.getActivity(), OverviewActivity2.class);
        this.fragment = fragment2;
    }

    public ActivityStarterBuilder(androidx.fragment.app.Fragment fragment2) {
        super(fragment2.getActivity(), OverviewActivity2.class);
        this.supportFragment = fragment2;
    }

    public static int getScreenHeight() {
        return (Integer) invokeStatic(230834);
    }

    // Picks the branch by the remainder of the key against a runtime modulus.
    public static Object invokeStatic(int i, Object... args) {
        Object result;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
            case 44:
                result = ShaderResources.getApplication() != null ? ShaderResources.getApplication().getResources().getDisplayMetrics().heightPixels : 0;
                break;
            case 45: {
                byte[] bArr = (byte[]) args[0];
                result = args[1];
                Folder folder = (Folder) args[2];
                int seed = ParamKeys.next();
                ObjectOps.requireNonNull(bArr, NameDecoder.decode("", (short) ((seed | 0x74c) & (~seed | ~1868))));
                int seed2 = RandomSource.nextInt2();
                short s = (short) ((seed2 | 0xffff8a54) & (~seed2 | ~-30124));
                int seed3 = RandomSource.nextInt2();
                short s1 = (short) (~-5817 & seed3 | ~seed3 & ~0x16b8);
                int[] iArr = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int i4 = 0;
                while (reader.hasNext()) {
                    int nextChar = reader.nextChar();
                    CodecBase forCode = CodecBase.forCode(nextChar);
                    iArr[i4] = forCode.decodeStep(s + i4 + forCode.encodeStep(nextChar) - s1);
                    i4 = (i4 & 1) + (i4 | 1);
                }
                ObjectOps.requireNonNull(folder, new String(iArr, 0, i4));
                int length = bArr.length;
                int i5 = 0;
                int i2 = 0;
                while (i5 < length) {
                    byte b = bArr[i5];
                    int i3 = 1;
                    int next = i2;
                    while (i3 != 0) {
                        int sum = next ^ i3;
                        i3 = (next & i3) << 1;
                        next = sum;
                    }
                    result = folder.fold(i2, result, b);
                    i5 = (i5 & 1) + (i5 | 1);
                    i2 = next;
                }
                break;
            }
            default:
                return null;
        }
        return result;
    }

    // Picks the branch by the remainder of the key against a runtime modulus.
    private Object route(int i, Object... args) {
        int key = i % (0x7c9f1820 ^ RandomSeeds.nextInt());
        switch (key) {
            case 4527: {
                int requestCode = (Integer) args[0];
                androidx.fragment.app.Fragment fragment2 = this.supportFragment;
                if (fragment2 != null) {
                    fragment2.startActivityForResult(this.intent, requestCode);
                } else {
                    Fragment fragment3 = this.fragment;
                    if (fragment3 != null) {
                        fragment3.startActivityForResult(this.intent, requestCode, this.lastOptions);
                    } else if (this.context instanceof Activity) {
                        ActivityCompat.startActivityForResult((Activity) this.context, this.intent, requestCode, this.lastOptions);
                    } else {
                        this.context.startActivity(this.intent, this.lastOptions);
                    }
                }
                return new PostActivityStarter(this.context);
            }
            default:
                return null;
        }
    }

    public static final Object digest(byte[] bArr, Object obj, Folder folder) {
        return invokeStatic(652851, bArr, obj, folder);
    }

    @Override
    public PostActivityStarter startForResult(int i) {
        return (PostActivityStarter) route(545235, i);
    }

    public Object dispatch(int i, Object... args) {
        return route(i, args);
    }
}
