/*
 * A custom authorization-code input view: construction reads digit height, digit padding and icon
 * width from dimension resources, and finishing inflation inflates its own child layout once and
 * then lets registered listeners resolve the inner LinearLayout. Every public entry point forwards
 * a fixed integer code to dispatch. dispatch reduces that code modulo a value combined from
 * RandomSeeds.nextInt3() and switches on the remainder. Remainders without a case here go to the
 * superclass precompute.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import es.velriria.caixabanksign.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AuthorizationEditText extends AuthCodeInput implements HasViews, OnViewChangedListener {
    /**
     * Keeps the child layout from being inflated twice; every constructor resets it to false.
     */
    public boolean inflated;
    public final OnViewChangedNotifier onViewChangedNotifier;

    public AuthorizationEditText(Context context) {
        super(context);
        this.inflated = false;
        this.onViewChangedNotifier = new OnViewChangedNotifier();
        // init must run after the notifier field is assigned, because the resource-reading path
        // installs this notifier as the current one.
        init();
    }

    public AuthorizationEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.inflated = false;
        this.onViewChangedNotifier = new OnViewChangedNotifier();
        init();
    }

    public AuthorizationEditText(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.inflated = false;
        this.onViewChangedNotifier = new OnViewChangedNotifier();
        init();
    }

    @Override
    public void onFinishInflate() {
        dispatch(481380);
    }

    private void init() {
        dispatch(118709);
    }

    @Override
    public <T extends View> T internalFindViewById(int i) {
        return (T) dispatch(339106, i);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        dispatch(102600, hasViews);
    }

    public Object dispatch(int i, Object... objArr) {
        View view = null;
        // the operation code is reduced to a case label
        int i2 = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (i2) {
            case 17: {
                // Installs this view's notifier as the current one only while registering this
                // view as a listener, then puts the previous notifier back so later registrations
                // go to it.
                OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier);
                Resources resources = getContext().getResources();
                OnViewChangedNotifier.registerOnViewChangedListener(this);
                this.digitHeight = resources.getDimensionPixelSize(R.dimen.otp_height_digit);
                this.digitPadding = resources.getDimensionPixelSize(R.dimen.otp_padding_digit);
                this.iconWidth = resources.getDimensionPixelSize(R.dimen.otp_icon_width);
                OnViewChangedNotifier.replaceNotifier(previousNotifier);
                break;
            }
            case 18:
                if (!this.inflated) {
                    this.inflated = true;
                    View.inflate(getContext(), R.layout.custom_edit_text_authorization, this);
                    // The notification calls back into onViewChanged, which looks up the layout
                    // field among the freshly inflated children.
                    this.onViewChangedNotifier.notifyViewChanged(this);
                }
                // The superclass callback runs on every call, including those where inflation was
                // skipped.
                super.onFinishInflate();
                break;
            case 2812:
                // The found view leaves through the shared result variable; every other case here
                // leaves it null.
                view = findViewById((Integer) objArr[0]);
                break;
            case 3690:
                this.layout = (LinearLayout) ((HasViews) objArr[0])
                        .internalFindViewById(R.id.custom_edit_text_authorization_layout);
                break;
            default:
                // Forwards the reduced remainder rather than the original code.
                return super.precompute(i2, objArr);
        }
        return view;
    }

    public Object precompute(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
