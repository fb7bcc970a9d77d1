/*
 * Presents the list of mOTP operations. The event-bus handlers, loadOperations and invoke all
 * route through dispatchAction. It picks a case from the remainder of the call id modulo a value
 * derived from RandomSeeds.nextInt3(), and ids that match no case go to the parent's invoke. Case
 * 20 sets inProgress and sends a listOperations request whose OperationListHandler shares
 * motpManager. Case 24 clears inProgress and either shows the operations or starts work on the
 * selected one. Case 21 empties the view and stores navigation properties before showing a server
 * error.
 */
package app.core;

import es.velriria.caixabanksign.R;
import es.telsania.app.service.motp.ListaOperacionesEntrada;

import java.util.ArrayList;
import java.util.HashMap;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.greenrobot.eventbus.Subscribe;

@EBean
public class MotpListPresenter extends SecurityAlertPresenter<StreamCallback> {

    @Bean
    public MotpOperationManager motpManager;

    /**
     * Set true only when a list request is sent (case 20), and cleared in cases 21 and 24.
     */
    public boolean inProgress = false;

    // ----------------------------------------------------------------------------------------
    // Events subscriptor
    // ----------------------------------------------------------------------------------------

    @Subscribe
    public void onActive(CheckUtil appVisibility) {
      dispatchAction(263782, appVisibility);
    }

