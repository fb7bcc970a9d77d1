package app.core;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import es.velriria.caixabanksign.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class UserAuthActivity
        extends UserAuthorizationActivity
        implements HasViews, OnViewChangedListener {

    public static final String extraKeyOne;

    public static final String extraKeyTwo;
    public final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

    // Routes a call by key; the key is reduced modulo a value computed at runtime.
    private Object dispatchInstance(int key, Object... args) {
        int reducedKey = key % (0x7c9f1820 ^ DispatchKeySeed.get());
        switch (reducedKey) {
            case 71: {
                Bundle bundle = (Bundle) args[0];
                OnViewChangedNotifier previousNotifier =
                        OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
                OnViewChangedNotifier.registerOnViewChangedListener(this);
                contextHolder = new ContextHolder2(this);
                injectedHelper = ActivityBinder.bind(this);
                navigationBean = BackgroundWorker.create(this);
                presenter = ServiceProvider.create(this);
                injectFields();
                super.onCreate(bundle);
                OnViewChangedNotifier.replaceNotifier(previousNotifier);
                setContentView(R.layout.activity_user_authoritation);
                return null;
            }
            case 72:
                super.setContentView((Integer) args[0]);
                viewChangedNotifier.notifyViewChanged(this);
                return null;
            case 73:
                super.setContentView((View) args[0]);
                viewChangedNotifier.notifyViewChanged(this);
                return null;
            case 74:
                super.setContentView((View) args[0],
                        (ViewGroup.LayoutParams) args[1]);
                viewChangedNotifier.notifyViewChanged(this);
                return null;
            case 75:
                super.setIntent((Intent) args[0]);
                injectFields();
                return null;
            case 67: {
                Bundle extraBundle = getIntent().getExtras();
                if (extraBundle != null) {
                    String flowKey = StringKeyDecoder.decode("", (short) (DispatchKeySeed.get() ^ 0x2108));
                    if (extraBundle.containsKey(flowKey)) {
                        fromFlow = extraBundle.getBoolean(flowKey);
                    }
                    int extraSeed = ExtraKeySeed.get();
                    short keyBase = (short) ((extraSeed | 0xffffea9f) & (~extraSeed | ~-5473));
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        int tripled = keyBase + keyBase + keyBase;
                        codes[index] = codec.fromValue(value - ((tripled & index) + (tripled | index)));
                        index = (index & 1) + (index | 1);
                    }
                    String reloadKey = new String(codes, 0, index);
                    if (extraBundle.containsKey(reloadKey)) {
                        pendingReload = extraBundle.getBoolean(reloadKey);
                    }
                }
                return null;
            }
            case 3690: {
                HasViews hasViews = (HasViews) args[0];
                this.confirmWrapper = (ConfirmWrapper) hasViews.internalFindViewById(
                        R.id.confirmWrapperComponent);
                this.confirmButton = (RippleButton) hasViews.internalFindViewById(
                        R.id.oneCustomButton);
                this.keyboardHelper = (CustomKeyboardView) hasViews.internalFindViewById(
                        R.id.customKeyboard);
                this.contentLayout = (LinearLayout) hasViews.internalFindViewById(
                        R.id.protectedMessage);
                this.mainScroll = (ScrollView) hasViews.internalFindViewById(
                        R.id.mainLayout);
                if (confirmButton != null) {
                    confirmButton.setOnClickListener(new ConfirmClickListener(this));
                }
                return null;
            }
            case 2812:
                return this.findViewById((Integer) args[0]);
            default:
                return super.invoke(reducedKey, args);
        }
    }

    private void injectFields() {
        dispatchInstance(138541);
    }

    public static Object dispatchStatic(int key, Object... args) {
        switch (key % (0x7c9f1820 ^ DispatchKeySeed.get())) {
            case 68: {
                Fragment fragment = (Fragment) args[0];
                return new FragmentIntentBuilder3(fragment);
            }
            case 70: {
                androidx.fragment.app.Fragment supportFragment = (androidx.fragment.app.Fragment) args[0];
                return new FragmentIntentBuilder3(supportFragment);
            }
            case 69: {
                Context context = (Context) args[0];
                return new FragmentIntentBuilder3(context);
            }
            default:
                return null;
        }
    }

    public static FragmentIntentBuilder3 forFragment(Fragment fragment) {
        return (FragmentIntentBuilder3) dispatchStatic(52820, fragment);
    }

    public static FragmentIntentBuilder3 forContext(Context context) {
        return (FragmentIntentBuilder3) dispatchStatic(422085, context);
    }

    public static FragmentIntentBuilder3 forAndroidxFragment(androidx.fragment.app.Fragment supportFragment) {
        return (FragmentIntentBuilder3) dispatchStatic(402304, supportFragment);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        dispatchInstance(547373, savedInstanceState);
    }

    @Override
    public void setContentView(int layoutResID) {
        dispatchInstance(415494, layoutResID);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        dispatchInstance(573752, view, params);
    }

    @Override
    public void setContentView(View view) {
        dispatchInstance(125359, view);
    }

    @Override
    public void setIntent(Intent newIntent) {
        dispatchInstance(646287, newIntent);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        dispatchInstance(208104, hasViews);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) dispatchInstance(306136, id);
    }

    @Override
    public Object invoke(int key, Object... args) {
        return dispatchInstance(key, args);
    }

    static {
        int classKey = StaticKeySeed.get() ^ (~1878281599 & 0x7de4e15 | ~132009493 & 0x6ff44d7f);
        int mask = 0x1e4769ab ^ 0xe1b8b476;
        int resourceSeed = ResourceKeySeed.get();
        short base = (short) (~classKey & resourceSeed | ~resourceSeed & classKey);
        int resourceSeed2 = ResourceKeySeed.get();
        short step = (short) ((resourceSeed2 | mask) & (~resourceSeed2 | ~mask));
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            codes[index] = codec.fromValue((index * step ^ base) + codec.toValue(codePoint));
            index++;
        }
        extraKeyOne = new String(codes, 0, index);

        int fieldKey = FieldKeySeed.get() ^ (0x72853d43 ^ 0x93f435bf);
        int fieldSeed = FieldKeySeed.get();
        short offset = (short) (~fieldKey & fieldSeed | ~fieldSeed & fieldKey);
        short shift = (short) (FieldKeySeed.get() ^ (~-1058099868 & 0x3f115e90 | ~1058102928 & 0xc0eead64));
        int[] codes2 = new int["".length()];
        CodePointReader reader2 = new CodePointReader("");
        int index2 = 0;
        while (reader2.hasNext()) {
            int codePoint = reader2.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            codes2[index2] = codec.fromValue(codec.toValue(codePoint) - (offset + index2) - shift);
            index2++;
        }
        extraKeyTwo = new String(codes2, 0, index2);
    }
}
