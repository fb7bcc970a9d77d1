package app.core;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import es.velriria.caixabanksign.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ClearableInputView extends PasswordInputView implements HasViews, OnViewChangedListener {

    public boolean alreadyInflated = false;

    public final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();

    /**
     * Creates the view and inflates its layout.
     * @param context Context
     * @return PasswordInputView
     */

    public static PasswordInputView build(Context context) {
        ClearableInputView view = new ClearableInputView(context);
        view.onFinishInflate();
        return view;
    }

    /**
     * ************************************************************************************************************
     * Constructor
     * ************************************************************************************************************
     */

    public ClearableInputView(Context context) {
        super(context);
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        authValidator = AppComponent7.getInstance(getContext());
        helper = AppService.getInstance(getContext());
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    /**
     * ************************************************************************************************************
     * OnFinishInflate
     * ************************************************************************************************************
     */

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated) {
            alreadyInflated = true;
            inflate(getContext(), R.layout.tlo_clv, this);
            onViewChangedNotifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        inputField = (PasswordEditText) hasViews.internalFindViewById(R.id.actEditText);
        headerIcon = (ImageView) hasViews.internalFindViewById(R.id.header_icon);
        View deleteButton = hasViews.internalFindViewById(R.id.buttonBorrar);
        if (deleteButton != null) {
            deleteButton.setOnClickListener(new DeleteClickListener(this));
        }
        onDetach();
    }
}
