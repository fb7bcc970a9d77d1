package app.core;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import es.velriria.caixabanksign.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

// The generated subclass of PrivacyPolicyActivity (@EActivity(R.layout.activity_privacy_policy)).
public final class PrivacyPolicyActivity2 extends PrivacyPolicyActivity implements HasViews, OnViewChangedListener {

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        contextHolder = new ContextHolder2(this);
        injectedHelper = ActivityBinder.bind(this);
        navigationBean = BackgroundWorker.create(this);
        configRepository = new AppModule2(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_privacy_policy);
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
        loadingLayoutSpinner = hasViews.internalFindViewById(R.id.loadingLayoutSpinner);
        pdfView = hasViews.internalFindViewById(R.id.pdfView);
        htmlView = hasViews.internalFindViewById(R.id.htmlView);
    }
}
