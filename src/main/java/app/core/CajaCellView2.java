/*
 * A generated-style subclass of CajaCellView that inflates the tlo_caja_cell layout into itself,
 * binds the title and amount views, and shows either the amount field or a cross text. The
 * constructors register this view as a listener on its own notifier. onFinishInflate then inflates
 * and notifies, which calls onViewChanged to do the binding. Seeds whose remainder matches no case
 * here go to CajaCellView.dispatch.
 */
package app.core;

import android.content.Context;
import android.view.View;

import es.velriria.caixabanksign.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CajaCellView2 extends CajaCellView implements HasViews, OnViewChangedListener {
    /**
     * Set on the first inflation so that a second onFinishInflate does not inflate the layout
     * again.
     */
    public boolean inflated = false;
    public final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

    public CajaCellView2(Context context) {
        super(context);
        init();
    }

    public CajaCellView2(Context context, String title, boolean hasOnlyTotalAmount) {
        super(context, title, hasOnlyTotalAmount);
        init();
    }

    /**
     * Runs in both constructors, so registration happens before onFinishInflate can notify.
     */
    private void init() {
        route(164857);
    }

    // Runs the operation selected by the seed; other seeds go to the superclass.
    private Object route(int seed, Object... parms) {
        View view = null;
        int macroSeed = seed % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (macroSeed) {
            case 7:
                {
                    // replaceNotifier installs this view's notifier and returns the one it
                    // replaced. Registration goes to whichever notifier is current, and putting
                    // the old one back keeps other views' registrations separate.
                    OnViewChangedNotifier notifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
                    OnViewChangedNotifier.registerOnViewChangedListener(this);
                    OnViewChangedNotifier.replaceNotifier(notifier);
                    break;
                }
            case 8:
                if (!inflated) {
                    inflated = true;
                    inflate(getContext(), R.layout.tlo_caja_cell, this);
                    // Calls onViewChanged on the registered listener, which is this view, so the
                    // child views are bound right after inflation.
                    viewChangedNotifier.notifyViewChanged(this);
                }
                // Runs on every call, including calls after the first inflation.
                super.onFinishInflate();
                break;
            case 2812:
                // parms[0] must be an Integer view id, and the found view is the value returned.
                view = findViewById((Integer) parms[0]);
                break;
            case 3690:
                {
                    HasViews hasViews = (HasViews) parms[0];
                    // titleView, amountView, label and enabled are fields of the superclass.
                    titleView = (HtmlFontTextView) hasViews.internalFindViewById(R.id.parcialIndicatorTextView);
                    HtmlFontTextView xView = (HtmlFontTextView) hasViews.internalFindViewById(R.id.xTextView);
                    amountView = (FontEditText) hasViews.internalFindViewById(R.id.parcialEditText);
                    titleView.setText(label);
                    // The values 8 and 0 are View.GONE and View.VISIBLE. When enabled is true the
                    // editable amount shows and the cross hides, and when it is false the reverse
                    // happens.
                    if (enabled) {
                        xView.setVisibility(8);
                        amountView.setVisibility(0);
                        break;
                    }
                    xView.setVisibility(0);
                    amountView.setVisibility(8);
                    break;
                }
            default:
                // Passes the reduced remainder rather than the original seed.
                return super.dispatch(macroSeed, parms);
        }
        return view;
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast: the caller's type T must match the view actually found.
        return (T) route(550114, id);
    }

    @Override
    public void onFinishInflate() {
        route(19790);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        route(339984, hasViews);
    }

    @Override
    public Object dispatch(int seed, Object... parms) {
        return route(seed, parms);
    }
}
