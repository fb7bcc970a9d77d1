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

    // An accepted policy routes nothing: the screen goes on when its timer ends (SplashActivity.run), to the
    // language screen, the welcome pages or the log-in, or (a MOTP id stored) to the validation it starts
    // (prepareData); routing here came before the timer and skipped the validation (and, on a first run,
    // the language screen).
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPolicyAccepted(PolicyAcceptedAction action) {
        checking = false;
    }

    // The validation that the screen started (MotpAuthManager.loadAuthorizations) is done: its result handler
    // (MotpValidationHandler2), or the SIA enrolment it went on to (CertIssueCallback), posts EmptyMarker8.
    // The screen then routes by what is stored (prepareCore: showMessage, the enrolled user's operations).
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onValidated(EmptyMarker8 done) {
        if (view != null) {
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
        if (view != null) {
            view.shutdown();
        }
    }

    public Object dispatch(int code, Object... args) {
        return invoke(code, args);
    }
}
