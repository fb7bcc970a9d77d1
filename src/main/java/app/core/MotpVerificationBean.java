/*
 * Presents the mobile OTP verification screen and reacts to event-bus events. When a screen active
 * or inactive event names this class, init reads the verification period from the OTP service's
 * encryption data and registers an ACTIVE flow listener. Code responses then either restart a
 * countdown timer with that period or, on error, stop the timer and show code entry. Session, flow
 * and error events cancel the timer where needed, forward to the session dispatcher, and end with
 * an accept dialog or a login-required prompt.
 */
package app.core;

import android.os.CountDownTimer;

import es.velriria.caixabanksign.R;
import es.telsania.app.service.autorizacion.DatosEncriptacion;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.greenrobot.eventbus.Subscribe;

@EBean
public class MotpVerificationBean extends SecurityAlertPresenter<ProgressView> {

    @Bean
    public MotpAuthManager otpService;

    @Bean
    public AuthValidatorBean flowController;

    /**
     * Each path that starts a new countdown cancels the previous one first.
     */
    public CountDownTimer countDownTimer;

    public int verificationPeriod;

    /**
     * Set true when a code response reports an error, and cleared by restartVerification.
     */
    public boolean waitingForCode = false;

    /**
     * Removes the INACTIVE flow listener entry and stops any countdown so it no longer fires.
     */
    public void releaseResources() {
        flowController.flowSession.getListenerRegistry().removeListener(
                new FlowListenerEntry<>(FlowListenerType.INACTIVE, new FlowInactiveListener(flowController)));

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public static void registerFlowListener(MotpVerificationBean bean) {
        AuthValidatorBean flowController = bean.flowController;
        flowController.flowSession.getListenerRegistry().addListener(
                new FlowListenerEntry<>(FlowListenerType.ACTIVE, new FlowActiveListener(flowController)));
    }

    private void init() {
        DatosEncriptacion motpInfo = otpService.encryptionData;
        if (motpInfo.getMotp() != null) {
            String periodicidadVerificacion = motpInfo.getMotp().getPeriodicidadVerificacion();
            try {
                // A non-numeric period falls back to 5000. A null string also lands here, because
                // Integer.valueOf throws NumberFormatException for it.
                verificationPeriod = Integer.valueOf(periodicidadVerificacion);
            } catch (NumberFormatException ex) {
                verificationPeriod = 5000;
            }
        } else {
            // Without MOTP data there is nothing to verify, so the dialog and loading state are
            // cleared and no flow listener is registered.
            view.dismissDialog();
            view.setLoading(false);
            return;
        }

        MotpVerificationBean.registerFlowListener(this);
    }

    /**
     * Sticky, so a failure posted before this bean subscribed is still delivered once it
     * registers.
     */
    @Subscribe(sticky = true)
    public void onSessionFailed(ServiceFailureEvent event) {
        if (countDownTimer != null)
            countDownTimer.cancel();
        sessionEventDispatcher.dispatchEvent(event);
        view.dismissDialog();
        view.showAcceptDialog("", flowController.getPhoneNumber(), null, context.getString(R.string.accept), false);
    }

    @Subscribe(sticky = true)
    public void onSessionInvalid(SessionInvalidEvent event) {
        sessionEventDispatcher.dispatchEvent(event);
        view.onLoginRequired();
    }

    @Subscribe
    public void onSessionReset(ResumeFlowEvent event) {
        view.onLoginRequired();
        view.setLoading(true);
    }

    @Subscribe
    public void onErrorShown(RetryPresenter event) {
        view.onLoginRequired();
        view.showAcceptDialog("", otpService.getPhoneNumber(), "", context.getString(R.string.accept), true);
    }

    @Subscribe
    public void onScreenLeft(OnScreenInactiveEvent event) {
        // Only events whose screen id equals this class's simple name trigger init.
        if (event.screenId != null && event.screenId.equals(this.getClass().getSimpleName())) {
            init();
        }
    }

    @Subscribe
    public void onScreenMatched(OnScreenActiveEvent event) {
        if (event.screenId != null && event.screenId.equals(this.getClass().getSimpleName())) {
            init();
        }
    }

    @Override
    public void onRetryEvent(BlockedResponseEvent retryEvent) {
        // Retry events need no handling here.
    }

    @Subscribe
    public void onFlowClosed(FlowClosedEvent flowClosedEvent) {
        showAcceptDialog();
    }

    @Subscribe
    public void onFlowCancelled(FlowCancelledEvent event) {
        showAcceptDialog();
    }

    public void restartVerification() {
        if (otpService == null) {
            cancelSessionTimer();
            return;
        }

        // Clears the error flag before a new code is requested. Legacy mode requests the code by
        // email; otherwise the screen name is stored as the user key.
        waitingForCode = false;
        if (AppSettings.legacyMode) {
            otpService.requestCodeByEmail(this.getClass().getSimpleName());
        } else {
            otpService.setStoredUserKey(this.getClass().getSimpleName());
        }

    }

    private void showCodeEntry() {
        if (otpService == null)
        {
            cancelSessionTimer();
            return;
        }

        // A single empty prompt goes to the authorization call chosen by legacy mode.
        List<String> promptList = new ArrayList<>(1);
        promptList.add("");

        if (AppSettings.legacyMode) {
            otpService.checkAuthorizations(promptList);
        } else {
            otpService.sendAuthorizationCodes(promptList);
        }
    }

    @Subscribe(sticky = true)
    public void onCodeResponse(WaitForCodeEvent event) {

        // An error stops the timer, forwards the event and reopens code entry.
        if (event.error) {
            waitingForCode = true;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            sessionEventDispatcher.dispatchEvent(event);
            view.dismissDialog();
            view.showResult();
            showCodeEntry();

        } else if (verificationPeriod > 0) {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            countDownTimer = new OtpCountdownTimer(this, verificationPeriod, verificationPeriod);
            countDownTimer.start();

        } else {
            sessionEventDispatcher.dispatchEvent(event);
        }

    }

    private void restartCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new OtpCountdownTimer(this, verificationPeriod, verificationPeriod);
        countDownTimer.start();
    }

    /**
     * Muestra el dialog de aceptacion
     */
    private void showAcceptDialog() {
        view.dismissDialog();
        view.showAcceptDialog("", otpService.getPhoneNumber(), null, context.getString(R.string.accept), false);
    }

}
