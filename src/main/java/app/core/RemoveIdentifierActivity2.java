/*
 * Adds view binding and dependency setup to RemoveIdentifierActivity. onCreate installs this
 * activity's own OnViewChangedNotifier and assigns the helper fields. It runs the base onCreate,
 * puts back the previous notifier, and then sets the layout. Each setContentView override fires
 * the notifier, which calls onViewChanged to look up the views and attach the remove button's
 * click handler. Static factories return an ActivityStarterBuilder3 from a Context or from either
 * kind of Fragment.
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

public final class RemoveIdentifierActivity2 extends RemoveIdentifierActivity
        implements HasViews, OnViewChangedListener {

    public final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the notifier that was current before. It is kept so it can be
        // put back after the base onCreate, and the registration on the next line goes to this
        // activity's own notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // These fields are assigned before super.onCreate runs, so they are already set during the
        // base class's onCreate.
        contextHolder = new ContextHolder2(this);
        injectedHelper = ActivityBinder.bind(this);
        navigationBean = BackgroundWorker.create(this);
        presenter12 = AppComponents3.getInstance(this);
        super.onCreate(savedInstanceState);
        // The previous notifier goes back only after the base onCreate, so registrations made
        // during it land in this activity's notifier.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // This call reaches the override below, so inflating the layout triggers onViewChanged.
        setContentView(R.layout.activity_remove_identifier);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // The views exist once the base call has run, so listeners can find them through this
        // activity as HasViews.
        viewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View ignoredView) {
        super.setContentView(ignoredView);
        viewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View ignoredView, ViewGroup.LayoutParams ignoredParams) {
        super.setContentView(ignoredView, ignoredParams);
        viewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked; a caller expecting the wrong view type fails with
        // ClassCastException where the result is used.
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A missing id yields null, and casting null does not throw, so any of these fields can
        // stay null.
        explanationView = (HtmlFontTextView) hasViews.internalFindViewById(R.id.removeIdentifierCustomTextView);
        userView = (HtmlFontTextView) hasViews.internalFindViewById(R.id.identificationCustomTextView);
        identifierView = (HtmlFontTextView) hasViews.internalFindViewById(R.id.identifierInfoTextView);
        identifierInput = (ClearableEditText) hasViews.internalFindViewById(R.id.customEditTextWithButton);
        inputForm = (PasswordEditText) hasViews.internalFindViewById(R.id.passwordUserCustomEditText);
        removeButton = (RippleButton) hasViews.internalFindViewById(R.id.removeCustomButton);
        deleteIcon = (ImageView) hasViews.internalFindViewById(R.id.deleteUserImage);
        // The click handler is attached only when the button was found in the layout.
        if (removeButton != null) {
            removeButton.setOnClickListener(new ClickHandler3(this));
        }
    }

    /**
     * Each factory wraps its starting point in a new ActivityStarterBuilder3.
     */
    public static ActivityStarterBuilder3 fromContext(Context context) {
        return new ActivityStarterBuilder3(context);
    }

    public static ActivityStarterBuilder3 fromAppFragment(android.app.Fragment fragment) {
        return new ActivityStarterBuilder3(fragment);
    }

    public static ActivityStarterBuilder3 fromFragment(Fragment fragment) {
        return new ActivityStarterBuilder3(fragment);
    }
}
