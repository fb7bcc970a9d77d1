package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import es.velriria.caixabanksign.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CustomItemView
extends ListItemView
implements HasViews,
OnViewChangedListener {

    public boolean initialized;
    public final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    @Override
    public <T extends View> T internalFindViewById(int n) {
        return (T)this.dispatchInternal(29188, n);
    }

    private Object dispatchInternal(int n, Object ... objectArray) {
        int n2 = n % (0x7C9F1820 ^ KeyProvider2.nextInt3());
        switch (n2) {
            case 3690: {
                HasViews hasViews = (HasViews)objectArray[0];
                this.icon = (ImageView)hasViews.internalFindViewById(R.id.custom_item_image);
                this.text = (HtmlFontTextView)hasViews.internalFindViewById(R.id.custom_item_text);
                return null;
            }
            case 13: {
                // inflate the layout only once, then bind the views
                if (!this.initialized) {
                    this.initialized = true;
                    this.inflate(this.getContext(), R.layout.component_item_list, this);
                    this.notifier.notifyViewChanged(this);
                }
                super.onFinishInflate();
                return null;
            }
            case 12: {
                OnViewChangedNotifier onViewChangedNotifier = OnViewChangedNotifier.replaceNotifier(this.notifier);
                OnViewChangedNotifier.registerOnViewChangedListener(this);
                OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
                return null;
            }
            case 2812: {
                return this.findViewById((Integer)objectArray[0]);
            }
        }
        return super.invoke(n2, objectArray);
    }

    @Override
    public void onFinishInflate() {
        this.dispatchInternal(191239, new Object[0]);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        this.dispatchInternal(544398, hasViews);
    }

    private void init() {
        this.dispatchInternal(158268, new Object[0]);
    }

    public CustomItemView(Context context, AttributeSet attributeSet, int n, int n2) {
        super(context, attributeSet, n, n2);
        this.initialized = false;
        this.init();
    }

    public CustomItemView(Context context, AttributeSet attributeSet, int n) {
        super(context, attributeSet, n);
        this.initialized = false;
        this.init();
    }

    public CustomItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.initialized = false;
        this.init();
    }

    public CustomItemView(Context context) {
        super(context);
        this.initialized = false;
        this.init();
    }

    public Object dispatch(int n, Object ... objectArray) {
    @Override
    public Object invoke(int n, Object ... objectArray) {
        return this.dispatchInternal(n, objectArray);
    }
}
