/*
 * Extends RemoveNoUserActivity with view injection through an OnViewChangedNotifier. onCreate
 * makes this activity's notifier the current one, registers the activity and binds its helper
 * fields, runs the superclass onCreate, restores the previous notifier and then sets the
 * activity_remove_nouser layout. Each setContentView override calls the platform method and then
 * notifies listeners. This reaches onViewChanged, which looks up the accept button and the title
 * view and attaches a click handler. Static from overloads create a TargetActivityBuilder from a
 * platform fragment, an androidx fragment or a context. All of these go through switches on a call
 * code reduced modulo a runtime value.
 */
package app.core;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import es.velriria.caixabanksign.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MainActivity extends RemoveNoUserActivity implements HasViews, OnViewChangedListener {
    /**
     * Owned by this activity; listeners registered while it is current are told about every later
     * content view change.
     */
    public final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

    // The case is picked from the call code modulo a runtime key.
    public static Object dispatchStaticFactory(int i, Object... objArr) {
        int i2 = i % (0x7c9f1820 ^ ScreenManager.nextInt3());
        switch (i2) {
            case 65:
                Fragment fragment = (Fragment) objArr[0];
                return new TargetActivityBuilder(fragment);
            case 66:
                Context context = (Context) objArr[0];
                return new TargetActivityBuilder(context);
            case 67:
                androidx.fragment.app.Fragment fragment2 = (androidx.fragment.app.Fragment) objArr[0];
                return new TargetActivityBuilder(fragment2);
            // An unmatched code returns null, so the from methods then return null as well.
            default:
                return null;
        }
    }

    public static TargetActivityBuilder from(Fragment fragment) {
        return (TargetActivityBuilder) dispatchStaticFactory(395705, fragment);
    }

    public static TargetActivityBuilder from2(androidx.fragment.app.Fragment fragment) {
        return (TargetActivityBuilder) dispatchStaticFactory(19849, fragment);
    }

    public static TargetActivityBuilder from(Context context) {
        return (TargetActivityBuilder) dispatchStaticFactory(501210, context);
    }

    @Override
    public void onCreate(Bundle bundle) {
        dispatchPrivate(191294, bundle);
    }

    private Object dispatchPrivate(int i, Object... objArr) {
        int i2 = i % (0x7c9f1820 ^ ScreenManager.nextInt3());
        switch (i2) {
            case 68:
                Bundle bundle = (Bundle) objArr[0];
                // replaceNotifier makes this activity's notifier current and returns the previous
                // one, which is kept so it can be put back after setup.
                OnViewChangedNotifier replaceNotifier = OnViewChangedNotifier.replaceNotifier(this.viewChangedNotifier);
                OnViewChangedNotifier.registerOnViewChangedListener(this);
                // These fields are set before super.onCreate so that code running in the
                // superclass already sees them.
                this.contextHolder = new ContextHolder2(this);
                this.injectedHelper = ActivityBinder.bind(this);
                this.navigationBean = BackgroundWorker.bind(this);
                super.onCreate(bundle);
                // The previous notifier is restored before the layout is set, so later
                // registrations don't land on this activity's notifier.
                OnViewChangedNotifier.replaceNotifier(replaceNotifier);
                // Passes through the overridden setContentView, so notifyViewChanged and then
                // onViewChanged run once the layout exists.
                setContentView(R.layout.activity_remove_nouser);
                return null;
            case 69:
                int intValue = ((Integer) objArr[0]).intValue();
                super.setContentView(intValue);
                // Notification comes after the view is set, so listeners looking up ids find the
                // inflated views.
                this.viewChangedNotifier.notifyViewChanged(this);
                return null;
            case 70:
                View view = (View) objArr[0];
                super.setContentView(view);
                this.viewChangedNotifier.notifyViewChanged(this);
                return null;
            case 71:
                View view2 = (View) objArr[0];
                ViewGroup.LayoutParams layoutParams = (ViewGroup.LayoutParams) objArr[1];
                super.setContentView(view2, layoutParams);
                this.viewChangedNotifier.notifyViewChanged(this);
                return null;
            case 2812:
                return findViewById(((Integer) objArr[0]).intValue());
            case 3690:
                HasViews hasViews = (HasViews) objArr[0];
                this.confirmButton = (RippleButton) hasViews.internalFindViewById(R.id.acceptCustomButton);
                this.emptyState = (TitleWithSubtitleView) hasViews.internalFindViewById(R.id.customTitleSubtitle);
                // Lookups return null when the layout lacks the id, so the click handler is only
                // attached when the button exists.
                if (this.confirmButton != null) {
                    this.confirmButton.setOnClickListener(new ViewClickHandler2(this));
                }
                return null;
            default:
                // Codes not handled here go to the superclass invoke.
                return super.invoke(i2, objArr);
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int i) {
        return (T) dispatchPrivate(114910, Integer.valueOf(i));
    }

    @Override
    public void setContentView(int i) {
        dispatchPrivate(593529, Integer.valueOf(i));
    }

    @Override
    public void setContentView(View view) {
        dispatchPrivate(52822, view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        dispatchPrivate(534185, view, layoutParams);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        dispatchPrivate(570774, hasViews);
    }

    @Override
    public Object invoke(int i, Object... objArr) {
        return dispatchPrivate(i, objArr);
    }

    /**
     * Returns encoded unchanged; key and step are not used.
     */
    public static String decodeText(String encoded, short key, short step) {
        return encoded;
    }
}
