/*
 * Generated subclass that injects helper beans, inflates activity_select_rest and binds a click
 * listener to each of its buttons, again through an int dispatcher. onCreate swaps the global
 * view-change notifier for this instance's notifier and registers the activity. It then injects
 * the beans, runs the parent's onCreate, restores the previous notifier and sets the content view.
 * Each setContentView overload calls the parent and then fires this instance's notifier, which
 * calls back onViewChanged, where the buttons are looked up and bound. Static factories build a
 * PlayerIntentBuilder from a Context or either kind of Fragment.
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

public final class SelectRestActivity extends SelectRestActivity2
        implements HasViews, OnViewChangedListener {
    /**
     * Per-instance notifier that the activity registers itself in during onCreate, so every
     * setContentView here leads to onViewChanged.
     */
    public final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    public static PlayerIntentBuilder forContext(Context context) {
        return (PlayerIntentBuilder) dispatchStatic3(395798, context);
    }

    public static PlayerIntentBuilder forSupportFragment(Fragment fragment) {
        return (PlayerIntentBuilder) dispatchStatic3(323265, fragment);
    }

    /**
     * The remainder of n by a runtime-seeded divisor selects the source type. A remainder matching
     * none of the three cases returns null to forContext, forSupportFragment and forFragment.
     */
    public static Object dispatchStatic3(int n, Object... parameters) {
        PlayerIntentBuilder context;
        switch (n % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            default: {
                return null;
            }
            case 159: {
                Fragment fragment = (Fragment) parameters[0];
                context = new PlayerIntentBuilder(fragment);
                break;
            }
            case 158: {
                Context context2 = (Context) parameters[0];
                context = new PlayerIntentBuilder(context2);
                break;
            }
            // This is the last case, so ending without a break still reaches the shared return
            // with the builder set.
            case 157: {
                android.app.Fragment fragment = (android.app.Fragment) parameters[0];
                context = new PlayerIntentBuilder(fragment);
            }
        }
        return context;
    }

    public static PlayerIntentBuilder forFragment(android.app.Fragment fragment) {
        return (PlayerIntentBuilder) SelectRestActivity.dispatchStatic3(270511, fragment);
    }

    /**
     * Codes not handled here go to the parent's invoke already reduced, so the parent sees the
     * remainder.
     */
    private Object handleEvent(int n, Object... parameters) {
        int code = n % (0x7C9F1820 ^ RandomSeeds.nextInt3());
        switch (code) {
            default: {
                return super.invoke(code, parameters);
            }
            case 3690: {
                HasViews hasViews = (HasViews) parameters[0];
                // internalFindViewById comes back through this dispatcher to findViewById, so a
                // button absent from the current layout is returned as null.
                View configButton = hasViews.internalFindViewById(R.id.buttonConfig);
                View proxyButton = hasViews.internalFindViewById(R.id.buttonPROXY);
                View preButton = hasViews.internalFindViewById(R.id.buttonPRE);
                View pre2Button = hasViews.internalFindViewById(R.id.buttonPRE2);
                View intButton = hasViews.internalFindViewById(R.id.buttonINT);
                View int2Button = hasViews.internalFindViewById(R.id.buttonINT2);
                View intLowButton = hasViews.internalFindViewById(R.id.buttonINTLOW);
                View proLoc7Button = hasViews.internalFindViewById(R.id.buttonPROLOC7);
                View proLoc9Button = hasViews.internalFindViewById(R.id.buttonPROLOC9);
                View proLoc10Button = hasViews.internalFindViewById(R.id.buttonPROLOC10);
                View proLoc11Button = hasViews.internalFindViewById(R.id.buttonPROLOC11);
                View proLoc12Button = hasViews.internalFindViewById(R.id.buttonPROLOC12);
                View proLoc13Button = hasViews.internalFindViewById(R.id.buttonPROLOC13);
                View proLoc14Button = hasViews.internalFindViewById(R.id.buttonPROLOC14);
                View proLoc15Button = hasViews.internalFindViewById(R.id.buttonPROLOC15);
                View proLoc16Button = hasViews.internalFindViewById(R.id.buttonPROLOC16);
                View proLoc17Button = hasViews.internalFindViewById(R.id.buttonPROLOC17);
                View proLoc18Button = hasViews.internalFindViewById(R.id.buttonPROLOC18);
                View proButton = hasViews.internalFindViewById(R.id.buttonPRO);
                View simButton = hasViews.internalFindViewById(R.id.buttonSIM);
                View primaButton = hasViews.internalFindViewById(R.id.buttonPRIMA);
                View deleteAppDataButton = hasViews.internalFindViewById(R.id.buttonDeleteAppData);
                View testCrashButton = hasViews.internalFindViewById(R.id.buttonTestCrash);
                // Each lookup is null-checked. A layout without one of these buttons leaves that
                // button unbound instead of throwing, and the remaining buttons still get their
                // listeners.
                if (configButton != null) {
                    // Each listener is a new object holding this activity. If onViewChanged runs
                    // again, for example after another setContentView, every found button gets a
                    // fresh listener in place of the old one.
                    configButton.setOnClickListener(new ClickHandler48(this));
                }
                if (proxyButton != null) {
                    proxyButton.setOnClickListener(new ClickHandler46(this));
                }
                if (preButton != null) {
                    preButton.setOnClickListener(new ViewClickListener5(this));
                }
                if (pre2Button != null) {
                    pre2Button.setOnClickListener(new ClickHandler42(this));
                }
                if (intButton != null) {
                    intButton.setOnClickListener(new ClickHandler33(this));
                }
                if (int2Button != null) {
                    int2Button.setOnClickListener(new ClickHandler18(this));
                }
                if (intLowButton != null) {
                    intLowButton.setOnClickListener(new ClickAdapter2(this));
                }
                if (proLoc7Button != null) {
                    proLoc7Button.setOnClickListener(new ClickHandler27(this));
                }
                if (proLoc9Button != null) {
                    proLoc9Button.setOnClickListener(new ClickHandler21(this));
                }
                if (proLoc10Button != null) {
                    proLoc10Button.setOnClickListener(new ButtonClickListener3(this));
                }
                if (proLoc11Button != null) {
                    proLoc11Button.setOnClickListener(new ClickHandler52(this));
                }
                if (proLoc12Button != null) {
                    proLoc12Button.setOnClickListener(new ClickListener2(this));
                }
                if (proLoc13Button != null) {
                    proLoc13Button.setOnClickListener(new ButtonClickAdapter(this));
                }
                if (proLoc14Button != null) {
                    proLoc14Button.setOnClickListener(new DecrementClickListener(this));
                }
                if (proLoc15Button != null) {
                    proLoc15Button.setOnClickListener(new ClickHandler14(this));
                }
                if (proLoc16Button != null) {
                    proLoc16Button.setOnClickListener(new ClickHandler39(this));
                }
                if (proLoc17Button != null) {
                    proLoc17Button.setOnClickListener(new ViewClickListener11(this));
                }
                if (proLoc18Button != null) {
                    proLoc18Button.setOnClickListener(new ClickHandler17(this));
                }
                if (proButton != null) {
                    proButton.setOnClickListener(new ClickAction(this));
                }
                if (simButton != null) {
                    simButton.setOnClickListener(new PredicateHelper(this));
                }
                if (primaButton != null) {
                    primaButton.setOnClickListener(new PrimaButtonListener(this));
                }
                // These two buttons are bound the same way as the others; what they do lies in the
                // listener classes.
                if (deleteAppDataButton != null) {
                    deleteAppDataButton.setOnClickListener(new DeleteAppDataButtonListener(this));
                }
                if (testCrashButton != null) {
                    testCrashButton.setOnClickListener(new ClickHandler53(this));
                }
                return null;
            }
            case 2812: {
                // The Integer parameter is unboxed to the view id; a null would throw.
                View view = this.findViewById((Integer) parameters[0]);
                return view;
            }
            // All three overloads follow the same order: the parent sets the content first and the
            // notifier fires after. This makes onViewChanged look up the newly set views.
            case 163: {
                super.setContentView((View) parameters[0], (ViewGroup.LayoutParams) parameters[1]);
                this.notifier.notifyViewChanged(this);
                return null;
            }
            case 162: {
                super.setContentView((View) parameters[0]);
                this.notifier.notifyViewChanged(this);
                return null;
            }
            case 161: {
                super.setContentView((Integer) parameters[0]);
                this.notifier.notifyViewChanged(this);
                return null;
            }
            case 160: {
                // replaceNotifier returns the previous global notifier, kept here so it can be put
                // back after super.onCreate.
                OnViewChangedNotifier onViewChangedNotifier = OnViewChangedNotifier.replaceNotifier(this.notifier);
                // Registration happens while this.notifier is the current one, so the activity is
                // added to its own notifier and not to the one active before.
                OnViewChangedNotifier.registerOnViewChangedListener(this);
                // contextHolder and storage are two separate ContextHolder2 objects, each built
                // with this activity.
                this.contextHolder = new ContextHolder2(this);
                this.injectedHelper = ActivityBinder.bind(this);
                this.navigationBean = BackgroundWorker.create(this);
                this.storage = new ContextHolder2(this);
                this.presenter2 = AppComponent8.create(this);
                // Every bean is assigned before super.onCreate, so the parent's creation code
                // already finds them set.
                super.onCreate((Bundle) parameters[0]);
                // The previous notifier is restored before the layout is set. View changes are
                // then reported only through this.notifier, by the overloads above.
                OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
                // This calls the overridden setContentView(int), so setting the layout here
                // triggers onViewChanged and binds the buttons.
                this.setContentView(R.layout.activity_select_rest);
                return null;
            }
        }
    }

    /**
     * Unchecked cast to the caller's requested View type. A mismatch surfaces where the caller
     * uses the result, not here.
     */
    @Override
    public <T extends View> T internalFindViewById(int n) {
        return (T) this.handleEvent(569896, n);
    }

    @Override
    public void onCreate(Bundle bundle) {
        this.handleEvent(382612, bundle);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        this.handleEvent(293826, hasViews);
    }

    @Override
    public void setContentView(int n) {
        this.handleEvent(33131, n);
    }

    @Override
    public void setContentView(View view) {
        this.handleEvent(494712, view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        this.handleEvent(428773, view, layoutParams);
    }

    @Override
    public Object invoke(int n, Object... parameters) {
        return this.handleEvent(n, parameters);
    }

}
