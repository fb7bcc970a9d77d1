package app.core;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

// The splash screen's presenter: runs the start checks in the background and
// tells the screen where to go (StartupView/AppModule: startup, shutdown, prepareCore).
@EBean
public abstract class SecurityGuardBean extends SecurityAlertPresenter<AppModule> {

    @Bean
    public LanguageChangeHandler contextHolder4;

    @Bean
    public PolicyService navigationBean;

    @Bean
    public WhiteBoxKeyService appComponent;

    @Bean
    public DortevikTracker stateBean;

    public Object taskRunner;
    public Object backgroundTaskRunner;
    public Object sensorEventBinder;
    public Object networkChangeHandler;
    public Object serviceBean;
    public Object securityTraceLoader;

    // The screen that started the checks, while it is shown.
    public SignActivity signActivity;

    public boolean checking;

    // Downloads the security policy; its result comes back as a Policy*Action event.
    public void onBackgroundCheck() {
        if (view instanceof SignActivity) {
            signActivity = (SignActivity) view;
        }
        if (checking) {
            return;
        }
        checking = true;
        navigationBean.loadPolicy();
    }

    public void resetState() {
        checking = false;
        pending = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPolicyAccepted(PolicyAcceptedAction action) {
        checking = false;
        // a first run (nothing stored) goes on through the screen's own steps: language, welcome, no-user
        if (view != null && !isValueEmpty()) {
            view.prepareCore();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPolicyRejected(PolicyRejectedAction action) {
        checking = false;
        if (view != null) {
            view.shutdown();
        }
    }

    public Object dispatch(int code, Object... args) {
        return invoke(code, args);
    }
}
