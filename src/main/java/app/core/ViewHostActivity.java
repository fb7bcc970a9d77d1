/*
 * Extends SignActivity with AndroidAnnotations view wiring. onCreate fills the injected helpers
 * and runs the superclass create while this activity's OnViewChangedNotifier is the current one.
 * Each setContentView variant lays out content through the superclass and then notifies that the
 * views exist. The static for... methods build an ActivityStarterBuilder2 from a Context, a
 * support Fragment or a platform Fragment, and keys with no case here are passed to
 * SignActivity.invoke.
 */
package app.core;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ViewHostActivity extends SignActivity implements HasViews {
    /**
     * This notifier is made current during onCreate and is notified after each setContentView.
     */
    public final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    public static ActivityStarterBuilder2 forContext(Context context) {
        return (ActivityStarterBuilder2) create(441861, context);
    }

    public static ActivityStarterBuilder2 forFragment(androidx.fragment.app.Fragment fragment) {
        return (ActivityStarterBuilder2) create(507802, fragment);
    }

    public static ActivityStarterBuilder2 forNativeFragment(Fragment fragment) {
        return (ActivityStarterBuilder2) create(652868, fragment);
    }

    public static Object create(int i, Object... b_args) {
        switch (i % (RandomSeeds.nextInt7() ^ 0x7c9f1820)) {
            case 62:
                return new ActivityStarterBuilder2((Fragment) b_args[0]);
            case 63:
                return new ActivityStarterBuilder2((Context) b_args[0]);
            case 64:
                return new ActivityStarterBuilder2((androidx.fragment.app.Fragment) b_args[0]);
            default:
                return null;
        }
    }

    private Object dispatch(int key, Object... args) {
        int reducedKey = key % (RandomSeeds.nextInt7() ^ 0x7c9f1820);
        switch (reducedKey) {
            case 65: {
                Bundle bundle = (Bundle) args[0];
                // replaceNotifier installs this activity's notifier as current and returns the
                // previous one, which is restored below so the swap covers only this create.
                OnViewChangedNotifier replaceNotifier = OnViewChangedNotifier.replaceNotifier(this.viewNotifier);
                this.contextHolder = new ContextHolder2(this);
                this.injectedHelper = ActivityBinder.bind(this);
                this.navigationBean = BackgroundWorker.create(this);
                // The three helpers are assigned before super.onCreate, so superclass code that
                // runs during create already finds them set.
                super.onCreate(bundle);
                OnViewChangedNotifier.replaceNotifier(replaceNotifier);
                return null;
            }
            case 66:
                super.setContentView(((Integer) args[0]).intValue());
                // Notification comes after the superclass call, so listeners see the views the
                // layout just added.
                this.viewNotifier.notifyViewChanged(this);
                return null;
            case 67:
                super.setContentView((View) args[0]);
                this.viewNotifier.notifyViewChanged(this);
                return null;
            case 68:
                super.setContentView((View) args[0], (ViewGroup.LayoutParams) args[1]);
                this.viewNotifier.notifyViewChanged(this);
                return null;
            case 2812:
                // The Integer is unboxed to findViewById's int id; when no view has that id,
                // findViewById returns null.
                return findViewById((Integer) args[0]);
            default:
                // unknown keys go to the superclass already reduced
                return super.invoke(reducedKey, args);
        }
    }

    @Override
    public Object invoke(int key, Object... args) {
        return dispatch(key, args);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast to T is unchecked, so asking for the wrong view type fails with
        // ClassCastException where the caller uses the result.
        return (T) dispatch(596272, Integer.valueOf(id));
    }

    @Override
    public void onCreate(Bundle bundle) {
        dispatch(270419, bundle);
    }

    @Override
    public void setContentView(int layoutResID) {
        dispatch(6660, Integer.valueOf(layoutResID));
    }

    @Override
    public void setContentView(View view) {
        dispatch(164917, view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        dispatch(59414, view, layoutParams);
    }
}
