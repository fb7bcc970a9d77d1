package app.core;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import es.velriria.caixabanksign.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SettingsActivity2
    extends SettingsActivity
    implements HasViews, OnViewChangedListener
{

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public static FragmentActivityBuilder forContext(Context context) {
        return (FragmentActivityBuilder) dispatchStatic(408896, context);
    }

    public static FragmentActivityBuilder forFragment(Fragment supportFragment) {
        return (FragmentActivityBuilder) dispatchStatic(382521, supportFragment);
    }

    // Routes a selector to the static member it stands for.
    public static Object dispatchStatic(int selector, Object... args) {
        FragmentActivityBuilder builder;
        switch (selector % (0x7c9f1820 ^ DispatchKey.get())) {
            case 67:
                {
                    android.app.Fragment nativeFragment = (android.app.Fragment) args[0];
                    builder = new FragmentActivityBuilder(nativeFragment);
                    break;
                }
            case 68:
                {
                    Context context = (Context) args[0];
                    builder = new FragmentActivityBuilder(context);
                    break;
                }
            case 69:
                {
                    Fragment supportFragment = (Fragment) args[0];
                    builder = new FragmentActivityBuilder(supportFragment);
                    break;
                }
            default:
                return null;
        }
        return builder;
    }

    public static FragmentActivityBuilder forNativeFragment(android.app.Fragment nativeFragment) {
        return (FragmentActivityBuilder) dispatchStatic(171511, nativeFragment);
    }

    private Object dispatchInstance(int selector, Object... args) {
        View view = null;
        int reduced = selector % (0x7c9f1820 ^ DispatchKey.get());
        switch (reduced) {
            case 70:
                {
                    Bundle savedInstanceState = (Bundle) args[0];
                    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
                    OnViewChangedNotifier.registerOnViewChangedListener(this);
                    contextHolder = new ContextHolder2(this);
                    injectedHelper = ActivityBinder.bind(this);
                    navigationBean = BackgroundWorker.create(this);
                    settingsBean = AppContainer.create(this);
                    super.onCreate(savedInstanceState);
                    OnViewChangedNotifier.replaceNotifier(previousNotifier);
                    setContentView(R.layout.activity_settings);
                    break;
                }
            case 71:
                super.setContentView(((Integer) args[0]).intValue());
                onViewChangedNotifier_.notifyViewChanged(this);
                break;
            case 72:
                super.setContentView((View) args[0]);
                onViewChangedNotifier_.notifyViewChanged(this);
                break;
            case 73:
                super.setContentView((View) args[0], (ViewGroup.LayoutParams) args[1]);
                onViewChangedNotifier_.notifyViewChanged(this);
                break;
            case 2812:
                view = findViewById((Integer) args[0]);
                break;
            case 3690:
                {
                    HasViews hasViews = (HasViews) args[0];
                    languageItem = (SettingsItemView) hasViews.internalFindViewById(R.id.languageItem);
                    legalAdviceItem = (SettingsItemView) hasViews.internalFindViewById(R.id.legalAdviceItem);
                    versionItem = (SettingsItemView) hasViews.internalFindViewById(R.id.versionItem);
                    break;
                }
            default:
                return super.invoke(reduced, args);
        }
        return view;
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) dispatchInstance(114910, id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        dispatchInstance(342958, savedInstanceState);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        dispatchInstance(498240, hasViews);
    }

    @Override
    public void setContentView(int layoutResID) {
        dispatchInstance(204485, layoutResID);
    }

    @Override
    public void setContentView(View view) {
        dispatchInstance(118764, view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        dispatchInstance(461653, view, params);
    }

    @Override
    public Object invoke(int selector, Object... args) {
        return dispatchInstance(selector, args);
    }

}
