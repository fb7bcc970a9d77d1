package app.core;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import es.velriria.caixabanksign.R;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

// The generated subclass of SplashActivity (@EActivity(R.layout.splash_screen)).
public final class TaskExecutor extends SplashActivity implements HasViews, OnViewChangedListener {

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public static ActivityStarterBuilder8 intent(Context context) {
        return new ActivityStarterBuilder8(context);
    }

    public static ActivityStarterBuilder8 intent(Fragment fragment) {
        return new ActivityStarterBuilder8(fragment);
    }

    public static ActivityStarterBuilder8 intent(androidx.fragment.app.Fragment supportFragment) {
        return new ActivityStarterBuilder8(supportFragment);
    }

    public static ActivityStarterBuilder8 intentFor(android.app.Activity activity) {
        return new ActivityStarterBuilder8(activity);
    }

    // Runs the @Background body of continueStartup.
    public static void load(TaskExecutor activity) {
        activity.continueStartupBody();
    }

    // Runs the @UiThread body of showNextScreen.
    public static void unload(TaskExecutor activity) {
        activity.showNextScreenBody();
    }

    // Runs the @UiThread body of showMessage (the zs release task's).
    public static void release(TaskExecutor activity) {
        activity.showMessageBody();
    }

    private void showMessageBody() {
        super.showMessage();
    }

    private void continueStartupBody() {
        super.continueStartup();
    }

    private void showNextScreenBody() {
        super.showNextScreen();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        contextHolder = new ContextHolder2(this);
        injectedHelper = ActivityBinder.bind(this);
        navigationBean = BackgroundWorker.create(this);
        presenter20 = ApplicationHolder.getInstance(this);
        dialogs = AppService.getInstance(this);
        navigator = AppComponents5.create(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.splash_screen);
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
        // the screen's timers (SplashActivity.restartFlow) start once the views are bound
        invoke(131951);
    }

    @Override
    public void continueStartup() {
        BackgroundExecutor.execute(new BackgroundTask4(this, "", 0L, ""));
    }

    @Override
    public void prepareData() {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
            @Override
            public void execute() {
                try {
                    TaskExecutor.super.prepareData();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    @Override
    public void showNextScreen() {
        UiThreadExecutor.runTask("", new DisposeTask2(this), 0L);
    }

    @Override
    public void showMessage() {
        UiThreadExecutor.runTask("", () -> TaskExecutor.super.showMessage(), 0L);
    }

    @Override
    public void showWarning() {
        UiThreadExecutor.runTask("", () -> TaskExecutor.super.showWarning(), 0L);
    }

    @Override
    public void showNotice() {
        UiThreadExecutor.runTask("", () -> TaskExecutor.super.showNotice(), 0L);
    }

    @Override
    public void showSettings() {
        UiThreadExecutor.runTask("", () -> TaskExecutor.super.showSettings(), 0L);
    }
}
