package app.core;

import android.content.Context;
import android.view.View;

import es.velriria.caixabanksign.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TeleIdView extends TeleIdInputView implements HasViews, OnViewChangedListener {
    public boolean inflated = false;
    public final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    public TeleIdView(Context context) {
        super(context);
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        authValidator = appComponent = AppComponent7.getInstance(getContext());
        preferredAccountStore = AppService.getInstance(getContext());
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public static TeleIdInputView create(Context context) {
        return (TeleIdInputView) dispatchView(395654, context);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) dispatchInstance(259978, id);
    }

    @Override
    public void onFinishInflate() {
        dispatchInstance(39579);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        dispatchInstance(564180, hasViews);
    }

    public Object dispatch(int key, Object... args) {
        return dispatchInstance(key, args);
    }

    public static Object dispatchView(int key, Object... args){
        switch (key % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
            case 14:{
                Context context = (Context)args[0];
                TeleIdView instance = new TeleIdView(context);
                instance.onFinishInflate();
                return instance;
            }
            default:
                return null;
        }
    }

    private Object dispatchInstance(int key, Object... args){
        View v = null;
        int reduced = key % (0x7c9f1820 ^ RandomSeeds.nextInt());
        switch (reduced) {
            case 15:
                if (!inflated) {
                    inflated = true;
                    inflate(getContext(), R.layout.tlo_teleid, this);
                    notifier.notifyViewChanged(this);
                }
                super.onFinishInflate();
                break;
            case 2812:
                v = findViewById((int)args[0]);
                break;
            case 3690:{
                HasViews hasViews = (HasViews)args[0];
                input = (FontEditText) hasViews.internalFindViewById(R.id.teleIDEditText);
                View buttonBorrar = hasViews.internalFindViewById(R.id.buttonBorrar);
                if (buttonBorrar != null) {
                    buttonBorrar.setOnClickListener(new ClickHandler4(this));
                }
                onDetach();
                break;
            }
            default:
                return super.dispatch(reduced,args);
        }
        return v;
    }
}
