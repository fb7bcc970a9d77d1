package app.core;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import es.velriria.caixabanksign.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

// The generated subclass of AtmReenrollmentActivity (@EActivity(R.layout.activity_atm_reenrollment)).
public final class AtmActivity extends AtmReenrollmentActivity implements HasViews, OnViewChangedListener {

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public static ActivityStarterBuilder6 forContext(Context context) {
        return new ActivityStarterBuilder6(context);
    }

    public static ActivityStarterBuilder6 forFragment(Fragment fragment) {
        return new ActivityStarterBuilder6(fragment);
    }

    public static ActivityStarterBuilder6 forSupportFragment(androidx.fragment.app.Fragment fragment) {
        return new ActivityStarterBuilder6(fragment);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        contextHolder = new ContextHolder2(this);
        injectedHelper = ActivityBinder.bind(this);
        navigationBean = BackgroundWorker.create(this);
        presenter21 = KeyboardConfig.getInstance(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_atm_reenrollment);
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
        headerView = hasViews.internalFindViewById(R.id.headerView);
        closeButton = hasViews.internalFindViewById(R.id.atm_reenrollment_close);
        viewPager = hasViews.internalFindViewById(R.id.atm_reenrollment_viewpager);
        dotsIndicator = hasViews.internalFindViewById(R.id.atmReenrollmentDots);
        footerView = hasViews.internalFindViewById(R.id.footerView);
        View nextView = hasViews.internalFindViewById(R.id.atm_reenrollment_next);
        if (nextView != null) {
            nextView.setOnClickListener(new PresenterClickListener(this));
        }
        initViews();
    }
}
