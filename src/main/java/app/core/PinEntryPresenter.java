/*
 * Drives the PIN entry screen from event-bus messages and two direct calls, which all pass a
 * message number to dispatchPin. A submitted PIN is kept as chars, and an encryption request goes
 * out through sessionConfig's service. A later event builds a message from sessionConfig and the
 * PIN and passes it to pinManager.deleteDevice. The inherited pending flag keeps that call from
 * being repeated until another case clears it.
 */
package app.core;

import es.velriria.caixabanksign.R;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.greenrobot.eventbus.Subscribe;

@EBean
public class PinEntryPresenter extends SecurityAlertPresenter<Player2> {

    @Bean
    public MotpAuthManager pinManager;
    /**
     * Stays null until enterPin runs; the message-building case reads it.
     */
    public char[] pinChars;
    public ErrorInfo errorInfo;
    @Bean
    public MotpOperationManager sessionConfig;

    @Subscribe
    public void onTimeoutEvent(ShortArrayOps message) {
        dispatchPin(158280, message);
    }

    @Subscribe
    public void onPinSubmitted(StreamUtils message) {
        dispatchPin(204440, message);
    }

    @Subscribe
    public void onPinStateChanged(TimeoutClamp message) {
        dispatchPin(428633, message);
    }

    @Subscribe
    public void onRetryRequested(LongArrayFiller message) {
        dispatchPin(276976, message);
    }

    public void checkPinStatus() {
        dispatchPin(356097);
    }

    @Subscribe
    public void onAcceptRequested(Comparators message) {
        dispatchPin(309940, message);
    }

    @Subscribe
    public void onLockWarning(CertificateChainParser message) {
        dispatchPin(257191, message);
    }

    @Subscribe
    public void onAccountSelected(LongMath message) {
        dispatchPin(349495, message);
    }

    public void enterPin(String pin) {
        dispatchPin(243998, pin);
    }

    @Override
    public Object invoke(int messageType, Object... args) {
        return dispatchPin(messageType, args);
    }

    @Subscribe
    public void onErrorEvent(NumberUtil message) {
        dispatchPin(626457, message);
    }

    private Object dispatchPin(int messageType, Object... args) {
        // Unmatched case numbers go to super.invoke with the computed remainder, not the original
        // message number.
        int caseId = messageType % (0x7C9F1820 ^ RandomSeeds.nextInt3());
        switch (caseId) {
            case 13: {
                LongMath message = (LongMath) args[0];
                // Clearing pending allows the next PIN submission to reach deleteDevice again.
                pending = false;
                view.dismissDialogs();
                view.prepare();
                break;
            }
            case 20: {
                pinChars = ((String) args[0]).toCharArray();
                view.onLoginRequired();
                MotpOperationManager operationManager = this.sessionConfig;
                operationManager.motpService.getPrimaryService().getEncryption(new ApiCallback<>(ResultCode.OPERATION, new LoginStateHandler(operationManager)));
                break;
            }
            case 21:
                // With known devices the view starts; with none, or a null list, push is enabled
                // instead.
                if (pinManager.deviceList != null && pinManager.deviceList.size() > 0) {
                    view.start5();
                } else {
                    pinManager.setPushEnabled(true);
                }
                break;
            case 22: {
                Comparators message = (Comparators) args[0];
                view.dismissDialogs();
                view.showServerError("", pinManager.getTrackSelector(), "", context.getString(R.string.accept), true);
                break;
            }
            case 23: {
                TimeoutClamp message = (TimeoutClamp) args[0];
                view.dismissDialogs();
                view.setLooping(false);
                break;
            }
            case 24: {
                ShortArrayOps successMessage = (ShortArrayOps) args[0];
                pending = false;
                view.dismissDialogs();
                view.release();
                break;
            }
            case 25: {
                CertificateChainParser message = (CertificateChainParser) args[0];
                pending = false;
                view.dismissDialogs();
                view.setSource(context.getString(R.string.warn_lock_description), context.getString(R.string.accept));
                break;
            }
            case 26: {
                StreamUtils code = (StreamUtils) args[0];
                String messages = null;
                try {
                    // If building fails, the generic error text is stored and the case ends
                    // without setting pending or calling deleteDevice.
                    messages = SmsMessageFactory.create(String.valueOf(sessionConfig.charBuffer), sessionConfig.pendingCount, String.valueOf(pinChars));
                } catch (Exception e) {
                    errorInfo.message = StartupApplication.getAppContext().getString(R.string.app_generic_error);
                    break;
                }

                // A repeat submission while one is pending is ignored; the account, success, lock
                // and retry cases reset the flag.
                if (!pending) {
                    pending = true;
                    pinManager.deleteDevice(messages);
                }
                break;
            }
            case 27: {
                NumberUtil successMessage = (NumberUtil) args[0];
                view.dismissDialogs();
                view.setLooping(true);
                view.start5();
                break;
            }
            case 28: {
                LongArrayFiller userPinCodeModel = (LongArrayFiller) args[0];
                pending = false;
                // The retry case marks the operation manager as signing before stopping the view.
                sessionConfig.signing = true;
                view.stop();
                view.dismissDialogs();
                break;
            }
            default:
                return super.invoke(caseId, args);
        }
        return null;
    }
}
