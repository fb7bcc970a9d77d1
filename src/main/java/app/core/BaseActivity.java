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

public final class BaseActivity extends LoginFolderActivity implements HasViews, OnViewChangedListener {
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public static ActivityStarterBuilder9 getPresenter(Context context) {
        return (ActivityStarterBuilder9) dispatchPresenter(540778, context);
    }

    public static ActivityStarterBuilder9 getPresenter2(Fragment fragment) {
        return (ActivityStarterBuilder9) dispatchPresenter(125357, fragment);
    }

    public static ActivityStarterBuilder9 getPresenter(android.app.Fragment fragment) {
        return (ActivityStarterBuilder9) dispatchPresenter(283611, fragment);
    }

    public static Object dispatchPresenter(int id, Object... args) {
        switch (id % (2090801184 ^ RandomSeeds.nextInt3())) {
            case 69:
                return new ActivityStarterBuilder9((android.app.Fragment) args[0]);
            case 70:
                return new ActivityStarterBuilder9((Context) args[0]);
            case 71:
                return new ActivityStarterBuilder9((Fragment) args[0]);
            default:
                return null;
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) dispatchImpl(299542, Integer.valueOf(id));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        dispatchImpl(283614, savedInstanceState);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        dispatchImpl(458676, hasViews);
    }

    @Override
    public void setContentView(int layoutResID) {
        dispatchImpl(303397, Integer.valueOf(layoutResID));
    }

    @Override
    public void setContentView(View view) {
        dispatchImpl(468248, view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        dispatchImpl(633099, view, params);
    }

    private Object dispatchImpl(int id, Object... args) {
        int key = id % (2090801184 ^ RandomSeeds.nextInt3());
        switch (key) {
            case 72:
                Bundle savedInstanceState = (Bundle) args[0];
                OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
                OnViewChangedNotifier.registerOnViewChangedListener(this);
                this.contextHolder = new ContextHolder2(this);
                this.injectedHelper = ActivityBinder.bind(this);
                this.navigationBean = BackgroundWorker.create(this);
                this.presenter5 = ScriptEnvironment.create(this);
                super.onCreate(savedInstanceState);
                OnViewChangedNotifier.replaceNotifier(previousNotifier);
                setContentView(R.layout.activity_login_folder);
                return null;
            case 73:
                super.setContentView(((Integer) args[0]).intValue());
                this.onViewChangedNotifier_.notifyViewChanged(this);
                return null;
            case 74:
                super.setContentView((View) args[0]);
                this.onViewChangedNotifier_.notifyViewChanged(this);
                return null;
            case 75:
                super.setContentView((View) args[0], (ViewGroup.LayoutParams) args[1]);
                this.onViewChangedNotifier_.notifyViewChanged(this);
                return null;
            case 2812:
                return findViewById(((Integer) args[0]).intValue());
            case 3690:
                HasViews hasViews = (HasViews) args[0];
                this.folderEditText = (FontEditText) hasViews.internalFindViewById(R.id.folderCustomEditText);
                this.folderInput = (ClearableEditText) hasViews.internalFindViewById(R.id.folderCustomEditTextComponent);
                this.enterCustomButton = (RippleButton) hasViews.internalFindViewById(R.id.enterCustomButton);
                if (this.enterCustomButton != null) {
                    this.enterCustomButton.setOnClickListener(new ClickDelegate3(this));
                }
                return null;
            default:
                return super.invoke(key, args);
        }
    }

    @Override
    public Object invoke(int id, Object... args) {
        return dispatchImpl(id, args);
    }
}
