package app.core;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;

import es.velriria.caixabanksign.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ConfirmChangeUserActivity extends ClickTarget implements HasViews, OnViewChangedListener {
    public final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();
    public static FragmentIntentBuilder2 forContext(Context context) {
        return ((FragmentIntentBuilder2) (createHelper(329766, context)));
    }

    public static FragmentIntentBuilder2 forSupportFragment(Fragment fragment) {
        return ((FragmentIntentBuilder2) (createHelper(369331, fragment)));
    }

    public static Object createHelper(int i, Object... objArr) {
        switch ((i % (0x7c9f1820 ^ RandomSeeds.nextInt3()))) {
            case 65:
                android.app.Fragment fragment = ((android.app.Fragment) (objArr[0]));
                return new FragmentIntentBuilder2(fragment);
            case 66:
                Context context = ((Context) (objArr[0]));
                return new FragmentIntentBuilder2(context);
            case 67:
                Fragment fragment2 = ((Fragment) (objArr[0]));
                return new FragmentIntentBuilder2(fragment2);
            default:
                return null;
        }
    }

    public static FragmentIntentBuilder2 forFragment(android.app.Fragment fragment) {
        return ((FragmentIntentBuilder2) (createHelper(600119, fragment)));
    }

    private final Object dispatchView(int i, Object... objArr) {
        Object obj = null;
        int i2 = (i % (0x7c9f1820 ^ RandomSeeds.nextInt3()));
        switch (i2) {
            case 68:
                Bundle bundle = ((Bundle) (objArr[0]));
                OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
                OnViewChangedNotifier.registerOnViewChangedListener(this);
                contextHolder = new ContextHolder2(this);
                injectedHelper = ActivityBinder.bind(this);
                navigationBean = BackgroundWorker.attach(this);
                super.onCreate(bundle);
                OnViewChangedNotifier.replaceNotifier(previousNotifier);
                setContentView(R.layout.activity_confirm_change_user);
                break;
            case 69:
                super.setContentView(((Integer) (objArr[0])).intValue());
                viewChangedNotifier.notifyViewChanged(this);
                break;
            case 70:
                super.setContentView(((View) (objArr[0])));
                viewChangedNotifier.notifyViewChanged(this);
                break;
            case 71:
                super.setContentView(((View) (objArr[0])), ((ViewGroup.LayoutParams) (objArr[1])));
                viewChangedNotifier.notifyViewChanged(this);
                break;
            case 2812:
                obj = ((View) (findViewById(((Integer) (objArr[0])).intValue())));
                break;
            case 3690:
                HasViews hasViews = ((HasViews) (objArr[0]));
                backButton = ((ImageButton) (hasViews.internalFindViewById(R.id.topBarBackBtn)));
                closeButton = ((ImageButton) (hasViews.internalFindViewById(R.id.topBarCloseBtn)));
                leftNoButton = ((CustomFontButton) (hasViews.internalFindViewById(R.id.buttonLeftNo)));
                rightYesButton = ((CustomFontButton) (hasViews.internalFindViewById(R.id.buttonRightYes)));
                break;
            default:
                obj = super.dispatch(i2, objArr);
                break;
        }
        return obj;
    }

    @Override
    public <T extends View> T internalFindViewById(int i) {
        return ((T) (dispatchView(503956, i)));
    }

    @Override
    public void onCreate(Bundle bundle) {
        dispatchView(33038, bundle);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        dispatchView(96006, hasViews);
    }

    @Override
    public void setContentView(int i) {
        dispatchView(59415, i);
    }

    @Override
    public void setContentView(View view) {
        dispatchView(323176, view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        dispatchView(290207, view, layoutParams);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchView(i, objArr);
    }
}