    private Object dispatchAction(int arg2, Object... arg3) {
        // The call ids passed in this class are positive, so the remainder in action cannot be
        // negative.
        int action = arg2 % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch(action) {

            case 22:
view.setActive(true);
return null;
case 23:
view.setActive(false);
return null;

case 24:
inProgress = false;

// the list came: the loading ends, as on its errors (dismissDialogs)
view.dismissDialogs();

// The operations are shown directly while signing is already under way or when no operation is
// selected, with cancelled reset to false.
if (motpManager.signing || !motpManager.hasSelectedOperation()) {
motpManager.cancelled = false;
((StreamCallback)view).setTracks(motpManager.operations);
} else {

boolean skip = false;
// A skip is considered only when the shared flag holds and the component signature verifies
// against the context.
if (Boolean.valueOf(AppSignatureChecker.sharedFlag) && motpManager.settings.verifyComponentSignature(context)) {
short trustedKey = (short) (BiasSeed.value() ^ 0xfffff9b8);
int[] trustedCodes = new int["".length()];
CodePointReader trustedReader = new CodePointReader("");
int trustedLength = 0;
while (trustedReader.hasNext()) {
int codePoint = trustedReader.next();
CharMapper mapper = CharMapper.of(codePoint);
trustedCodes[trustedLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (trustedKey + trustedLength));
trustedLength++;
}
String trustedValue = new String(trustedCodes, 0, trustedLength);
try {
// skip becomes true only when the configured skip value equals the built string. Any exception
// along the configuration chain leaves skip false.
skip = trustedValue.equals(motpManager.siaContext.versionConfig.getModulos().getScaModule().getParams().getSkipOnTrustedSource());
} catch (Exception e) {
// incomplete configuration means no skip
}
}

if (skip) {

// On a skip, the selected operation is marked cancelled and the list is shown instead of calling
// start3.
motpManager.cancelled = true;
((StreamCallback)view).setTracks(motpManager.operations);
} else {

motpManager.cancelled = false;
// Without a skip, cancelled stays false and the view's start3 runs.
view.start3();
}
}
return null;



case 20:
{
// Both extra arguments must be Booleans, as loadOperations passes them. A null would fail on
// unboxing.
final boolean isOperation = (Boolean) arg3[0];
final boolean showErrors = (Boolean) arg3[1];

// the screen-timeout lock restarts (forceRestart is the app-blocked handler)
startLockoutTimer();

inProgress = true;

ListaOperacionesEntrada requestData = new ListaOperacionesEntrada();
int motpSeed = OffsetSeed.value();
// The id comes from keyStore.transform applied to a decoded value with the flag true.
requestData.setIdMotp(motpManager.keyStore.transform(StringCodec.decode("", (short) (motpSeed ^ 0xffffc182)), true));
requestData.setInicio(isOperation);

// decode the state identifier
short stateKey = (short) (ShiftSeed.value() ^ 0x55ee);
int[] stateCodes = new int["".length()];
CodePointReader stateReader = new CodePointReader("");
int stateLength = 0;
while (stateReader.hasNext()) {
int codePoint = stateReader.next();
CharMapper mapper = CharMapper.of(codePoint);
int index = mapper.toIndex(codePoint);
short[] keys = KeyTable.VALUES;
stateCodes[stateLength] = mapper.fromIndex(index - ((stateKey + stateLength) ^ keys[stateLength % keys.length]));
stateLength++;
}
requestData.setIdEstado(new String(stateCodes, 0, stateLength));

ApiCallback callback =
new ApiCallback<>(ResultCode.LIST_OPERATIONS, new OperationListHandler(motpManager, isOperation));
callback.showErrors = showErrors;

motpManager.motpService.getPrimaryService().listOperations(requestData, callback);
return null;
}



        case 21:
{
// Clears the loading state, releases and stops the view, and empties the list so no earlier
// operations stay visible.
inProgress = false;

view.release();

view.stop();

((StreamCallback)view).setTracks(new ArrayList<>());

HashMap properties = new HashMap<>();

String keyValue = motpManager.getTrackSelector().message;
short keyShift = (short) (BiasSeed.value() ^ 0xffffd4fd);
int[] keyCodes = new int["".length()];
CodePointReader keyReader = new CodePointReader("");
int keyLength = 0;
while (keyReader.hasNext()) {
int codePoint = keyReader.next();
CharMapper mapper = CharMapper.of(codePoint);
int index = mapper.toIndex(codePoint);
keyCodes[keyLength] = mapper.fromIndex(keyShift + keyShift + keyShift + keyLength + index);
keyLength++;
}
// The first entry maps a built key to the track selector's message.
properties.put(new String(keyCodes, 0, keyLength), keyValue);

Object source = ErrorListener.DEFAULT;
short sourceShift = (short) (RandomSeeds.nextInt3() ^ 0x4a9d);
int[] sourceCodes = new int["".length()];
CodePointReader sourceReader = new CodePointReader("");
int sourceLength = 0;
while (sourceReader.hasNext()) {
int codePoint = sourceReader.next();
CharMapper mapper = CharMapper.of(codePoint);
int index = mapper.toIndex(codePoint);
short[] keys = KeyTable.VALUES;
sourceCodes[sourceLength] = mapper.fromIndex(((sourceShift + sourceShift + sourceLength) ^ keys[sourceLength % keys.length]) + index);
sourceLength++;
}
// The second entry maps another built key to ErrorListener.DEFAULT.
properties.put(new String(sourceCodes, 0, sourceLength), source);

// The properties are stored under NavigationTarget.ROOT's value before the error dialog is shown.
EnumConverter.storeMapping(NavigationTarget.ROOT.value, properties);

view.showServerError("", motpManager.getTrackSelector(),
"", context.getString(R.string.accept), true);

return null;
}



}
// The parent receives the computed remainder in action, not the original call id.
return super.invoke(action, arg3); 
}
@Subscribe
public void onMotpCancelled(ShortArrays3 arg1) {
 dispatchAction(244001, arg1);
}

@Subscribe
public void onTrustedCheck(NumericUtils arg1) {
 dispatchAction(646236, arg1);
}

@Subscribe
public void onMotpAccepted(MissingOperationsEvent arg1) {
 dispatchAction(118713, arg1);
}
public void loadOperations(boolean arg1, boolean arg2) {
   dispatchAction(164870, arg1, arg2);
}

    @Override
public  Object invoke(int callId, Object... args) { 
    // Routing invoke through dispatchAction lets the cases here answer first, and only unmatched
    // remainders reach the parent.
    return dispatchAction(callId, args);


}

}
