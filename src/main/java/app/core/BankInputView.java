package app.core;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import es.velriria.caixabanksign.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BankInputView extends CodeInputView implements HasViews, OnViewChangedListener {
    public boolean alreadyInflated_ = false;
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public BankInputView(Context context) {
        super(context);
        OnViewChangedNotifier onViewChangedNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        authValidator = AppComponent7.getInstance(getContext());
        helper = AppService.getInstance(getContext());
        OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
    }

    public static CodeInputView build(Context context) {
        return (CodeInputView) dispatchStatic(389061, context);
    }

    private Object dispatch(int selector, Object... args) {
        View view = null;
        // The operation is picked by the remainder of the selector and the dispatch key.
        int operation = selector % (0x7c9f1820 ^ DispatchKey.value());
        switch (operation) {
            case 16:
                if (!alreadyInflated_) {
                    alreadyInflated_ = true;
                    inflate(getContext(), R.layout.tlo_bnk, this);
                    onViewChangedNotifier_.notifyViewChanged(this);
                }
                super.onFinishInflate();
                break;
            case 2812:
                view = findViewById((Integer) args[0]);
                break;
            case 3690:
                {
                    HasViews hasViews = (HasViews) args[0];
                    inputField = (StyledEditText) hasViews.internalFindViewById(R.id.actEditText);
                    headerIcon = (ImageView) hasViews.internalFindViewById(R.id.header_icon);
                    View internalFindViewById = hasViews.internalFindViewById(R.id.buttonBorrar);
                    if (internalFindViewById != null) {
                        internalFindViewById.setOnClickListener(new ButtonClickListener4(this));
                    }
                    onDetach();
                    break;
                }
            default:
                return super.invoke(operation, args);
        }
        return view;
    }

    public static Object dispatchStatic(int selector, Object... args) {
        switch (selector % (0x7c9f1820 ^ DispatchKey.value())) {
            case 15:
                {
                    Context context = (Context) args[0];
                    BankInputView bankInputView = new BankInputView(context);
                    bankInputView.onFinishInflate();
                    return bankInputView;
                }
            default:
                return null;
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) dispatch(405046, id);
    }

    @Override
    public void onFinishInflate() {
        dispatch(468190);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        dispatch(307014, hasViews);
    }

    @Override
    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }
}
