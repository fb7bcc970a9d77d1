/*
 * A StatusView subclass that fills its injected dependencies during construction and signals
 * readiness once, on the first onFinishInflate. While registering itself, the constructor installs
 * its own OnViewChangedNotifier and then restores the previous one. On the first onFinishInflate
 * that notifier is fired, which calls onViewChanged and so onDetach.
 */
package app.core;

import android.content.Context;
import android.view.View;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class InflatableLayout extends StatusView implements HasViews, OnViewChangedListener {
    public boolean hasNotified;
    public final OnViewChangedNotifier notifier;

    public static StatusView create(Context context) {
        InflatableLayout instance = new InflatableLayout(context);
        // A view built in code rather than inflated from XML does not get onFinishInflate from the
        // framework, so it is called here.
        instance.onFinishInflate();
        return instance;
    }

    public InflatableLayout(Context context) {
        super(context);
        this.hasNotified = false;
        this.notifier = new OnViewChangedNotifier();
        // The previous notifier is restored below, so this registration lands only on this
        // instance's notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.notifier);
        this.authValidator = AppComponent7.getInstance(getContext());
        this.helper = AppService.getInstance(getContext());
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        // hasNotified prevents a second notification if onFinishInflate runs again.
        if (!this.hasNotified) {
            this.hasNotified = true;
            this.notifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override // org.androidannotations.api.view.HasViews
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override // org.androidannotations.api.view.OnViewChangedListener
    public void onViewChanged(HasViews hasViews) {
        onDetach();
    }

}
