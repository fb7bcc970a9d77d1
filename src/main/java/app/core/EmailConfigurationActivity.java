/*
 * Runs the email configuration screen and binds its label and two buttons. Every lifecycle and
 * view hook forwards a fixed call id to one private dispatch method. That method divides the id by
 * a value derived from DispatchSeed and runs the case whose number equals the remainder; any other
 * remainder goes to the superclass invoke. onCreate makes this activity's notifier current while
 * the collaborators are built and the superclass runs, then restores the earlier notifier and sets
 * the layout. Each setContentView variant then notifies listeners, which leads to onViewChanged
 * binding the views. The static for* helpers go through create, which returns a
 * MediaRequestBuilder for the given host, or null when the remainder matches no case.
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

public final class EmailConfigurationActivity extends EmailConfigurationActivity2 implements HasViews, OnViewChangedListener {
    /**
     * Owned by this activity and never replaced, so the setContentView cases below always notify
     * this same instance whichever notifier is globally current.
     */
    public final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

    public static MediaRequestBuilder forContext(Context context) {
        return (MediaRequestBuilder) create(342955, context);
    }

    // Runs the handler picked by the remainder of the call id.
    private Object dispatch(int _id, Object... args) {
        // The divisor depends on DispatchSeed.value(), so which case a given id reaches is fixed
        // only by that value. Note that the default branch passes the remainder, not the original
        // id, to the superclass.
        int key = _id % (0x7c9f1820 ^ DispatchSeed.value());
        switch (key) {
            case 69: {
                Bundle savedInstanceState = (Bundle) args[0];
                OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
                OnViewChangedNotifier.registerOnViewChangedListener(this);
                // These collaborators are assigned before super.onCreate runs, so they are already
                // set during the superclass's own creation.
                contextHolder = new ContextHolder2(this);
                injectedHelper = ActivityBinder.bind(this);
                navigationBean = BackgroundWorker.attach(this);
                presenter4 = ServiceLocator2.getInstance(this);
                dataStore = AppService.getInstance(this);
                super.onCreate(savedInstanceState);
                // The earlier notifier is restored before setContentView. This keeps registrations
                // made after creation from landing on this activity's notifier.
                OnViewChangedNotifier.replaceNotifier(previousNotifier);
                // This call goes through the overridden setContentView rather than super, so it
                // reaches dispatch and fires the notification that binds the views.
                setContentView(R.layout.activity_email_configuration);
                return null;
            }
            case 70: {
                super.setContentView(((Integer) args[0]).intValue());
                // notifyViewChanged calls onViewChanged on the listeners registered during
                // creation, this activity among them.
                viewChangedNotifier.notifyViewChanged(this);
                return null;
            }
            case 71: {
                super.setContentView((View) args[0]);
                viewChangedNotifier.notifyViewChanged(this);
                return null;
            }
            case 72: {
                super.setContentView((View) args[0], (ViewGroup.LayoutParams) args[1]);
                viewChangedNotifier.notifyViewChanged(this);
                return null;
            }
            case 2812: {
                // findViewById yields null when the id is not in the current hierarchy, and that
                // null is passed straight back to the caller.
                return findViewById((Integer) args[0]);
            }
            case 3690: {
                HasViews hasViews = (HasViews) args[0];
                // If the layout lacks this id the field stays null; the cast only fails if the
                // view has another type.
                emailLabel = (HtmlFontTextView) hasViews.internalFindViewById(R.id.email_label);
                View view_accept_button = hasViews.internalFindViewById(R.id.accept_button);
                View view_decline_button = hasViews.internalFindViewById(R.id.decline_button);
                // Each listener is attached only when its button exists, so a layout missing
                // either button still binds without an exception.
                if (view_accept_button != null) {
                    view_accept_button.setOnClickListener(new ClickHandler6(this));
                }
                if (view_decline_button != null) {
                    view_decline_button.setOnClickListener(new ClickHandler30(this));
                }
                return null;
            }
            default:
                return super.invoke(key, args);
        }
    }

    public static MediaRequestBuilder forFragment(Fragment fragment) {
        return (MediaRequestBuilder) create(257234, fragment);
    }

    public static Object create(int _id, Object... args) {
        MediaRequestBuilder builder;
        // Uses the same seed-derived divisor as dispatch. Each of the three cases builds a
        // MediaRequestBuilder from a different kind of host.
        switch (_id % (0x7c9f1820 ^ DispatchSeed.value())) {
            case 66: {
                android.app.Fragment fragment = (android.app.Fragment) args[0];
                builder = new MediaRequestBuilder(fragment);
                break;
            }
            case 67: {
                Context context = (Context) args[0];
                builder = new MediaRequestBuilder(context);
                break;
            }
            case 68: {
                Fragment fragment = (Fragment) args[0];
                builder = new MediaRequestBuilder(fragment);
                break;
            }
            default:
                // An unmatched remainder yields null, so the casting for* helpers then return null
                // as well.
                return null;
        }
        return builder;
    }

    public static MediaRequestBuilder forNativeFragment(android.app.Fragment fragment) {
        return (MediaRequestBuilder) create(633090, fragment);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast to T is unchecked; a mismatch surfaces as a ClassCastException where the caller
        // uses the result.
        return (T) dispatch(405046, id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        dispatch(501213, savedInstanceState);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        dispatch(616932, hasViews);
    }

    @Override
    public void setContentView(int layoutResID) {
        dispatch(520996, layoutResID);
    }

    @Override
    public void setContentView(View view) {
        dispatch(112169, view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        dispatch(92388, view, params);
    }

    @Override
    public Object invoke(int _id, Object... args) {
        return dispatch(_id, args);
    }
}
