/*
 * An Android activity that shows a legal-advice screen with a web view inside a drawer layout,
 * building on LegalAdviceActivity2. Every lifecycle and view override forwards a numeric code to
 * one private dispatcher, which picks a case from the remainder of that code modulo a seed-derived
 * divisor and otherwise defers to the superclass. The creation case installs this activity's
 * notifier, assigns collaborators, runs the parent's onCreate and then sets the layout; the
 * setContentView cases fire the notifier, and the view-changed case looks up the web view and
 * drawer. Static methods return a StarterIntentBuilder for a context or either fragment type.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import es.velriria.caixabanksign.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LegalAdviceActivity
        extends LegalAdviceActivity2
        implements HasViews, OnViewChangedListener {


    /**
     * Owned by this activity: creation makes it the current notifier while this listener
     * registers, and the setContentView cases call it directly after the content is installed.
     */
    public final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        dispatchView(244045,savedInstanceState);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) dispatchView(154474,id);
    }


    @Override
    public void setContentView(int layoutResID) {
        dispatchView(639686,layoutResID);
    }

    @Override
    public void setContentView(View view) {
        dispatchView(118761,view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        dispatchView(151732,view,params);
    }


    @Override
    public void onViewChanged(HasViews hasViews) {
        dispatchView(412518,hasViews);
    }

    @Override
    public Object invoke(int i, Object... args) {
        return dispatchView(i,args);
    }

    // Routes a call code to the matching case, otherwise to the superclass.
    private Object dispatchView(int i, Object... args) {
        // Stays null in every case except the view lookup, so only that path returns a value to
        // internalFindViewById.
        Object returned = null;
        // The divisor is recomputed from RandomSeeds.nextInt3 on every call, so the case reached
        // depends on that value as well as on the code passed in.
        int idx = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (idx) {
            case 2812:
                returned = findViewById((Integer) args[0]);
                break;
            case 3690:
                HasViews layoutElements = (HasViews) args[0];
                // Both lookups go through the HasViews argument, so they resolve views in
                // whichever holder raised the change.
                webView = (WebView) layoutElements.internalFindViewById(R.id.webViewLegal);
                drawerLayout = (DrawerLayout) layoutElements.internalFindViewById(R.id.activityLegalAdvice);
                break;
            case 67:
                Bundle bundleA = (Bundle) args[0];
                // The previous notifier is kept so it can be put back; the collaborator fields are
                // assigned before super.onCreate so the parent's onCreate can already use them.
                final OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
                OnViewChangedNotifier.registerOnViewChangedListener(this);
                contextHolder = new ContextHolder2(this);
                injectedHelper = ActivityBinder.bind(this);
                navigationBean = BackgroundWorker.create(this);
                legalAdviceBean = AppSingleton.create(this);
                settingsBean = AppServices3.create(this);
                super.onCreate(bundleA);

                // Restored before setContentView; the content-change cases use the notifier field
                // directly, which holds the listener registered above.
                OnViewChangedNotifier.replaceNotifier(previousNotifier);
                setContentView(R.layout.activity_legal_advice);
                break;
            case 68:
                super.setContentView((Integer) args[0]);
                // Fires only after the parent has installed the layout, so listeners can find the
                // new views.
                notifier.notifyViewChanged(this);
                break;
            case 69:
                super.setContentView((View) args[0]);
                notifier.notifyViewChanged(this);
                break;
            case 70:
                super.setContentView((View) args[0], (ViewGroup.LayoutParams) args[1]);
                notifier.notifyViewChanged(this);
                break;
            default:
                // Unmatched codes reach the superclass as the already reduced index, not the
                // original code.
                returned = super.invoke(idx, args);
                break;
        }
        return returned;
    }

    public static StarterIntentBuilder getHelperForContext(Context context){
        return (StarterIntentBuilder) dispatchHelper(85787,context);
    }

    public static  StarterIntentBuilder getHelperForFragment(Fragment fragment){
        return (StarterIntentBuilder) dispatchHelper(547368,fragment);
    }

    public static Object dispatchHelper(int seedCommand, Object... payloads){
        StarterIntentBuilder result = null;
        // Each matching case builds a builder for one caller type; an unmatched code yields null,
        // which the typed getters pass on as null.
        switch (seedCommand % (0x7c9f1820 ^ RandomSeeds.nextInt3())){
        case 65: { Context context = (Context) payloads[0]; result = new StarterIntentBuilder(context);break; }
        case 66: { Fragment fragment = (Fragment) payloads[0]; result = new StarterIntentBuilder(fragment);break; }
        case 64: { android.app.Fragment fragment = (android.app.Fragment) payloads[0]; result = new StarterIntentBuilder(fragment);break; }

        default: result = null;break;
        }
        return result;
    }

    public static  StarterIntentBuilder getHelperForAppFragment(android.app.Fragment fragment){
        return (StarterIntentBuilder) dispatchHelper(158320, fragment);
    }
}
