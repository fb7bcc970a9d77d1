package app.core;

import es.velriria.caixabanksign.common.configuration.model.PolicyConfigurationBean.BaseConfigItem;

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

    // A rejected policy routed the screen to the log-in (onPolicyRejected): its timer routes no more.
    public boolean rejected;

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

    // An accepted policy routes nothing: the screen goes on when its timer ends (SplashActivity.run), to the
    // language screen, the welcome pages or the log-in, or (a MOTP id stored) to the validation it starts
    // (prepareData); routing here came before the timer and skipped the validation (and, on a first run,
    // the language screen). Its checks run first (runChecks logs the item that triggers): a blocking item
    // (block, close, blockdelete: the first commit's PolicyActionSwitchMap; info falls through) shows the
    // presenter's app-blocked dialog and stops the start (AppSettings.blocked: the timer routes no more).
    // Which handler takes which action is a reading: block the lock's (onAppLocked), close the one that ends
    // the app without a screen (forceRestart), blockdelete the one that also removes the stored configuration
    // (onRetryEvent: setLoginMode(false)).
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPolicyAccepted(PolicyAcceptedAction action) {
        checking = false;
        BaseConfigItem item = navigationBean.policyChecker.runChecks();
        if (item == null || item.getAction() == null) {
            return;
        }
        switch (PolicyActionSwitchMap.$SwitchMap$es$velriria$caixabanksign$common$configuration$model$PolicyConfigurationBean$PolicyConfigActions[item.getAction().ordinal()]) {
            case 1:
                AppSettings.blocked = true;
                onAppLocked(new AppLockedEvent());
                break;
            case 2:
                AppSettings.blocked = true;
                forceRestart();
                break;
            case 3:
                AppSettings.blocked = true;
                onRetryEvent(new BlockedResponseEvent());
                break;
            default:
                break;
        }
    }

    // The validation that the screen started (MotpAuthManager.loadAuthorizations) is done: its result handler
    // (MotpValidationHandler2), or the SIA enrolment it went on to (CertIssueCallback), posts EmptyMarker8.
    // The screen then routes by what is stored (prepareCore: showMessage, the enrolled user's operations), unless
    // the policy blocked the app meanwhile.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onValidated(EmptyMarker8 done) {
        if (view != null && !AppSettings.blocked) {
            view.prepareCore();
        }
    }

    // The validation failed: the start (MotpSignatureCallback) or the result (MotpValidationHandler2) posts one
    // of these. The screen routes by what is stored, as after a validation.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onValidationStartFailed(ErrorScreen failed) {
        onValidated(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onValidationStartRefused(StatusScreen failed) {
        onValidated(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onValidationStartUnknown(AccessCodeScreen failed) {
        onValidated(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onValidationFailed(LongMath failed) {
        onValidated(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onValidationRefused(CollectionBuilder2 failed) {
        onValidated(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onValidationUnknown(FloatMath failed) {
        onValidated(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onValidationNoUser(FormatUtil failed) {
        onValidated(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPolicyRejected(PolicyRejectedAction action) {
        checking = false;
        rejected = true;
        if (view != null) {
            view.shutdown();
        }
    }

    public Object dispatch(int code, Object... args) {
        return invoke(code, args);
    }
}
