/*
 * Shows the email delivery result screen and wires its views through the AndroidAnnotations
 * notifier. onCreate installs this activity's OnViewChangedNotifier, registers the activity, fills
 * its injected fields, runs the superclass onCreate, restores the previous notifier and then sets
 * the layout. Every setContentView override calls the superclass and then notifies listeners,
 * which leads to onViewChanged binding the result animation and the accept button. All overrides
 * pass through dispatchView by numeric id. The static factories build a FragmentIntentBuilder from
 * a Context or either fragment type.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;

import es.velriria.caixabanksign.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class EmailDeliveryResultActivity extends EmailDeliveryResultActivity2 implements HasViews, OnViewChangedListener {
    /**
     * One notifier per activity; it is the target of listener registration during onCreate and is
     * fired after each content view change.
     */
    public final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    /**
     * The three factories differ only in the argument passed to the FragmentIntentBuilder
     * constructor; an unknown remainder in dispatch would make them return null.
     */
    public static FragmentIntentBuilder forContext(Context context) {
        return (FragmentIntentBuilder) dispatch(296797, context);
    }

    public static FragmentIntentBuilder forSupportFragment(Fragment fragment) {
        return (FragmentIntentBuilder) dispatch(652874, fragment);
    }

    public static FragmentIntentBuilder forFragment(android.app.Fragment fragment) {
        return (FragmentIntentBuilder) dispatch(349548, fragment);
    }

    private Object dispatchView(int i, Object... objArr) {
        // The id is reduced modulo a value derived from RandomSeeds.nextInt3() on each call, and
        // the remainder picks the case.
        int index = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (index) {
            case 69:
                Bundle bundle = (Bundle) objArr[0];
                // replaceNotifier returns the notifier that was current, so the activity can
                // register itself on its own notifier and put the old one back afterwards.
                OnViewChangedNotifier replaceNotifier = OnViewChangedNotifier.replaceNotifier(this.viewNotifier);
                OnViewChangedNotifier.registerOnViewChangedListener(this);
                this.contextHolder = new ContextHolder2(this);
                this.injectedHelper = ActivityBinder.bind(this);
                this.navigationBean = BackgroundWorker.create(this);
                this.presenter7 = AppComponents2.create(this);
                this.dependencyInjector = AppService.getInstance(this);
                // The injected fields are set before super.onCreate, so superclass setup already
                // sees them.
                super.onCreate(bundle);
                // The previous notifier is restored before the layout is set, so only this
                // activity's registration is tied to this.viewNotifier.
                OnViewChangedNotifier.replaceNotifier(replaceNotifier);
                // Setting the layout runs the override below, which fires notifyViewChanged and so
                // binds the views through onViewChanged.
                setContentView((int) R.layout.activity_email_delivery_result);
                return null;
            case 70:
                super.setContentView(((Integer) objArr[0]).intValue());
                // The notification comes after super.setContentView so the new views can be found
                // when listeners run.
                this.viewNotifier.notifyViewChanged(this);
                return null;
            case 71:
                super.setContentView((View) objArr[0]);
                this.viewNotifier.notifyViewChanged(this);
                return null;
            case 72:
                super.setContentView((View) objArr[0], (ViewGroup.LayoutParams) objArr[1]);
                this.viewNotifier.notifyViewChanged(this);
                return null;
            case 2812:
                return findViewById(((Integer) objArr[0]).intValue());
            case 3690:
                HasViews hasViews = (HasViews) objArr[0];
                // If the layout has no result_animation view, the field stays null, because the
                // lookup result is assigned without a check.
                this.resultAnimation = (LottieAnimationView) hasViews.internalFindViewById(R.id.result_animation);
                View internalFindViewById = hasViews.internalFindViewById(R.id.accept_button);
                // The accept button is optional: without it no click listener is attached, and
                // both paths return null.
                if (internalFindViewById != null) {
                    internalFindViewById.setOnClickListener(new AcceptButtonListener(this));
                    return null;
                }
                return null;
            default:
                // Unhandled remainders go to the superclass with the reduced index.
                return super.invoke(index, objArr);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        dispatchView(6663, bundle);
    }

    @Override
    public void setContentView(int i) {
        dispatchView(131950, Integer.valueOf(i));
    }

    @Override
    public void setContentView(View view) {
        dispatchView(646283, view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        dispatchView(39636, view, layoutParams);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        dispatchView(175134, hasViews);
    }

    @Override
    public <T extends View> T internalFindViewById(int i) {
        return (T) dispatchView(227008, Integer.valueOf(i));
    }

    @Override
    public Object invoke(int i, Object... objArr) {
        return dispatchView(i, objArr);
    }

    public static Object dispatch(int i, Object... objArr) {
        FragmentIntentBuilder fragmentIntentBuilder;
        // Maps three remainders to FragmentIntentBuilder constructors for a framework fragment, a
        // Context or a support fragment; any other remainder yields null.
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 66:
                fragmentIntentBuilder = new FragmentIntentBuilder((android.app.Fragment) objArr[0]);
                break;
            case 67:
                fragmentIntentBuilder = new FragmentIntentBuilder((Context) objArr[0]);
                break;
            case 68:
                fragmentIntentBuilder = new FragmentIntentBuilder((Fragment) objArr[0]);
                break;
            default:
                return null;
        }
        return fragmentIntentBuilder;
    }
}
