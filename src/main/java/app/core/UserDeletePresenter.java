package app.core;

import es.velriria.caixabanksign.R;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.greenrobot.eventbus.Subscribe;

/**
 * Presenter for the deletion of an authorized identifier, or of the whole user.
 */
@EBean
public class UserDeletePresenter extends LegalState<PinScreen> {

    @Bean
    public MapFactory sessionManager;

    /**
     * Indicates whether the operation is to delete all authorized identifiers
     */
    public boolean deleteMode = false;

    private Object handle(int opcode, Object... args) {
        int selector = opcode % (0x7c9f1820 ^ KeyProvider2.nextInt3());
        switch (selector) {
            case 20: {
                ShortFinder event = (ShortFinder) args[0];
                retrievalInProgress = false;
                preferredAccountStore.resetMotpState(); // the whole configuration: /motp/eliminaConfiguracion
                break;
            }
            case 21: {
                CharCollector event = (CharCollector) args[0];
                retrievalInProgress = false;
                view.showDialog("", appContextHolder6.getTrackSelector().getMessage(), "", context.getString(R.string.accept), true);
                break;
            }
            case 22: {
                DefaultAggregator event = (DefaultAggregator) args[0];
                retrievalInProgress = false;

                if (deleteMode) {
                    preferredAccountStore.resetMotpState();
                } else {
                    preferredAccountStore.removeDevice();
                }
                break;
            }
            case 23: {
                NumberParser event = (NumberParser) args[0];
                retrievalInProgress = false;

                if (deleteMode) {
                    // User has been deleted and therefore there are no
                    // devices registered with the user
                    view.clearPin(); // the no-user screen
                } else {
                    preferredAccountStore.deviceList.remove(preferredAccountStore.getCurrentDevice());

                    if (preferredAccountStore.deviceList.size() == 0) {
                        view.clearPin(); // the no-user screen
                    } else {
                        view.showDialogWithOptions(context.getString(R.string.user_deleted_title), "", false, true,
                                false, false, true,
                                context.getString(R.string.identifiers_authorized), true,
                                AdviceType.DEFAULT);
                    }
                }

                // Limpiar referencia al dispositivo eliminado
                preferredAccountStore.selected = null;
                break;
            }
            default:
                return super.dispatch80(selector, args);
        }
        return null;
    }

    @Subscribe
    public void onConfirmShown(CharCollector event) {
        handle(19803, event);
    }

    @Subscribe
    public void onUserRemoved(NumberParser event) {
        handle(560513, event);
    }

    // the folder log-in's answer (LoginResultHandler): the missing DeleteRequestEvent is that event
    @Subscribe
    public void onDeleteRequested(DefaultAggregator event) {
        handle(369286, event);
    }

    @Subscribe
    public void onSessionEnded(ShortFinder event) {
        handle(323126, event);
    }

    public Object dispatch80(int opcode, Object... args) {
        return handle(opcode, args);
    }

    // the dispatch its subclasses hand unknown codes to
    public Object invoke(int id, Object... args) {
        return handle(id, args);
    }
}
