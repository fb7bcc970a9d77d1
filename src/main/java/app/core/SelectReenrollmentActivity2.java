/*
 * Activity subclass that injects dependencies and binds views for the re-enrollment choice screen.
 * onCreate swaps in this activity's own OnViewChangedNotifier while dependencies are assigned and
 * the superclass is created, then restores the previous notifier and loads the layout. Every
 * setContentView overload fires the notifier, which calls onViewChanged. There the office, ATM and
 * device buttons and the title are looked up, given icons, text and click listeners, and the
 * device button is shown only when a stored flag is set. Static bind methods return a
 * SelectionIntentBuilder for a context or either fragment type.
 */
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

public final class SelectReenrollmentActivity2 extends SelectReenrollmentActivity
        implements HasViews, OnViewChangedListener {
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Listeners registered while this notifier is installed attach to this activity. The
        // previous notifier is put back after super.onCreate, so later registrations elsewhere are
        // not captured.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // These four fields are assigned before super.onCreate, so they are already set while it
        // runs.
        contextHolder = new ContextHolder2(this);
        injectedHelper = ActivityBinder.getInstance_(this);
        navigationBean = BackgroundWorker.getInstance_(this);
        presenter18 = AppServices4.getInstance(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Called after the notifier is restored. Its override fires notifyViewChanged, which
        // reaches onViewChanged once the layout's views exist.
        setContentView(R.layout.activity_select_reenrollment);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null for an id missing from the current layout. onViewChanged dereferences the
        // buttons right away, so the layout must contain all four ids.
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        officeButton = hasViews.internalFindViewById(R.id.select_reenrollment_office);
        atmButton = hasViews.internalFindViewById(R.id.select_reenrollment_atm);
        deviceButton = hasViews.internalFindViewById(R.id.select_reenrollment_device);
        titleView4 = hasViews.internalFindViewById(R.id.customTitleWithSubtitle);
        officeButton.setIconAndText(R.drawable.ic_office, R.string.select_reenrollment_office);
        officeButton.setOnClickListener(new OpenActivityClickListener(this));
        atmButton.setIconAndText(R.drawable.ic_atm, R.string.select_reenrollment_atm);
        atmButton.setOnClickListener(new OpenActivityListener(this));
        deviceButton.setIconAndText(R.drawable.ic_device, R.string.select_reenrollment_device);
        deviceButton.setOnClickListener(new LauncherClickListener(this));
        // When the flag is false the device button uses GONE, which removes it from the layout
        // rather than leaving a blank gap.
        deviceButton.setVisibility((presenter18.preferredAccountStore.flag)?View.VISIBLE:View.GONE);
        backNavigating = true;
    }

    public static SelectionIntentBuilder bind(Context context) {
        return new SelectionIntentBuilder(context);
    }

    public static SelectionIntentBuilder bind2(Fragment fragment) {
        return new SelectionIntentBuilder(fragment);
    }

    public static SelectionIntentBuilder bind(android.app.Fragment fragment) {
        return new SelectionIntentBuilder(fragment);
    }
}
