/*
 * Inflates the settings-item layout into a SettingsItemView and binds its image, text and arrow
 * views, following the AndroidAnnotations HasViews pattern. Each constructor resets the inflation
 * flag, creates a notifier and calls init_, which registers this view as a listener on that
 * notifier. When inflation finishes, the layout is inflated once and the notifier calls
 * onViewChanged, which looks up the child views through internalFindViewById. All entry points
 * forward a code to one router.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import es.velriria.caixabanksign.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ComponentItemSettingsView extends SettingsItemView implements HasViews, OnViewChangedListener {
    public boolean alreadyInflated_;
    public final OnViewChangedNotifier onViewChangedNotifier_;

    public ComponentItemSettingsView(Context context) {
        super(context);
        this.alreadyInflated_ = false;
        this.onViewChangedNotifier_ = new OnViewChangedNotifier();
        init_();
    }

    public ComponentItemSettingsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.alreadyInflated_ = false;
        this.onViewChangedNotifier_ = new OnViewChangedNotifier();
        init_();
    }

    public ComponentItemSettingsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.alreadyInflated_ = false;
        this.onViewChangedNotifier_ = new OnViewChangedNotifier();
        init_();
    }

    private void init_() {
        route(540717);
    }

    @Override
    public void onFinishInflate() {
        route(276958);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) route(616054, id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        route(82818, hasViews);
    }

    public Object dispatchView(int code, Object... args) {
        return route(code, args);
    }

    // Maps an operation code to its implementation.
    private Object route(int code, Object... args) {
        View view = null;
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 9: {
                // This view's notifier is swapped in only long enough to register the listener,
                // and the previous notifier is put back so that other views under construction are
                // not affected.
                OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
                OnViewChangedNotifier.registerOnViewChangedListener(this);
                OnViewChangedNotifier.replaceNotifier(previousNotifier);
                break;
            }
            case 10:
                // The flag stops the layout from being inflated twice if onFinishInflate runs
                // again, while super.onFinishInflate is still called each time.
                if (!this.alreadyInflated_) {
                    this.alreadyInflated_ = true;
                    inflate(getContext(), R.layout.component_item_settings, this);
                    this.onViewChangedNotifier_.notifyViewChanged(this);
                }
                super.onFinishInflate();
                break;
            case 2812:
                // Only this case sets view, so all other cases return null.
                view = findViewById((Integer) args[0]);
                break;
            case 3690: {
                HasViews hasViews = (HasViews) args[0];
                // A missing id leaves the field null, and a view of a different type throws
                // ClassCastException at the cast.
                this.itemImage = (ImageView) hasViews.internalFindViewById(R.id.itemImageView);
                this.itemText = (HtmlFontTextView) hasViews.internalFindViewById(R.id.itemCustomTextView);
                this.goToIcon = (ImageView) hasViews.internalFindViewById(R.id.goToIconImageView);
                break;
            }
            default:
                return null;
        }
        return view;
    }
}
