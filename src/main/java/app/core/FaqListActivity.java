/*
 * Runs the FAQ list screen and binds its list view and drawer layout. The public lifecycle and
 * view overrides all pass a fixed id to a private dispatch method. That method picks a case from
 * the remainder of the id divided by a DispatchSeed-derived value; any other remainder goes to the
 * superclass invoke. During onCreate this activity's notifier is made current while the
 * collaborators, including presenter6, are built and the superclass runs. The earlier notifier is
 * then restored and the layout is set. Any later setContentView notifies listeners, so
 * onViewChanged runs and looks up both views. The static for* helpers call create, which returns
 * an ActivityFragmentIntentBuilder for a context, support fragment or platform fragment, or null
 * when no case matches.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import es.velriria.caixabanksign.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FaqListActivity extends FaqListActivity2 implements HasViews, OnViewChangedListener {
    /**
     * The setContentView cases notify this instance directly, whichever notifier is globally
     * current at the time.
     */
    public final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

    public static ActivityFragmentIntentBuilder forFragment(Fragment fragment) {
        return (ActivityFragmentIntentBuilder) create(422085, fragment);
    }

    public static ActivityFragmentIntentBuilder forNativeFragment(android.app.Fragment fragment) {
        return (ActivityFragmentIntentBuilder) create(408895, fragment);
    }

    // Runs the handler picked by the remainder of the call id.
    private Object dispatch(int _id, Object... args) {
        // The case reached by a given id depends on DispatchSeed.value(). When no case matches,
        // the remainder, not the original id, is forwarded to the superclass.
        int key = _id % (0x7c9f1820 ^ DispatchSeed.value());
        switch (key) {
            case 70: {
                Bundle savedInstanceState = (Bundle) args[0];
                // The returned notifier is saved so it can be reinstated after super.onCreate. The
                // registration on the next line attaches this activity to its own notifier.
                OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
                OnViewChangedNotifier.registerOnViewChangedListener(this);
                contextHolder = new ContextHolder2(this);
                injectedHelper = ActivityBinder.bind(this);
                navigationBean = BackgroundWorker.attach(this);
                // Unlike the other collaborators, presenter6 is built directly with this activity.
                // Like them, it is assigned before super.onCreate runs.
                presenter6 = new AppContainer2(this);
                super.onCreate(savedInstanceState);
                // The earlier notifier comes back before the layout is set, so only registrations
                // made during creation attach to this activity's notifier.
                OnViewChangedNotifier.replaceNotifier(previousNotifier);
                // This call passes through the overridden setContentView, which reaches dispatch
                // and triggers the view binding below.
                setContentView(R.layout.activity_faq_list);
                return null;
            }
            case 71: {
                super.setContentView(((Integer) args[0]).intValue());
                // Notifying after super.setContentView guarantees the new hierarchy exists when
                // onViewChanged looks up the views.
                viewChangedNotifier.notifyViewChanged(this);
                return null;
            }
            case 72: {
                super.setContentView((View) args[0]);
                viewChangedNotifier.notifyViewChanged(this);
                return null;
            }
            case 73: {
                super.setContentView((View) args[0], (ViewGroup.LayoutParams) args[1]);
                viewChangedNotifier.notifyViewChanged(this);
                return null;
            }
            case 2812: {
                // Returns null when the id is absent from the hierarchy.
                return findViewById((Integer) args[0]);
            }
            case 3690: {
                HasViews hasViews = (HasViews) args[0];
                // Both lookups leave their field null when the id is missing. The casts fail only
                // if a view of another type has that id.
                listView = (ListView) hasViews.internalFindViewById(R.id.faqListView);
                drawerLayout2 = (DrawerLayout) hasViews.internalFindViewById(R.id.activityFAQList);
                return null;
            }
            default:
                // The superclass receives the remainder as its id.
                return super.invoke(key, args);
        }
    }

    public static ActivityFragmentIntentBuilder forContext(Context context) {
        return (ActivityFragmentIntentBuilder) create(112166, context);
    }

    public static Object create(int _id, Object... args) {
        ActivityFragmentIntentBuilder builder;
        // Each case creates the builder from a different host type, so the argument must match the
        // type that case casts to.
        switch (_id % (0x7c9f1820 ^ DispatchSeed.value())) {
            case 67: {
                android.app.Fragment fragment = (android.app.Fragment) args[0];
                builder = new ActivityFragmentIntentBuilder(fragment);
                break;
            }
            case 68: {
                Context context = (Context) args[0];
                builder = new ActivityFragmentIntentBuilder(context);
                break;
            }
            case 69: {
                Fragment fragment = (Fragment) args[0];
                builder = new ActivityFragmentIntentBuilder(fragment);
                break;
            }
            default:
                // No builder is made here, and the casting helpers return null.
                return null;
        }
        return builder;
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast to T is unchecked, so a wrong type fails only where the caller uses the view.
        return (T) dispatch(207226, id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        dispatch(257236, savedInstanceState);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        dispatch(610338, hasViews);
    }

    @Override
    public void setContentView(int layoutResID) {
        dispatch(547373, layoutResID);
    }

    @Override
    public void setContentView(View view) {
        dispatch(184704, view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        dispatch(422089, view, params);
    }

    @Override
    public Object invoke(int _id, Object... args) {
        return dispatch(_id, args);
    }
}
