package app.core;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import es.velriria.caixabanksign.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

// The generated subclass of SingleUsePinActivity2 (@EActivity(R.layout.activity_single_use_pin_tlo)).
public final class SingleUsePinActivity3 extends SingleUsePinActivity2 implements HasViews, OnViewChangedListener {

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        contextHolder = new ContextHolder2(this);
        injectedHelper = ActivityBinder.bind(this);
        navigationBean = BackgroundWorker.create(this);
        presenter = ContextComponent.getInstance(this);
        Bundle extras = getIntent().getExtras();
        // the extra's key is a literal, stripped like its siblings' keys
        if (extras != null && extras.containsKey("")) {
            directMode = extras.getBoolean("");
        }
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_single_use_pin_tlo);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        oneButton = hasViews.internalFindViewById(R.id.oneCustomButton);
        keypad = hasViews.internalFindViewById(R.id.customKeyboard);
        scrollView = hasViews.internalFindViewById(R.id.mainLayout);
        confirmWrapper = hasViews.internalFindViewById(R.id.confirmWrapperComponent);
        contentLayout = hasViews.internalFindViewById(R.id.contentLayout);
        if (oneButton != null) {
            oneButton.setOnClickListener(view -> onConfirmClicked());
        }
        View outside = hasViews.internalFindViewById(2131296725);
        if (outside != null) {
            outside.setOnClickListener(view -> onOutsideClicked());
        }
    }
}
