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

/**
 * Wires views and injected helpers into ConfirmReenrollmentActivity around the AndroidAnnotations
 * view-change callback. onCreate makes its own notifier current, registers itself, and creates
 * contextHolder, injectedHelper and navigationBean. It then runs the superclass onCreate, restores
 * the previous notifier and sets the layout. Each setContentView overload calls the superclass and
 * fires the notifier, which calls back into onViewChanged to find the two buttons, attach their
 * click listeners and set backNavigating. Static factories wrap a Context, a support Fragment or a
 * platform Fragment in an ActivityStarter.
 */
public final class ConfirmReenrollmentActivity2 extends ConfirmReenrollmentActivity implements HasViews, OnViewChangedListener {
    /**
     * The listeners registered while this notifier is current are the ones called when the content
     * view changes.
     */
    public final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

    @Override
    public <T extends View> T internalFindViewById(int viewId) {
        return (T) dispatchInstance(233602, Integer.valueOf(viewId));
    }

    @Override
    public void onCreate(Bundle bundle) {
        dispatchInstance(184700, bundle);
    }

    @Override
    public void setContentView(int layoutResId) {
        dispatchInstance(534183, Integer.valueOf(layoutResId));
    }

    @Override
    public void setContentView(View view) {
        dispatchInstance(197890, view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        dispatchInstance(59417, view, layoutParams);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        dispatchInstance(274044, hasViews);
    }

    public static ActivityStarter ofContext(Context context) {
        return (ActivityStarter) dispatchFactory(323172, context);
    }

    public static ActivityStarter ofFragment(Fragment fragment) {
        return (ActivityStarter) dispatchFactory(131947, fragment);
    }

    public static ActivityStarter ofNativeFragment(android.app.Fragment fragment) {
        return (ActivityStarter) dispatchFactory(369329, fragment);
    }

    // Builds an ActivityStarter from the given host, chosen by id.
    public static Object dispatchFactory(int id, Object... args) {
        ActivityStarter activityStarter;
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
            case 65:
                {
                    android.app.Fragment fragment = (android.app.Fragment) args[0];
                    activityStarter = new ActivityStarter(fragment);
                    break;
                }
            case 66:
                {
                    Context context = (Context) args[0];
                    activityStarter = new ActivityStarter(context);
                    break;
                }
            case 67:
                {
                    Fragment fragment = (Fragment) args[0];
                    activityStarter = new ActivityStarter(fragment);
                    break;
                }
            default:
                return null;
        }
        return activityStarter;
    }

    private Object dispatchInstance(int id, Object... args) {
        View view = null;
        int index = id % (0x7c9f1820 ^ RandomSeeds.nextInt());
        switch (index) {
            case 68:
                {
                    Bundle bundle = (Bundle) args[0];
                    // replaceNotifier returns the notifier that was current, which is kept so it
                    // can be restored after super.onCreate. The registration on the next line goes
                    // into this activity's notifier.
                    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.viewChangedNotifier);
                    OnViewChangedNotifier.registerOnViewChangedListener(this);
                    this.contextHolder = new ContextHolder2(this);
                    this.injectedHelper = ActivityBinder.bind(this);
                    this.navigationBean = BackgroundWorker.create(this);
                    // The injected fields are assigned first, so they are already set when the
                    // superclass onCreate runs.
                    super.onCreate(bundle);
                    OnViewChangedNotifier.replaceNotifier(previousNotifier);
                    // Runs after the previous notifier is restored. It goes through this class's
                    // setContentView override, which notifies this activity's own notifier and so
                    // triggers the button binding.
                    setContentView(R.layout.activity_confirm_reenrollment);
                    break;
                }
            case 69:
                super.setContentView(((Integer) args[0]).intValue());
                // Notifying only after the superclass has inflated the layout means onViewChanged
                // can find the buttons.
                this.viewChangedNotifier.notifyViewChanged(this);
                break;
            case 70:
                super.setContentView((View) args[0]);
                this.viewChangedNotifier.notifyViewChanged(this);
                break;
            case 71:
                super.setContentView((View) args[0], (ViewGroup.LayoutParams) args[1]);
                this.viewChangedNotifier.notifyViewChanged(this);
                break;
            case 2812:
                // The only case that returns a value. Every other handled case returns null.
                view = findViewById((Integer) args[0]);
                break;
            case 3690:
                {
                    HasViews hasViews = (HasViews) args[0];
                    // Both ids must exist in the current layout, because the next lines attach
                    // listeners to the results without a null check.
                    this.leftButton = (CustomFontButton) hasViews.internalFindViewById(R.id.buttonLeft);
                    this.rightButton = (CustomFontButton) hasViews.internalFindViewById(R.id.buttonRight);
                    this.leftButton.setOnClickListener(new ReenrollWarningListener(this));
                    this.rightButton.setOnClickListener(new OpenAndFinishListener(this));
                    this.backNavigating = true;
                    break;
                }
            default:
                // Ids that match no case go to the superclass invoke with the reduced index.
                return super.invoke(index, args);
        }
        return view;
    }

    @Override
    public Object invoke(int id, Object... args) {
        return dispatchInstance(id, args);
    }
}
