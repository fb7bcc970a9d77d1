/*
 * Extends SignaturesActivity with view binding driven by an OnViewChangedNotifier. onCreate
 * installs this activity's notifier, injects helper objects, runs the parent onCreate and then
 * sets the signatures layout. The setContentView cases call the parent and then notify listeners,
 * which leads onViewChanged to assign the view fields through internalFindViewById. All overrides
 * route through dispatch by an id reduced by a runtime key, and the static of* methods build a
 * PinIntentBuilder from a fragment or context the same way.
 */
package app.core;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import es.velriria.caixabanksign.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SignaturesActivity2 extends SignaturesActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * The per-instance notifier is installed as the current one only while onCreate runs and is
     * fired by the setContentView cases.
     */
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public static PinIntentBuilder ofSupportFragment(androidx.fragment.app.Fragment fragment) {
        // If the reduced id matches no case, createHelper returns null and so does this method.
        return ((PinIntentBuilder) createHelper(java.lang.Integer.valueOf(19856), new Object[] {
                fragment
            }));
    }

    public static PinIntentBuilder ofFragment(Fragment fragment) {
        return ((PinIntentBuilder) createHelper(java.lang.Integer.valueOf(520998), new Object[] {
                fragment
            }));
    }

    // Creates the intent builder for the given fragment or context, chosen by id.
    public static Object createHelper(int id, Object ... args) {
        // Each case casts args[0] to the type its constructor takes, so pairing a case with the
        // wrong argument type throws ClassCastException.
        switch (id % (0x7c9f1820 ^ DispatchKey.get())) {
            case 74:
                return new PinIntentBuilder(((androidx.fragment.app.Fragment) args [ 0 ]));
            case 72:
                return new PinIntentBuilder(((Fragment) args [ 0 ]));
            case 73:
                return new PinIntentBuilder(((Context) args [ 0 ]));
            default:
            
        } 
        return null;
    }

    public static PinIntentBuilder ofContext(Context context) {
        return ((PinIntentBuilder) createHelper(java.lang.Integer.valueOf(257239), new Object[] {
                context
            }));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        dispatch(java.lang.Integer.valueOf(6669), new Object[] {
                savedInstanceState
            });
    }

    // Routes calls by id to their implementation; unknown ids go to the superclass.
    private Object dispatch(int id, Object ... args) {
        int key = id % (0x7c9f1820 ^ DispatchKey.get());
        switch (key) {
            case 75: {
                // Swapping in this activity's notifier first means the listener registered next
                // attaches to it rather than to whichever notifier was current.
                OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
                OnViewChangedNotifier.registerOnViewChangedListener(this);
                // The helper fields are assigned before super.onCreate, so the parent's onCreate
                // can already use them.
                contextHolder = new ContextHolder2(this);
                injectedHelper = ActivityBinder.bind(this);
                navigationBean = BackgroundWorker.attach(this);
                operationController = AppComponents7.getInstance(this);
                navigationState = AppContextHolder2.getInstance(this);
                tracker = AppSingleton2.getInstance(this);
                controller = AppComponents6.getInstance(this);
                super.onCreate(((Bundle) args [ 0 ]));
                // Restoring the saved notifier after the parent onCreate keeps later registrations
                // elsewhere from landing on this activity's notifier.
                OnViewChangedNotifier.replaceNotifier(previousNotifier);
                // The layout is set last, after injection and the parent onCreate, so view lookups
                // triggered by the notification find every helper already in place.
                setContentView(R.layout.activity_signatures);
                break;
            }
            case 3690: {
                HasViews hasViews = ((HasViews) args [ 0 ]);
                // For each lookup, an id absent from the layout leaves that field null, and a view
                // of another type throws ClassCastException.
                emptyLayout = (LinearLayout) hasViews.internalFindViewById(R.id.linearLayoutContent);
                signatureList = (ListView) hasViews.internalFindViewById(R.id.operationListView);
                swipeRefresh = (SwipeRefreshLayout) hasViews.internalFindViewById(R.id.swipeContainer);
                contentLayout = (RelativeLayout) hasViews.internalFindViewById(R.id.rightButtonToolbar);
                drawerLayout4 = (DrawerLayout) hasViews.internalFindViewById(R.id.activitySignatures);
                progressView = (BottomTabBar) hasViews.internalFindViewById(R.id.bottomTabBar);
                scrollView = (ScrollView) hasViews.internalFindViewById(R.id.wrongUserLayout);
                addButton = (RippleButton) hasViews.internalFindViewById(R.id.wrongUserConfigureBtn);
                helpButton = (RippleButton) hasViews.internalFindViewById(R.id.wrongUserCancelBtn);
                loadingView = (LoadingPlaceholderView) hasViews.internalFindViewById(R.id.shimmerFrameLayout);
                break;
            }
            case 78: {
                super.setContentView(((View) args [ 0 ]), ((ViewGroup.LayoutParams) args [ 1 ]));
                // Notifying after the parent has attached the view lets the lookups in
                // onViewChanged see the new hierarchy.
                onViewChangedNotifier_.notifyViewChanged(this);
                break;
            }
            case 77: {
                super.setContentView(((View) args [ 0 ]));
                onViewChangedNotifier_.notifyViewChanged(this);
                break;
            }
            case 76: {
                super.setContentView(((Integer) args [ 0 ]).intValue());
                onViewChangedNotifier_.notifyViewChanged(this);
                break;
            }
            case 2812: {
                // This is a plain findViewById lookup and returns null when the id is absent.
                return findViewById(((Integer) args [ 0 ]).intValue());
            }
            default:
                // The parent's invoke receives the reduced key, not the original id.
                return super.invoke(key, args);
        } 
        // Cases that break rather than return end here with null.
        return null;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        dispatch(java.lang.Integer.valueOf(313608), new Object[] {
                hasViews
            });
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) dispatch(java.lang.Integer.valueOf(9406), new Object[] {
                Integer.valueOf(id)
            }));
    }

    @Override
    public void setContentView(int id) {
        dispatch(java.lang.Integer.valueOf(448468), new Object[] {
                Integer.valueOf(id)
            });
    }

    @Override
    public void setContentView(View view) {
        dispatch(java.lang.Integer.valueOf(349559), new Object[] {
                view
            });
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        dispatch(java.lang.Integer.valueOf(66018), new Object[] {
                view,
                params
            });
    }

    @Override
    public Object invoke(int id, Object ... args) {
        return dispatch(id, args);
    }



}
