/*
 * Sets up view-injection wiring for an Activity. During creation it installs its own
 * OnViewChangedNotifier and registers itself as a listener. It then assigns the injected fields,
 * runs the superclass onCreate, restores the previous notifier and sets the layout. Each
 * setContentView variant calls the superclass and then notifies listeners, which leads into
 * onViewChanged. That step binds the close image and the optional back text to click handlers.
 * Static helpers create an AppActivityIntentBuilder from a Context or from either fragment type.
 * All entry points route through a switch on an opcode reduced modulo a runtime value.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import es.velriria.caixabanksign.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OfficeActivity extends ReenrollmentActivity implements HasViews, OnViewChangedListener {
    public final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

    private Object dispatchView3(int opcode, Object... args) {
        int key = 0x7c9f1820 ^ KeyProvider2.nextInt3();
        int code = opcode % key;
        switch (code) {
            case 69:
                Bundle savedInstanceState = (Bundle) args[0];
                // Swapping in this activity's notifier makes the registration on the next line
                // attach to it. The old notifier is restored after super.onCreate, so later
                // registrations go elsewhere.
                OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.viewChangedNotifier);
                OnViewChangedNotifier.registerOnViewChangedListener(this);
                this.contextHolder = new ContextHolder2(this);
                this.injectedHelper = ActivityBinder.bind(this);
                this.navigationBean = BackgroundWorker.attach(this);
                this.presenter = AppServices.getInstance(this);
                // The injected fields are assigned before super.onCreate, so superclass creation
                // can already use them.
                super.onCreate(savedInstanceState);
                OnViewChangedNotifier.replaceNotifier(previousNotifier);
                // This call goes through the overridden setContentView, which fires
                // notifyViewChanged and so binds the views.
                setContentView(R.layout.activity_office_reenrollment);
                return null;
            case 70:
                // Every setContentView variant notifies only after the superclass has installed
                // the layout, so view lookups in onViewChanged find the new views.
                super.setContentView(((Integer) args[0]).intValue());
                this.viewChangedNotifier.notifyViewChanged(this);
                return null;
            case 71:
                super.setContentView((View) args[0]);
                this.viewChangedNotifier.notifyViewChanged(this);
                return null;
            case 72:
                super.setContentView((View) args[0], (ViewGroup.LayoutParams) args[1]);
                this.viewChangedNotifier.notifyViewChanged(this);
                return null;
            case 2812:
                return findViewById(((Integer) args[0]).intValue());
            case 3690:
                HasViews hasViews = (HasViews) args[0];
                this.imageView = (ImageView) hasViews.internalFindViewById(R.id.imageClose);
                // The back text is optional and gets a listener only when the layout contains it.
                View backText = hasViews.internalFindViewById(R.id.backText);
                if (backText != null) {
                    backText.setOnClickListener(new ClickHandler5(this));
                }
                onViewsReady();
                // The close listener is attached after onViewsReady has run.
                this.imageView.setOnClickListener(new CloseClickListener(this));
                return null;
            default:
                // Codes not handled here are passed to the superclass invoke.
                return super.invoke(code, args);
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) dispatchView3(497362, Integer.valueOf(id));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        dispatchView3(329769, savedInstanceState);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        dispatchView3(616932, hasViews);
    }

    @Override
    public void setContentView(int resId) {
        dispatchView3(349552, Integer.valueOf(resId));
    }

    @Override
    public void setContentView(View view) {
        dispatchView3(540779, view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        dispatchView3(118764, view, layoutParams);
    }

    public static AppActivityIntentBuilder bindContext(Context context) {
        return (AppActivityIntentBuilder) dispatchStatic(197887, context);
    }

    public static AppActivityIntentBuilder bindFragment(android.app.Fragment fragment) {
        return (AppActivityIntentBuilder) dispatchStatic(105570, fragment);
    }

    public static AppActivityIntentBuilder bindSupportFragment(Fragment fragment) {
        return (AppActivityIntentBuilder) dispatchStatic(520994, fragment);
    }

    /**
     * Each static case wraps its single argument in a new builder. An unmatched code returns null.
     */
    public static Object dispatchStatic(int opcode, Object... args) {
        switch (opcode % (0x7c9f1820 ^ KeyProvider2.nextInt3())) {
            case 66:
                android.app.Fragment fragment = (android.app.Fragment) args[0];
                return new AppActivityIntentBuilder(fragment);
            case 67:
                Context context = (Context) args[0];
                return new AppActivityIntentBuilder(context);
            case 68:
                Fragment supportFragment = (Fragment) args[0];
                return new AppActivityIntentBuilder(supportFragment);
            default:
                return null;
        }
    }

    /**
     * Routes invoke calls back into dispatchView3, so the superclass can reach these cases.
     */
    @Override
    public Object invoke(int opcode, Object... args) {
        return dispatchView3(opcode, args);
    }
}
