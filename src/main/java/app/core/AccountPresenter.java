/*
 * Presents an account screen and reacts to bus events that end a pending request. Each public
 * entry point and each @Subscribe method passes a fixed number to dispatch. The remainder of that
 * number modulo a runtime-derived divisor selects one private handler, and any other remainder
 * goes to the superclass. sendMessage sets the inherited pending flag so that only one login
 * request runs at a time. Every event handler clears pending before updating the view or the
 * preferred-account store, so a reply must arrive before another message can be sent.
 */
package app.core;

import es.velriria.caixabanksign.R;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.greenrobot.eventbus.Subscribe;

@EBean
public class AccountPresenter extends SecurityAlertPresenter<PlaybackControls> {
    @Bean
    public MapFactory networkService;

    /**
     * Public flag read only by the two delete handlers. When true, a delete request wipes the
     * whole configuration and its reply just re-enables the view. When false, only the selected
     * identifier is removed and the local device list is pruned.
     */
    public boolean isDeleting = false;

    private Object dispatch(int methodCode, Object... params) {
        String ret = null;
        // The raw number never selects a case directly. Only its remainder modulo (0x7c9f1820 XOR
        // a value from RandomSeeds) does. A caller's number therefore reaches a handler only when
        // that remainder falls in 20–29.
        int code = methodCode % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (code) {
            case 20: sendMessage((String)params[0]); break;
            case 21: ret = getPreferredName(); break;
            case 22: ret = getPreferredAccountId(); break;
            case 23: handleLogout((ShortFinder)params[0]); break;
            case 24: handleTermsAccepted((ValueUtils2)params[0]); break;
            case 25: handleAccountUpdated((ByteMath)params[0]); break;
            case 26: handleDocumentAccepted((Zipper)params[0]); break;
            case 27: handleSessionClosed((ResetEvent)params[0]); break;
            case 28: handleDeleteRequested((TextHelper)params[0]); break;
            case 29: handleAccountDeleted((NumberParser)params[0]); break;
            // Remainders outside 20–29 go to the superclass together with the already-reduced
            // code, not the original number.
            default: return super.invoke(code, params);
        }
        return ret;
    }

    @Override
    public Object invoke(int methodCode, Object... params) {
        return dispatch(methodCode, params);
    }

    @Subscribe
    public void onLogoutEvent(final ShortFinder evt) {
        // The event travels as params[0] and is cast inside dispatch. A number whose remainder
        // selects a handler expecting another event type would throw ClassCastException.
        dispatch(191249, evt);
    }

    @Subscribe
    public void onSessionClosed(final ResetEvent evt) {
        dispatch(276975, evt);
    }

    public String getHeaderTitle() {
        // Handlers that return nothing leave ret as null, so this cast yields null unless the
        // remainder lands on a string-returning case.
        return (String)dispatch(171466);
    }

    @Subscribe
    public void onTermsAccepted(final ValueUtils2 evt) {
        dispatch(547326, evt);
    }

    @Subscribe
    public void onAccountUpdated(final ByteMath evt) {
        dispatch(191251, evt);
    }

    public void onMessage(final String message) {
        dispatch(59366, message);
    }

    public String getDefaultName() {
        return (String) dispatch(309939);
    }

    @Subscribe
    public void onAccountDeleted(final NumberParser evt) {
        dispatch(138503, evt);
    }

    @Subscribe
    public void onDeleteRequested(final TextHelper evt) {
        dispatch(72562, evt);

    }

    @Subscribe
    public void onDocumentAccepted(final Zipper evt) {
        dispatch(652832, evt);
    }

    private void sendMessage(final String message) {
        // Guard against overlapping requests. pending stays true until one of the event handlers
        // below clears it.
        if (!pending) {
            pending = true;
            MapFactory service = networkService;
            if (1 == 0) {
                view.showNoConnection();
                pending = false;
                return;
            }
            int seed = MersenneTwisterRandom.randomInt();
            // Logs in with three arguments: a string decoded with a key from MersenneTwisterRandom
            // and then passed through settingsManager.transform, the preferred account's name (or
            // getDefaultName() when none is set), and the caller's message.
            appContextHolder6.loginUser(settingsManager.transform(BooleanSingleWrapper.decryptString("", (short) (~-22338 & seed | ~seed & ~0x5741)), false), preferredAccountStore.getPreferredAccount() != null ? preferredAccountStore.getPreferredAccount().name : getDefaultName(), message);
        }
    }

    private String getPreferredName() {
        // With no preferred account the result is the empty string, so callers always receive a
        // non-null value in that case.
        String name = (preferredAccountStore.getPreferredAccount() != null) ? preferredAccountStore.getPreferredAccount().name : "";
        if (!name.isEmpty()) {
            return name;
        }
        return "";
    }

    private String getPreferredAccountId() {
        // Same fallback as getPreferredName, but it reads the account's folder field instead of
        // its name.
        String accountId = (preferredAccountStore.getPreferredAccount() != null) ? preferredAccountStore.getPreferredAccount().folder : ""; // the identifier's folder (carpetaCLO)
        if (!accountId.isEmpty()) {
            return accountId;
        }
        return "";
    }

    private void handleLogout(final ShortFinder logoutEvent) {
        this.pending = false;
        this.preferredAccountStore.resetMotpState(); // as the folder screen's presenter does: the whole configuration goes (/motp/eliminaConfiguracion)
    }

    private void handleTermsAccepted(final ValueUtils2 termsAcceptedEvent) {
        this.pending = false;
        // Shows a dialog with the accept label, built from appContextHolder6's track selector.
        // handleDocumentAccepted does the same with the selector from preferredAccountStore.
        this.view.showServerError("", this.appContextHolder6.getTrackSelector(), "", this.context.getString(R.string.accept), true);
    }

    private void handleAccountUpdated(final ByteMath event) {
        pending = false;
        // The title comes from the message field of appContextHolder6's track selector.
        view.setTitle2(appContextHolder6.getTrackSelector().message);
    }

    private void handleDocumentAccepted(final Zipper event) {
        pending = false;
        view.showServerError("", preferredAccountStore.getTrackSelector(), "", context.getString(R.string.accept), true);
    }

    private void handleSessionClosed(final ResetEvent event) {
        pending = false;
        view.reset();
    }

    private void handleDeleteRequested(final TextHelper event) {
        this.pending = false;
        // isDeleting chooses between two store calls: the whole configuration here, or just the
        // selected device below.
        if (this.isDeleting) {
            this.preferredAccountStore.resetMotpState(); // all of them: /motp/eliminaConfiguracion
            return;
        }
        this.preferredAccountStore.removeDevice(); // the selected one: /motp/bajaIdentificador
    }

    private void handleAccountDeleted(final NumberParser event) {
        pending = false;
        // In a full wipe nothing is pruned locally. The view is simply re-enabled.
        if (isDeleting) {
            view.enable();
        } else {
            // Drops the preferred account from the in-memory list so the emptiness check below
            // sees the remaining count.
            preferredAccountStore.deviceList.remove(preferredAccountStore.getPreferredAccount());
            if (preferredAccountStore.deviceList.isEmpty()) { // none left: the no-user screen
                view.enable();
            } else {
                // When other identifiers remain, a dialog with the deleted-user title and the
                // authorized-identifiers text is shown instead of enabling the view.
                view.showDialogWithOptions(context.getString(R.string.user_deleted_title), "", false, true, false, false,true, context.getString(R.string.identifiers_authorized), true, AdviceType.DEFAULT);
            }
        }
        // Runs on both branches, so after any delete reply no account stays selected.
        preferredAccountStore.selected = null;
    }
}
