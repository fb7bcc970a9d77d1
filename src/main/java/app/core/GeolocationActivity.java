/*
 * Attaches a geolocation screen to its parent activity class. Each method here passes an integer
 * key and its arguments to one of two dispatchers, which reduce the key modulo a value built from
 * RandomSeeds.nextInt3() and branch on the result. The creation branch makes this activity's
 * notifier the current one, injects collaborators, runs the parent onCreate, restores the previous
 * notifier and inflates the layout. Each setContentView branch calls the parent version and then
 * notifies listeners, which leads back to the view-binding branch that looks up widgets and
 * attaches click handlers. Keys that match no local case go to the parent's invoke.
 */
package app.core;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import es.velriria.caixabanksign.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class GeolocationActivity extends GeolocationActivity2 implements HasViews, OnViewChangedListener {
    /**
     * Notifier owned by this activity; onCreate makes it the current notifier only while the
     * parent onCreate runs, and each setContentView branch fires it so onViewChanged binds the
     * views.
     */
    public final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();

    @Override
    public Object invoke(int i, Object... objArr) {
        return dispatchInstance(i, objArr);
    }

    /**
     * The three static factories return an ActivityLauncher built from a Context, a platform
     * Fragment or an AndroidX Fragment, and all of them go through dispatchStatic8.
     */
    public static ActivityLauncher getInstance(final Context context) {
        return (ActivityLauncher) dispatchStatic8(468244, context);
    }

    public static ActivityLauncher getInstance(final Fragment fragment) {
        return (ActivityLauncher) dispatchStatic8(303393, fragment);
    }

    public static ActivityLauncher getInstance2(final androidx.fragment.app.Fragment fragment) {
        return (ActivityLauncher) dispatchStatic8(283613, fragment);
    }

    /**
     * Reduces the key with the same modulus as dispatchInstance and passes objArr[0] to the
     * ActivityLauncher constructor for the matched case. A key that matches no case returns null,
     * so the getInstance cast then yields null.
     */
    public static Object dispatchStatic8(int i, Object... objArr) {
        Object obj = null;
        ActivityLauncher activityLauncher;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 69:
                activityLauncher = new ActivityLauncher((Fragment) objArr[0]);
                obj = activityLauncher;
                break;
            case 70:
                activityLauncher = new ActivityLauncher((Context) objArr[0]);
                obj = activityLauncher;
                break;
            case 71:
                activityLauncher = new ActivityLauncher((androidx.fragment.app.Fragment) objArr[0]);
                obj = activityLauncher;
                break;
        }
        return obj;
    }

    @Override
    public <T extends View> T internalFindViewById(int i) {
        return (T) dispatchInstance(622648, i);
    }

    @Override
    public void onCreate(Bundle bundle) {
        dispatchInstance(184704, bundle);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        dispatchInstance(307014, hasViews);
    }

    private Object dispatchInstance(int i, Object... objArr) {
        Object obj = null;
        int i1 = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (i1) {
            case 72:
                // Makes this activity's notifier current so the listener registration and the
                // parent onCreate report to it, and keeps the previous notifier so it can be put
                // back right after super.onCreate.
                OnViewChangedNotifier replaceNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier);
                OnViewChangedNotifier.registerOnViewChangedListener(this);
                // The collaborators are assigned before super.onCreate, so they are already set
                // when the parent's creation code runs.
                this.contextHolder = new ContextHolder2(this);
                this.injectedHelper = ActivityBinder.bind(this);
                this.navigationBean = BackgroundWorker.create(this);
                this.presenter = ServiceRegistry.getInstance(this);
                super.onCreate((Bundle) objArr[0]);
                OnViewChangedNotifier.replaceNotifier(replaceNotifier);
                // Runs after the old notifier is restored and goes through this class's
                // setContentView override, so notifyViewChanged reaches the view-binding branch.
                setContentView(R.layout.activity_geolocation);
                break;
            case 73:
                super.setContentView(((Integer) objArr[0]).intValue());
                // Notifying only after the parent has inflated means the views exist when the
                // binding branch looks them up.
                this.onViewChangedNotifier.notifyViewChanged(this);
                break;
            case 74:
                super.setContentView((View) objArr[0]);
                this.onViewChangedNotifier.notifyViewChanged(this);
                break;
            case 75:
                super.setContentView((View) objArr[0], (ViewGroup.LayoutParams) objArr[1]);
                this.onViewChangedNotifier.notifyViewChanged(this);
                break;
            case 2812:
                // Returns the plain findViewById result, which is null when the id is not in the
                // current layout.
                obj = findViewById((Integer) objArr[0]);
                break;
            case 3690: {
                HasViews hasViews = (HasViews) objArr[0];
                // The lookups happen on each notification, and a field stays null if the layout
                // lacks that id.
                this.contentLayout = (LinearLayout) hasViews.internalFindViewById(R.id.content_layout);
                this.geoDecoration = (ImageView) hasViews.internalFindViewById(R.id.geo_decoration);
                this.infoLayout = (LinearLayout) hasViews.internalFindViewById(R.id.layoutContainerButtons);
                this.acceptButton = (RippleButton) hasViews.internalFindViewById(R.id.accept_button);
                this.webView = (WebView) hasViews.internalFindViewById(R.id.webViewGeo);
                View declineButton = hasViews.internalFindViewById(R.id.decline_button);
                // The null checks keep a layout without these buttons from crashing: accept calls
                // onAcceptClick, and decline calls onSettingsClick.
                if (this.acceptButton != null) {
                    this.acceptButton.setOnClickListener(view -> onAcceptClick());
                }
                if (declineButton != null) {
                    declineButton.setOnClickListener(view -> onSettingsClick());
                }
                break;
            }
            default:
                // The parent receives the already reduced key, not the original one.
                obj = super.invoke(i1, objArr);
                break;
        }
        return obj;
    }

    @Override
    public void setContentView(int i) {
        dispatchInstance(191299, i);
    }

    @Override
    public void setContentView(View view) {
        dispatchInstance(507812, view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        dispatchInstance(356151, view, layoutParams);
    }
}
