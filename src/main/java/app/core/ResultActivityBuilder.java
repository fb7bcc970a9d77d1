package app.core;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;

import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;

public class ResultActivityBuilder extends ActivityIntentBuilder<ResultActivityBuilder> {

    public static long serialVersionUID = -1944085461036028108L;

    public ResultActivityBuilder(android.app.Fragment fragment) {
        super(fragment.getActivity(), OperationAuthorizationActivity.class);
        platformFragment = fragment;
    }

    public Fragment platformFragment;

    public androidx.fragment.app.Fragment supportFragment;

    public ResultActivityBuilder(Context context) {
        super(context, OperationAuthorizationActivity.class);
    }

    public ResultActivityBuilder(androidx.fragment.app.Fragment fragment) {
        super(fragment.getActivity(), OperationAuthorizationActivity.class);
        supportFragment = fragment;
    }

    @Override
    public PostActivityStarter startForResult(int requestCode) {
        if (supportFragment != null) {
            supportFragment.startActivityForResult(intent, requestCode);
        } else if (platformFragment != null) {
            platformFragment.startActivityForResult(intent, requestCode, lastOptions);
        } else if (context instanceof Activity) {
            ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, lastOptions);
        } else {
            context.startActivity(intent, lastOptions);
        }
        return new PostActivityStarter(context);
    }

    public static final FileOutput newCallbackFactory() {
        FileOutput callbackFactory = new PlayerControls2();
        return callbackFactory;
    }

    public static final List zipWithFlags(boolean[] flags, Iterable elements) {
        int seed = SeedGenerator.getSeed();
        short offset = (short) ((seed | 0xc3e) & (~seed | ~3134));
        int[] codes = new int["".length()];
        CharIterator chars = new CharIterator("");
        int index = 0;
        while (chars.hasNext()) {
            int ch = chars.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes[index] = codec.fromCode(codec.toCode(ch) - ((offset & index) + (offset | index)));
            index++;
        }
        NullChecks.checkNotNull(flags, new String(codes, 0, index));
        int keySeed = SeedGenerator.getSeed();
        NullChecks.checkNotNull(elements, UserCheckboxListener.decode("", (short) ((keySeed | 0x7346) & (~keySeed | ~29510))));
        int length = flags.length;
        ArrayList dest = new ArrayList<>(Math.min(Transformer10.sizeOrDefault(elements, 10), length));
        int position = 0;
        for (Object element : elements) {
            if (position >= length) {
                break;
            }
            Boolean flag = flags[position];
            dest.add(new ValuePair(flag, element));
            position = (position & 1) + (1 | position);
        }

        return (List) dest;
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 44:
                return zipWithFlags((boolean[]) args[0], (Iterable) args[1]);
            case 45:
                return newCallbackFactory();
            default:
                return null;
        }
    }

    public Object dispatch80(int code, Object... args) {
        int index = code % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (index) {
            case 4527:
                return startForResult((Integer) args[0]);
            default:
                return null;
        }
    }
}
