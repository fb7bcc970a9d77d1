/*
 * An Android PIN pad view that inflates its layout once, then binds its digit-entry field when its
 * view-change notifier fires. The constructor registers the view as a listener on its own notifier
 * and fills two service fields from the context. create builds a view and runs onFinishInflate at
 * once. onFinishInflate, internalFindViewById and onViewChanged each forward a fixed id to
 * pinPadCall, whose branch is chosen by the id's remainder modulo a value recomputed from
 * RandomSeeds.
 */
package app.core;

import android.content.Context;
import android.view.View;

import es.velriria.caixabanksign.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PinPadView extends PinLayout2 implements HasViews, OnViewChangedListener {
    public boolean inflated = false;
    public final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    public PinPadView(Context context) {
        super(context);
        // Swapping in this view's notifier makes the following registration attach to it;
        // restoring the previous notifier afterwards keeps other views under construction
        // unaffected.
        OnViewChangedNotifier replaceNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // authValidator and appComponent end up holding the same instance.
        authValidator = appComponent = AppComponent7.getInstance(getContext());
        preferredAccountStore = AppService.getInstance(getContext());
        OnViewChangedNotifier.replaceNotifier(replaceNotifier);
    }

    public static Object createDispatch(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 14:
                {
                    Context context = (Context) args[0];
                    PinPadView view = new PinPadView(context);
                    // Running onFinishInflate here means a view from create is inflated and bound
                    // before it is returned.
                    view.onFinishInflate();
                    return view;
                }
            default:
                return null;
        }
    }

    public static PinLayout2 create(Context context) {
        return (PinLayout2) createDispatch(316526, context);
    }

    // Call ids are reduced by a runtime-dependent modulus before a case is chosen.
    private Object pinPadCall(int id, Object... args) {
        View view = null;
        int selector = id % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (selector) {
            case 15:
                // The flag means the layout is inflated at most once, even if onFinishInflate runs
                // both from create and from the framework.
                if (!inflated) {
                    inflated = true;
                    inflate(getContext(), R.layout.tlo_pin2, this);
                    // Notifying after inflation lets listeners find child views such as the digit
                    // input; before inflation the lookups would find nothing.
                    notifier.notifyViewChanged(this);
                }
                // The superclass hook runs on every call, whether or not inflation just happened.
                super.onFinishInflate();
                break;
            case 2812:
                view = findViewById((Integer) args[0]);
                break;
            case 3690:
                // The digit input is looked up through the HasViews argument rather than on this
                // view directly.
                pinInput = (AuthCodeInput) ((HasViews) args[0]).internalFindViewById(R.id.authorization_digits);
                onDetach();
                break;
            default:
                return super.dispatch(selector, args);
        }
        return view;
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) pinPadCall(438016, id);
    }

    @Override
    public void onFinishInflate() {
        pinPadCall(448407);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        pinPadCall(339984, hasViews);
    }

    public Object dispatch(int id, Object... args) {
        return pinPadCall(id, args);
    }
}
