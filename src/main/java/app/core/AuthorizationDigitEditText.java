package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import es.velriria.caixabanksign.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AuthorizationDigitEditText extends AuthDigitView implements HasViews, OnViewChangedListener {

    public final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

    public boolean inflated2 = false;

    public AuthorizationDigitEditText(Context context) {
        super(context);
        init();
    }

    public AuthorizationDigitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AuthorizationDigitEditText(Context context, AttributeSet attrs,
                                      int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        dispatch(270365);
    }

    @Override
    public void onFinishInflate() {
        dispatch(540720);
    }

    @Override
    public void onViewChanged(final HasViews hasViews) {
        dispatch(287232,hasViews);
    }

    /**
     * Looks for a view by given id.
     *
     * @param id used to search a view in current layout
     * @return view with given id if found or null otherwise
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(int id) {
        return (T) dispatch(457798, id);
    }

    @Override
    public Object dispatch(int key, Object... args) {
        int processId = key % (RandomSeeds.nextInt3()^0x7c9f1820);
        switch (processId) {
            case 2812:
                return (View) findViewById((int) args[0]);
            case 3690:
                final HasViews hasViews = (HasViews) args[0];
                parcialIndicator = (View) hasViews.internalFindViewById(R.id.digit_view);
                digitEditText = (FontEditText) hasViews.internalFindViewById(R.id.digitEditText);
                pointView = (ImageView) hasViews.internalFindViewById(R.id.point);
                if (parcialIndicator != null) {
                    parcialIndicator.setOnClickListener(new ClickHandler19(this));
                }
                return null;
            case 11:
                final OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
                OnViewChangedNotifier.registerOnViewChangedListener(this);
                Context context = getContext();
                this.helper = new ContextHolder8(context);
                OnViewChangedNotifier.replaceNotifier(previousNotifier);
                return null;
            case 12:
                if (!inflated2) {
                    inflated2 = true;
                    inflate(getContext(), R.layout.custom_edit_text_authorization_digit, this);
                    viewChangedNotifier.notifyViewChanged(this);
                }
                super.onFinishInflate();
                return null;
        }
        return super.dispatch(processId,args);
    }

}
