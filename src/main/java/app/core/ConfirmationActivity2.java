/*
 * Extends the confirmation screen to inject its helpers on creation, inflate activity_confirmation
 * and then bind views. The setContentView cases notify this activity's OnViewChangedNotifier,
 * which calls back onViewChanged. That callback looks up the explanation text view and attaches a
 * click handler to the enter button. Static factories build a ResultIntentBuilder2 from a Context
 * or from either kind of Fragment. Every entry point passes a fixed code through a switch keyed on
 * a remainder that depends on RandomSeeds.nextInt3(). Unmatched codes go to the parent's dispatch.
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

public final class ConfirmationActivity2
        extends ConfirmationActivity
        implements HasViews, OnViewChangedListener {
    public final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

    public static ResultIntentBuilder2 forContext(Context context) {
        return (ResultIntentBuilder2) createInstance(92383, context);
    }

    public static ResultIntentBuilder2 forSupportFragment(Fragment fragment) {
        return (ResultIntentBuilder2) createInstance(72602, fragment);
    }

    public static ResultIntentBuilder2 forFragment(android.app.Fragment fragment) { return (ResultIntentBuilder2) createInstance(520992, fragment); }

    public static Object createInstance(int code, Object... parameters) {
        // Returns null when the reduced code matches none of the three builder cases.
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 66:
                return new ResultIntentBuilder2((android.app.Fragment)parameters[0]);
            case 67:
                return new ResultIntentBuilder2((Context)parameters[0]);
            case 68:
                return new ResultIntentBuilder2((Fragment)parameters[0]);
        }
        return null;
    }

    private Object invoke3(int code, Object... parameters) {
        int reducedCode = code % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (reducedCode) {
            case 2812:
                // findViewById searches the current content view, so it yields null before a
                // layout is set.
                return this.findViewById((Integer) parameters[0]);
            case 70:
                super.setContentView((int) parameters[0]);
                // Notifying after the super call lets listeners find views in the layout just
                // installed.
                this.viewChangedNotifier.notifyViewChanged(this);
                break;
            case 71:
                super.setContentView((View) parameters[0]);
                this.viewChangedNotifier.notifyViewChanged(this);
                break;
            case 72:
                super.setContentView((View) parameters[0], (ViewGroup.LayoutParams) parameters[1]);
                this.viewChangedNotifier.notifyViewChanged(this);
                break;
            case 3690:
                HasViews hasViews = (HasViews) parameters[0];
                messageView = (HtmlFontTextView) hasViews.internalFindViewById(R.id.confirmationExplanationCustomTextView);
                View view_enterCustomButton = hasViews.internalFindViewById(R.id.enterCustomButton);
                // The null check lets a layout without the enter button still bind without
                // failing.
                if (view_enterCustomButton != null) {
                    view_enterCustomButton.setOnClickListener(new ClickHandler54(this));
                }
                break;
            case 69:
                Bundle savedInstanceState = (Bundle) parameters[0];
                // replaceNotifier makes this activity's notifier current and returns the previous
                // one. The registration below therefore attaches to it. Restoring the previous
                // notifier after super.onCreate leaves other components' notifiers as they were.
                OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
                OnViewChangedNotifier.registerOnViewChangedListener(this);
                // The collaborators are assigned before super.onCreate runs, so they are already
                // set for any code the base onCreate calls.
                this.contextHolder = new ContextHolder2(this);;
                this.injectedHelper = ActivityBinder.bind(this);;
                this.navigationBean = BackgroundWorker.attach(this);;
                this.model = ServiceLocator.getInstance(this);;
                super.onCreate(savedInstanceState);
                OnViewChangedNotifier.replaceNotifier(previousNotifier);
                // This call runs after the previous notifier is restored and goes through this
                // class's own setContentView override, whose cases notify the listener so
                // onViewChanged can bind the views.
                setContentView(R.layout.activity_confirmation);
                break;
            default:
                return super.dispatch(reducedCode, parameters);
        }
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        invoke3(408897, savedInstanceState);
    }

    @Override
    public <T extends android.view.View> T internalFindViewById(int id) {
        return (T) (T) invoke3(108316, id);
    }

    @Override
    public void setContentView(int layoutResId) {
        invoke3(455056, layoutResId);
    }

    @Override
    public void setContentView(View view) {
        invoke3(619907, view);
    }

    @Override
    public void setContentView(View view, android.view.ViewGroup.LayoutParams params) {
        invoke3(85794, view, params);
    }

    @Override
    public Object dispatch(int code, Object... parameters) {
        return invoke3(code, parameters);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        invoke3(241074, hasViews);
    }
}
