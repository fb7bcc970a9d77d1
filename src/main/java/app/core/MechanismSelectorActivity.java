/*
 * Wires the mechanism-selector screen on top of ConfigMechanismSelectorActivity. onCreate fills
 * the injected collaborators and inflates the layout, and the notifier then calls onViewChanged to
 * bind the RecyclerView. Every setContentView overload forwards to the superclass and then fires
 * notifyViewChanged, so view lookups run after a layout is attached. Static factories hand out
 * ActivityLauncher2 builders for each kind of host, and the two dispatch methods route integer
 * method codes to the same members.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import es.velriria.caixabanksign.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MechanismSelectorActivity extends ConfigMechanismSelectorActivity implements HasViews, OnViewChangedListener {
    /**
     * Owned by this activity. It holds the listener registered in onCreate and is fired by each
     * setContentView overload.
     */
    public final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle bundle) {
        // Makes this notifier the current one so the registration on the next line lands on it.
        // The previous notifier is kept so it can be put back after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.notifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The collaborators are assigned before super.onCreate, so they are already set when the
        // superclass's creation code runs.
        this.contextHolder = new ContextHolder2(this);
        this.injectedHelper = ActivityBinder.getInstance(this);
        this.navigationBean = BackgroundWorker.getInstance(this);
        this.presenter8 = AppServices2.create(this);
        super.onCreate(bundle);
        // Restores the outer notifier before inflating. setContentView fires this.notifier
        // directly, so binding still reaches onViewChanged.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_config_mechanism_selector);
    }

    @Override
    public void setContentView(int i) {
        super.setContentView(i);
        this.notifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.notifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        super.setContentView(view, layoutParams);
        this.notifier.notifyViewChanged(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int i) {
        // Unchecked cast: the caller's T must match the found view's real class, or a
        // ClassCastException appears where the result is used.
        return (T) findViewById(i);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Runs after each setContentView. If the inflated layout has no view with this id,
        // findViewById gives null and recyclerView becomes null.
        this.recyclerView = (RecyclerView) hasViews.internalFindViewById(R.id.recyclerMechanisms);
    }

    /**
     * Each factory wraps a different host in a new ActivityLauncher2: an androidx Fragment here, a
     * Context next, and a framework android.app.Fragment last.
     */
    public static ActivityLauncher2 forFragment(Fragment fragment) {
        return new ActivityLauncher2(fragment);
    }

    public static ActivityLauncher2 forContext(Context context) {
        return new ActivityLauncher2(context);
    }

    public static ActivityLauncher2 forLegacyFragment(android.app.Fragment fragment) {
        return new ActivityLauncher2(fragment);
    }

    // Routes a reduced method code to the members above; unknown codes go to the superclass.
    public Object dispatch80(int i, Object... os) {
        // The divisor is a constant XORed with RandomSeeds.nextInt3(), so the case that runs
        // depends on that value as well as on i. Java's % keeps the sign of i, so a negative i
        // gives a remainder of zero or below and goes to the default.
        int code = i % (0x7C9F1820 ^ RandomSeeds.nextInt3());
        switch (code) {
            case 68:
                onCreate((Bundle) os[0]);
                return null;
            case 69:
                setContentView(((Integer) os[0]).intValue());
                return null;
            case 70:
                setContentView((View) os[0]);
                return null;
            case 71:
                setContentView((View) os[0], (ViewGroup.LayoutParams) os[1]);
                return null;
            case 2812:
                // Calls findViewById directly, with the Integer in os[0] unboxed as the id.
                return findViewById((Integer) os[0]);
            case 3690:
                onViewChanged((HasViews) os[0]);
                return null;
            default:
                // Unmatched codes are passed on already reduced, not as the raw i.
                return super.invokeDispatch(code, os);
        }
    }

    // Builds a launcher for the host given by the reduced method code.
    public static Object dispatchStatic(int i, Object... os) {
        // Uses the same reduction as dispatch80. Codes 65 to 67 build launchers for a framework
        // Fragment, a Context and an androidx Fragment, and any other code gives null.
        switch (i % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 65:
                return new ActivityLauncher2((android.app.Fragment) os[0]);
            case 66:
                return new ActivityLauncher2((Context) os[0]);
            case 67:
                return new ActivityLauncher2((Fragment) os[0]);
            default:
                return null;
        }
    }
}
