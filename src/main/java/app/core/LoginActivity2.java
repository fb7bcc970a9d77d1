package app.core;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;

import es.velriria.caixabanksign.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LoginActivity2 extends LoginActivity implements HasViews, OnViewChangedListener {
    public final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

    public static IntentBuilder2 forFragment(Fragment fragment) {
        return (IntentBuilder2) createHelper(593534, fragment);
    }

    public static IntentBuilder2 forContext(Context context) {
        return (IntentBuilder2) createHelper(59419, context);
    }

    public static IntentBuilder2 forNativeFragment(android.app.Fragment fragment) {
        return (IntentBuilder2) createHelper(224268, fragment);
    }

    @Override
    public void onCreate(Bundle bundle) {
        dispatch(92391, bundle);
    }

    private Object dispatch(int i, Object... args) {
        int index = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (index) {
            case 75:
                Bundle bundle = (Bundle) args[0];
                OnViewChangedNotifier replaceNotifier = OnViewChangedNotifier.replaceNotifier(this.viewChangedNotifier);
                OnViewChangedNotifier.registerOnViewChangedListener(this);
                this.contextHolder = new ContextHolder2(this);
                this.injectedHelper = ActivityBinder.bind(this);
                this.navigationBean = BackgroundWorker.create(this);
                this.loginPresenter = ServiceRegistry2.getInstance(this);
                this.preferencesBean = AppComponent7.getInstance(this);
                this.stateManager = AppSingleton2.getInstance(this);
                super.onCreate(bundle);
                OnViewChangedNotifier.replaceNotifier(replaceNotifier);
                setContentView(R.layout.activity_login);
                return null;
            case 76:
                super.setContentView(((Integer) args[0]).intValue());
                this.viewChangedNotifier.notifyViewChanged(this);
                return null;
            case 77:
                super.setContentView((View) args[0]);
                this.viewChangedNotifier.notifyViewChanged(this);
                return null;
            case 78:
                super.setContentView((View) args[0], (ViewGroup.LayoutParams) args[1]);
                this.viewChangedNotifier.notifyViewChanged(this);
                return null;
            case 2812:
                return findViewById(((Integer) args[0]).intValue());
            case 3690:
                HasViews hasViews = (HasViews) args[0];
                this.passwordField = (PasswordEditText) hasViews.internalFindViewById(R.id.passwordCustomEditTextPassword);
                this.userField = (ClearableEditText) hasViews.internalFindViewById(R.id.customEditTextWithButton);
                this.scrollView = (ScrollView) hasViews.internalFindViewById(R.id.mainLayout);
                this.logoImage = (ImageView) hasViews.internalFindViewById(R.id.eyeImageView);
                this.submitButton = (RippleButton) hasViews.internalFindViewById(R.id.enterCustomButton);
                View internalFindViewById = hasViews.internalFindViewById(R.id.btn_datos_olvidados);
                if (this.submitButton != null) {
                    this.submitButton.setOnClickListener(new ClickDispatcher2(this));
                }
                if (internalFindViewById != null) {
                    internalFindViewById.setOnClickListener(new ReloadClickListener(this));
                    return null;
                }
                return null;
            default:
                return super.invoke(index, args);
        }
    }

    @Override
    public void setContentView(int i) {
        dispatch(474844, Integer.valueOf(i));
    }

    @Override
    public void setContentView(View view) {
        dispatch(362747, view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        dispatch(474846, view, layoutParams);
    }

    public static Object createHelper(int i, Object... args) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 72:
                android.app.Fragment fragment = (android.app.Fragment) args[0];
                return new IntentBuilder2(fragment);
            case 73:
                Context context = (Context) args[0];
                return new IntentBuilder2(context);
            case 74:
                Fragment fragment2 = (Fragment) args[0];
                return new IntentBuilder2(fragment2);
            default:
                return null;
        }
    }

    @Override // org.androidannotations.api.view.HasViews
    public <T extends View> T internalFindViewById(int i) {
        return (T) dispatch(398452, Integer.valueOf(i));
    }

    @Override // org.androidannotations.api.view.OnViewChangedListener
    public void onViewChanged(HasViews hasViews) {
        dispatch(425706, hasViews);
    }

    @Override
    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }
}
