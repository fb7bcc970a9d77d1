/*
 * Custom view that, the first time it finishes inflating, inflates its layout into itself and then
 * binds its label and authorization-digit input. The constructor installs its own
 * OnViewChangedNotifier while it registers itself and injects the app component and
 * preferred-account store, then restores the previous notifier. build creates the view and calls
 * onFinishInflate, whose notifyViewChanged call reaches onViewChanged to look up the children.
 * Unmatched codes go to the parent's invoke.
 */
package app.core;

import android.content.Context;
import android.view.View;

import es.velriria.caixabanksign.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * View showing the token PIN label and the authorization digits.
 */
public final class PinKeypadView extends TokenView implements HasViews, OnViewChangedListener {

    public boolean hasInflated;
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public PinKeypadView(Context context) {
        super(context);
        hasInflated = false;
        // Swapping in this view's notifier makes registerOnViewChangedListener attach to it.
        // Restoring the previous one afterwards leaves any enclosing notifier as it was.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        authValidator = appComponent = AppComponent7.getInstance(getContext());
        preferredAccountStore = AppService.getInstance(getContext());
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public static TokenView build(Context context) {
        return (TokenView) dispatchBuild(283556, context);
    }

    public static Object dispatchBuild(int first, Object... rest) {
        switch (first % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 14:
                PinKeypadView view = new PinKeypadView((Context) rest[0]);
                view.onFinishInflate();
                return view;
        }
        return null;
    }

    private Object dispatchView(int first, Object... rest) {
        Object object = null;
        int reduced = first % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (reduced) {
            case 15:
                // The flag means inflation and notification happen once even if onFinishInflate
                // runs again. The parent's onFinishInflate still runs every time.
                if (!hasInflated) {
                    hasInflated = true;
                    inflate(getContext(), R.layout.tlo_tkn, this);
                    onViewChangedNotifier_.notifyViewChanged(this);
                }
                super.onFinishInflate();
                break;
            case 2812:
                object = this.findViewById((int) rest[0]);
                break;
            case 3690:
                HasViews hasViews = (HasViews) rest[0];
                label = (HtmlFontTextView) hasViews.internalFindViewById(R.id.tknCaixaPinKeyCustomTextView);
                input = (AuthCodeInput) hasViews.internalFindViewById(R.id.authorization_digits);
                // onDetach runs only after both child views have been assigned from the inflated
                // layout.
                onDetach();
                break;
            default:
                object = super.invoke(reduced, rest);
                break;
        }
        return object;
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) dispatchView(569896, id);
    }

    @Override
    public void onFinishInflate() {
        dispatchView(32985);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        dispatchView(194916, hasViews);
    }

    public Object dispatch(int first, Object... rest) {
        return dispatchView(first, rest);
    }
}
