/*
 * A checkable list-item view built on the Android Annotations pattern. Construction registers this
 * view as the view-changed listener on its own notifier. The first onFinishInflate inflates the
 * item layout into the view and fires that notifier. The resulting onViewChanged callback then
 * looks up the label, check icon and layout children through internalFindViewById. Every entry
 * point goes through handle with a fixed key, and keys matching none of its cases go to the
 * superclass's dispatch80.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import es.velriria.caixabanksign.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Vista para un ítem de selección
 */
public final class CheckedTextItemView extends CheckableLanguageView implements HasViews, OnViewChangedListener {
    /**
     * Guards inflation so the layout is added to this view once even if onFinishInflate runs
     * again.
     */
    public boolean alreadyInflated_ = false;

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    private Object handle(int i, Object... args) {
        View findViewById = null;
        int caseKey = i % (0x7c9f1820 ^ DispatchSeed.get());
        switch (caseKey) {
            case 11: {
                // The static registration targets whichever notifier is current. So this view's
                // notifier is swapped in, the listener is registered, and the previous notifier is
                // restored, which leaves other views' registrations untouched.
                OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
                OnViewChangedNotifier.registerOnViewChangedListener(this);
                OnViewChangedNotifier.replaceNotifier(previousNotifier);
                break;
            }
            case 12:
                if (!this.alreadyInflated_) {
                    this.alreadyInflated_ = true;
                    inflate(getContext(), R.layout.component_item_with_text_and_check, this);
                    // Notifying only after inflating lets onViewChanged find children that now
                    // exist.
                    this.onViewChangedNotifier_.notifyViewChanged(this);
                }
                // The superclass call runs on every pass, even when inflation was skipped.
                super.onFinishInflate();
                break;
            case 2812:
                findViewById = findViewById((Integer) args[0]);
                break;
            case 3690: {
                HasViews hasViews = (HasViews) args[0];
                // Each child is cast to its concrete type, and a null is stored if the id is
                // absent from the inflated layout.
                label = (HtmlFontTextView) hasViews.internalFindViewById(R.id.component_checked_text_label);
                checkIcon = (ImageView) hasViews.internalFindViewById(R.id.component_checked_text_icon);
                checkedLayout = (RelativeLayout) hasViews.internalFindViewById(R.id.component_checked_layout);
                break;
            }
            default:
                return super.dispatch80(caseKey, args);
        }
        // Only the lookup branch sets findViewById, so every other handled case returns null.
        return findViewById;
    }

    public CheckedTextItemView(Context context) {
        super(context);
        init();
    }

    public CheckedTextItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }

    public CheckedTextItemView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        init();
    }

    private void init() {
        handle(85733, new Object[0]);
    }

    @Override
    public <T extends View> T internalFindViewById(int i) {
        return (T) handle(418234, Integer.valueOf(i));
    }

    @Override
    public void onFinishInflate() {
        handle(243990, new Object[0]);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        handle(636714, hasViews);
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
