/*
 * Presenter bean that reacts to EventBus events. Each @Subscribe handler, and onConfigUpdated,
 * forwards its argument to dispatch with a fixed code. The case is picked by that code modulo a
 * value from RandomSeeds.nextInt3(), and indexes this class does not handle go to the superclass
 * invoke. The cases record a consent event carrying the stored error message and
 * FailureInfo.ACCEPTED, then show and dismiss dialogs. Other cases enable or disable the view,
 * reset it, or store a selected ItemInfo and flush the view.
 */
package app.core;

import es.velriria.caixabanksign.R;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.annotations.EBean;
import org.greenrobot.eventbus.Subscribe;

@EBean
public class ConsentBean extends SecurityAlertPresenter<Resettable> {

    private Object dispatch(int code, Object... args) {
        // The index is computed once and the reduced value, not the raw code, is what reaches
        // super.invoke.
        int index = code % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (index) {
        case 20:
            {
                Map<String, Object> parameterMap = new HashMap<>();
                // getErrorInfo is read here for the stored message and read again when the dialog
                // is shown. Both reads see whatever the store holds at that moment.
                String method = this.preferredAccountStore.getErrorInfo().message;
                parameterMap.put(KeyDecoder.decode("", (short) (SeedTable.seed() ^ 0xa9e2)), method);

                FailureInfo consentStatus = FailureInfo.ACCEPTED;
                // Decodes the key under which the status is stored.
                short key = (short) (SeedTable.seed() ^ 0xf58f);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int n = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharMapper mapper = CharMapper.of(ch);
                    codes[n] = mapper.fromCode(mapper.toCode(ch) - (key + key + key + n));
                    n++;
                }
                parameterMap.put(new String(codes, 0, n), consentStatus);
                // The consent mapping is stored before the dialog is shown, and dismissDialogs
                // runs only after showServerError.
                EnumConverter.storeMapping(TrackedEvent.CONSENT.key, parameterMap);

                this.view.showServerError(
                        "",
                        this.preferredAccountStore.getErrorInfo(),
                        "",
                        this.context.getString(R.string.accept),
                        true
                );
                this.view.dismissDialogs();
                return null;
            }
        case 21:
            this.view.setEnabled5(true);
            return null;
        case 22:
            this.view.setEnabled5(false);
            return null;
        case 23:
            this.view.reset();
            this.view.dismissDialogs();
            return null;
        case 24:
            {
                ItemInfo itemInfo = (ItemInfo) args[0];
                // The assignment happens before flush, so the flush runs with the new selection
                // already in place.
                this.preferredAccountStore.selected = itemInfo;
                this.view.flush();
                return null;
            }
        default:
            return super.invoke(index, args);
        }
    }

    @Subscribe
    public void onShowDialog(TimeoutClamp show) {
        dispatch(204434, show);
    }
    @Subscribe
    public void onAccepted(CheckUtil accepted) {
        dispatch(435225, accepted);
    }
    @Subscribe
    public void onRejected(ShortArrays3 rejected) {
        dispatch(501166, rejected);
    }
    @Subscribe
    public void onDismiss(NumberUtil rejected) {
        dispatch(567107, rejected);
    }

    public void onConfigUpdated(ItemInfo itemInfo) {
        dispatch(402258, itemInfo);
    }

    @Override
    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
