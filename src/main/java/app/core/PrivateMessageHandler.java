/*
 * Drives a private-message request through handleTask cases. One case stores the message id and
 * registers this bean on the default EventBus. Unless the static AppSettings.requestPending flag
 * is set, that case also sets the flag and calls requestChallenge on sessionManager. The
 * sticky-event cases clear that flag, set resultReceived, remove the event and call resetState.
 * The ResultCodeEnum case also reports the stored message as received through messageService.
 * Another case unregisters the bean from the bus.
 */
package app.core;

import es.telsania.app.service.push.sin.MensajePrivadoID;

import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@EBean
public class PrivateMessageHandler extends ManifestTrackLookup {

    @Bean
    public SignatureService sessionManager;
    @Bean
    public MotpAuthManager messageService;

    public String message = "";

    private void resetState() {
        handleTask(230797);
    }

    private Object handleTask(int selector, Object... args) {
        int caseCode = selector % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (caseCode) {
        case 2: {
            CountdownStateFactory state = (CountdownStateFactory) args[0];
            // Clearing requestPending lets a later send call requestChallenge again.
            AppSettings.requestPending = false;
            AppSettings.resultReceived = true;
            // Removing the sticky event stops it from being delivered again on a later
            // registration.
            eventBusHelper.removeStickyEvent2(state);
            resetState();
            break;
        }

        case 3: {
            ResultCodeEnum indication = (ResultCodeEnum) args[0];
            AppSettings.requestPending = false;
            AppSettings.resultReceived = true;
            eventBusHelper.removeStickyEvent2(indication);
            resetState();
            MotpAuthManager theService = this.messageService;
            String theMessage = this.message;
            // The receipt request carries the stored message as its id plus a computed refApp
            // string.
            MensajePrivadoID id1 = new MensajePrivadoID();
            id1.setIdMensaje(theMessage);
            String refApp = Pair4.decodeString("", (short) (SeedState.getSeedIndex() ^ 0x6dea));
            id1.setRefApp(refApp);
            // The receipt goes to the primary service, with an ApiCallback that wraps a
            // ModelAdapter built from theService.
            theService.service.getPrimaryService().markMessageReceived(id1,
                    new ApiCallback<>(ResultCode.DEFAULT, new ModelAdapter(theService)));
            break;
        }

        case 4: {
            String theMsg = (String) args[0];
            this.message = theMsg;
            EventBus standardBus = EventBus.getDefault();
            // isRegistered guards against registering the same subscriber twice, which EventBus
            // rejects with an exception.
            if (!standardBus.isRegistered(this)) {
                try {
                    EventBus defInstance = EventBus.getDefault();
                    defInstance.register(this);
                } catch (Exception e) {
                    // Registration failures are ignored.
                    getClass().getName();
                    int seed = IntProvider.nextInt();
                    ToggleState.decodeString("", (short) ((seed | 0xffffc54a) & (~seed | ~-15030)));
                }
            }
            // The static flag makes repeated sends share one outstanding challenge request until a
            // result case clears it.
            if (!AppSettings.requestPending) {
                AppSettings.requestPending = true;
                SignatureService starter = this.sessionManager;
                starter.requestChallenge();
            }
            break;
        }

        case 7: {
            EventBus standardBus = EventBus.getDefault();
            if (standardBus.isRegistered(this)) {
                EventBus theBus = EventBus.getDefault();
                theBus.unregister(this);
            }
            break;
        }

        default:
            // Unhandled remainders go to the superclass with the reduced case code, not the
            // original selector.
            return super.dispatch(caseCode, args);
        }
        return null;
    }

    /**
     * Sticky delivery means an event posted before this bean registered still reaches it after
     * registration; MAIN_ORDERED queues the call on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED, sticky = true)
    public void onStickyState(CountdownStateFactory state) {
        handleTask(309920, state);
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED, sticky = true)
    public void onStickyEvent(ResultCodeEnum motionTicket) {
        handleTask(112101, motionTicket);
    }

    @Background
    public void startSending(String msg) {
        handleTask(237388, msg);
    }

    @Override
    public Object invoke(int selector, Object... args) {
        return handleTask(selector, args);
    }

}
