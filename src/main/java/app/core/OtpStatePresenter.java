package app.core;

import es.velriria.caixabanksign.R;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.greenrobot.eventbus.Subscribe;

@EBean
public class OtpStatePresenter extends SecurityAlertPresenter<PlayerControlListener> {

    @Bean
    public AuthValidatorBean flowState;

    // Selects the operation from the call code; unknown codes go to the superclass
    private Object dispatch48(int i, Object... objects) {
        int op = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (op) {
            case 22: {
                ByteParser request = (ByteParser) objects[0];

                pending = false;
                PlayerControlListener view = (PlayerControlListener) this.view;
                ErrorInfo data = preferredAccountStore.getTrackSelector();
                String acceptText = context.getString(R.string.accept);
                view.showServerError(LongArrayFiller.decryptString("", (short) (RandomSeeds.nextInt3() ^ 0x57e0), (short) (RandomSeeds.nextInt3() ^ 0x5f7a)), data, "", acceptText, true);
                break;
            }
            case 23:
                Aggregates event = (Aggregates) objects[0];

                pending = false;
                this.view.showServerError("" , preferredAccountStore.getTrackSelector() , "" , context.getString(R.string.accept) , true);
                appContextHolder6.fetchPinChangeData();
                break;
            case 28:
                EntryMapper event1 = (EntryMapper) objects[0];

                // the sticky event is taken off (the first commit's op code here, 257169, is
                // removeStickyEvent's): posting it again delivered it to this subscriber for ever
                sessionEventDispatcher.removeStickyEvent2(event1);
                pending = false;
                this.view.resetState();
                break;
            case 26:
                PredicateUtil event2 = (PredicateUtil) objects[0];

                refresh();
                break;
            case 24:
                LongKeyedMaps event3 = (LongKeyedMaps) objects[0];

                pending = false;
                this.view.showAlertDialog(R.drawable.ic_block, "", preferredAccountStore.getTrackSelector().message, context.getString(R.string.accept), false, false);
                break;
            case 25:
                FloatValues event4 = (FloatValues) objects[0];

                this.view.setSubtitle(context.getString(R.string.otp_sms_sent_title));
                break;
            case 29:
                TimerFactory2 event6 = (TimerFactory2) objects[0];

                pending = false;
                this.view.showLoading();
                break;
            case 21:
                StringDecoder6 event7 = (StringDecoder6) objects[0];

                this.view.setSubtitle(context.getString(R.string.otp_enter_key));
                break;
            case 30:
                StringSplitter event9 = (StringSplitter) objects[0];

                this.view.hideLoading();
                break;
            case 27:
                CollectionHelper3 event10 = (CollectionHelper3) objects[0];

                pending = false;
                refresh();
                break;
            case 20:

                switch (flowState.getState()) {
                    case CLV:
                        view.setSubtitle(context.getString(R.string.configuration));
                        view.setPlaying(true);
                        view.setButtonText(context.getString(R.string.continue_process));
                        view.setEnabled4(true);
                        view.setMuted(true);
                        break;
                    case PIN2:
                        view.setSubtitle(context.getString(R.string.configuration));
                        view.setPlaying(true);
                        view.setButtonText(context.getString(R.string.confirm));
                        view.setEnabled4(true);
                        break;
                    case OTPSMS:
                        view.setSubtitle(context.getString(R.string.otp_sms_sent_title));
                        view.setPlaying(true);
                        view.setButtonText(context.getString(R.string.end_button));
                        view.setEnabled4(true);
                        view.setMuted(true);
                        break;
                    case TELEID:
                    case VISACODESURE:
                        view.setSubtitle(context.getString(R.string.configuration));
                        view.setPlaying(true);
                        view.setButtonText(context.getString(R.string.confirm));
                        view.setEnabled4(true);

                        break;
                    case TCO:
                    case TCO_BDV:
                    case TCO_CG:
                        view.setSubtitle(context.getString(R.string.configuration));
                        view.setPlaying(true);
                        view.setButtonText(context.getString(R.string.confirm));
                        view.setEnabled4(false);

                        break;
                    case TKN:
                        view.setSubtitle(context.getString(R.string.configuration));
                        view.setPlaying(true);
                        view.setButtonText(context.getString(R.string.confirm));
                        view.setEnabled4(false);
                        break;
                }
                break;
            default:
                return super.invoke(op, objects);
        }
        return null;

    }

    @Subscribe
    public void onConfirmRequest(ByteParser request) {
        dispatch48(514354, request);
    }

    @Subscribe(sticky = true)
    public void onSignResult(EntryMapper event) {
        dispatch48(619864, event);
    }

    @Subscribe
    public void onSessionRefresh(PredicateUtil event) {
        dispatch48(270380, event);
    }

    @Subscribe
    public void onDialogAccepted(Aggregates event) {
        dispatch48(593483, event);
    }

    @Subscribe
    public void onKeyEntry(StringDecoder6 event) {
        dispatch48(158277, event);
    }

    @Subscribe
    public void onSmsSent(FloatValues event) {
        dispatch48(164875, event);
    }

    @Subscribe
    public void onAccessBlocked(LongKeyedMaps event) {
        dispatch48(507762, event);
    }

    @Subscribe
    public void onRefreshRequest(CollectionHelper3 event) {
        dispatch48(283569, event);
    }

    @Subscribe
    public void onErrorShown(StringSplitter event) {
        dispatch48(553926, event);
    }

    @Subscribe
    public void onFlowFinished(TimerFactory2 event) {
        dispatch48(514361, event);
    }

    public void refresh() {
        dispatch48(13208);
    }

    @Override
    public Object invoke(int i, Object... objects) {
        return dispatch48(i, objects);
    }
}
