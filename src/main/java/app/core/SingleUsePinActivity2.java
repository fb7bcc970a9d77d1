/*
 * Drives a single-use PIN confirmation screen: after creation it either goes straight to fetching
 * the PIN-change data (directMode) or asks the OtpStatePresenter to refresh. It then reacts to the
 * presenter's callbacks by showing code entry, updating the confirm button and displaying
 * validation results. Confirming gathers the entered digits into an authorization-keys object and
 * sends them through the presenter's authentication service, and the presenter's pending flag
 * stops a second submission. The screen's methods can also be reached through invoke by numeric
 * code, and the PlayerControlListener callbacks forward to the same methods.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import es.velriria.caixabanksign.R;
import es.telsania.app.service.autorizacion.ClavesAutorizacion;

import java.util.List;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_single_use_pin_tlo)
public class   SingleUsePinActivity2 extends SignActivity implements PlayerControlListener, StepListener  {

    /**
     * Injected presenter holding the pending flag, flow state and authentication service that
     * onConfirmClicked uses.
     */
    @Bean
    public OtpStatePresenter presenter;

    @ViewById(R.id.oneCustomButton)
    public RippleButton oneButton;

    @ViewById
    public CustomKeyboardView keypad;

    @ViewById(R.id.mainLayout)
    public ScrollView scrollView;

    @ViewById(R.id.confirmWrapperComponent)
    public ConfirmWrapper confirmWrapper;

    @ViewById
    public LinearLayout contentLayout;

    /**
     * Updated by onKeyboardShown and onKeyboardHidden so that onKeyboardToggle can pass the
     * current state to the keypad.
     */
    public boolean keyboardVisible;
    /**
     * Taken from the launching intent and false by default; when true, onPostCreate skips the
     * presenter refresh and hides the confirm wrapper.
     */
    @Extra
    public boolean directMode = false;

    @Override
    public void onBackPressed() {
        // Back is ignored while the loading overlay is showing; with a pending dialog it only
        // clears keyboard focus instead of leaving the screen.
        if (!loadingVisible) {
            if(hasPendingDialog()) {
                clearKeyboardFocus();
            }else{
                super.onBackPressed();
            }
        }
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        showProgress(R.color.white);
        setBottomTabIndex(R.color.white);
        setNeedsRestart(true);
        backNavigating = true;
        setTitle("");
        setLeftMenuEnabled(false);
        oneButton.rounded = false;
        // Direct mode hides the code-entry wrapper and runs the fetch-success path at once instead
        // of waiting for the presenter's refresh.
        if(directMode){
            clearKeyboardFocus();
            confirmWrapper.setVisibility(View.GONE);
            onFetchSucceeded();
        }else {
            presenter.refresh();
        }
    }

    @Override
    public void setButtonText(String text) {
        oneButton.textView.setText(text);
    }

    @Override
    public void resetView() {
        super.resetView();
        // Besides the parent's reset, this also clears the digits typed into the SMS view.
        confirmWrapper.smsView.clear();
    }

    @Override
    public void onCancelClicked() {
        // Cancel finishes with RESULT_OK and an empty intent, which is the same result resetState
        // produces.
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void canConfirmStateChanged(boolean canConfirm){
        // The button stays non-clickable in both cases; the true case also resets it to normal,
        // greys its text and makes it visible.
        if(canConfirm){
            oneButton.setNormalState();
            oneButton.textView.setTextColor(getResources().getColor(R.color.text_gray_light));
            oneButton.setClickable(false);
            oneButton.setVisibility(View.VISIBLE);
        }
        else{
            oneButton.setClickable(false);
        }
    }

    @Override
    public void onValidationResult(boolean valid){
        if (valid) {
            // The success branch null-checks a local copy, while the failure branch uses the field
            // directly and then clears the digits through resetView.
            ConfirmWrapper confirmWrapper = this.confirmWrapper;
            if (confirmWrapper != null) {
                confirmWrapper.smsView.showSuccess();
            }
        } else {
            confirmWrapper.smsView.showError();
            resetView();
        }
    }

    @Override
    public void charactersCountUpdated(){
        // While the state is LOCKED, the button looks pressed only once at least five digits are
        // entered (four digits keep it normal); in every other state it looks pressed.
        if(confirmWrapper.stateProvider.currentState() == ConfirmState.LOCKED) {
            if (confirmWrapper.smsView.getCount() >= 5){
                oneButton.setPressedState();
                }
            else{
                oneButton.setNormalState();
                }
        }
        else {
            oneButton.setPressedState();
        }
    }

    @Override
    public void showContent(boolean show) {
        if(show) {
            contentLayout.setVisibility(View.VISIBLE);
        }
        else{
            contentLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClose() {
        super.onClose();
        if(confirmWrapper !=null){
                confirmWrapper.refreshDisplay();
                }
    }

    @Override
    public void onReset(){
        super.onReset();
        if(confirmWrapper!=null) {
            confirmWrapper.refresh();
        }
        if(scrollView != null) {
            // Posting defers the scroll until the view's message queue runs it, after the wrapper
            // refresh above.
            scrollView.post(new ScrollToBottomRunnable(this));
        }
    }

    @Click(R.id.oneCustomButton)
    public void onConfirmClicked(){
        // Only a clickable button proceeds, and canConfirmStateChanged is one of the places that
        // sets clickability.
        if(oneButton.isClickable()){
            setNavigationEnabled(true);
            onLoginRequired();
            OtpStatePresenter presenter = this.presenter;
            List<String> pin = confirmWrapper.getDigitList();
            // The pending flag is set before the request is sent and is not cleared in this
            // method, so repeated clicks send nothing more.
            if(!presenter.pending) {
                presenter.pending = true;
                AuthenticationService service = presenter.appContextHolder6;
                ClavesAutorizacion authorizationKeys = new ClavesAutorizacion();
                // Each entered digit becomes one code in the keys object, in the order it was
                // entered.
                for (String digit : pin){
                    authorizationKeys.getCodigo().add(digit);
                }
                // The callback carries the AUTHORIZE_CODES result code and passes the response to
                // a ValidationResultHandler2 built on the same service.
                service.serviceClient.getPrimaryService().getPinChangeAuthResult(authorizationKeys,
                        new ApiCallback<>(ResultCode.AUTHORIZE_CODES, new ValidationResultHandler2(service)));
                // If the flow is already CONFIRMED, the controls are shown straight away without
                // waiting for the response.
                if (presenter.flowState.currentState()== ConfirmState.CONFIRMED) {
                    presenter.view.showControls();
                }
            }
        }

    }

    /**
     * The click target is given as a raw resource id; a tap on it hides the keypad.
     */
    @Click(2131296725)
    public void onOutsideClicked() {
        keypad.hideKeyboard(true);
    }

    @Override
    public void confirm() {
        onConfirmClicked();
    }

    @Override
    public void onCodeChangePhase(boolean consumer) {
        // Runs in this order: dialogs and focus are cleared, the wrapper is shown and its views
        // set up, then the SMS view's listener is set to this screen before the digits get focus.
        dismissDialogs();
        clearKeyboardFocus();
        confirmWrapper.setVisibility(View.VISIBLE);
        confirmWrapper.afterViews();
        confirmWrapper.smsView.listener = this;
        confirmWrapper.focusDigits(this, false, consumer);
    }

    @Override
    public void focusDigits(boolean consumer) {
        confirmWrapper.focusDigits(this, false, consumer);
    }

    @Override
    public void onLoadingDidFinish() {
    }

    @Override
    public void onFetchSucceeded() {
        // Only direct mode enables navigation and runs onLoginRequired here; the PIN-change fetch
        // runs in both modes.
        if(directMode){
            setNavigationEnabled(true);
            onLoginRequired();
        }
        presenter.appContextHolder6.fetchPinChangeData();
    }

    // case 5619: not the keyboard's onFlush (6393, confirm)
    public void releaseSmsView() {
        ((OtpSmsView) confirmWrapper.smsView).releaseResources();
    }

    @Override
    public SecurityAlertPresenter getEventController() {
        return presenter;
    }

    @Override
    public void hideConfirmButton() {
        oneButton.setVisibility(View.GONE);
    }

    @Override
    public void resetConfirmButton() {
        oneButton.setNormalState();
    }

    @Override
    public void onKeyboardShown() {
        keyboardVisible = true;
    }

    @Override
    public void onKeyboardHidden() {
        keyboardVisible = false;
    }

    @Override
    public void onKeyboardToggle(){
        // Passes the focused view and the last known visibility to the keypad.
        keypad.showKeyboardFor(getCurrentFocus(), keyboardVisible, false);
    }

    // Routes numeric method codes to the methods of this screen; unknown codes go to the parent.
    @Override
    public Object invoke(int code, Object... args) {
        // The parent receives this remainder, not the raw code.
        int methodId = code % (0x7c9f1820 ^ Categorisation.nextSeed());
        switch (methodId) {
            case 38:
                resetView();
                break;
            case 40:
                return presenter;
            case 51:
                onLoadingDidFinish();
                break;
            case 61:
                onConfirmClicked();
                break;
            case 62:
                onOutsideClicked();
                break;
            case 64:
                onBackPressed();
                break;
            case 65:
                onPostCreate((Bundle) args[0]);
                break;
            case 5254:
                setButtonText((String) args[0]);
                break;
            case 5259:
                charactersCountUpdated();
                break;
            case 5483:
                canConfirmStateChanged((Boolean) args[0]);
                break;
            case 5505:
                onKeyboardShown();
                break;
            case 5578:
                onClose();
                break;
            case 5619:
                releaseSmsView();
                break;
            case 5690:
                onReset();
                break;
            case 6047:
                hideConfirmButton();
                break;
            case 6155:
                onCodeChangePhase((Boolean) args[0]);
                break;
            case 6194:
                onFetchSucceeded();
                break;
            case 6284:
                onKeyboardToggle();
                break;
            case 6323:
                onCancelClicked();
                break;
            case 6367:
                focusDigits((Boolean) args[0]);
                break;
            case 6393:
                confirm();
                break;
            case 6401:
                resetConfirmButton();
                break;
            case 6506:
                onValidationResult((Boolean) args[0]);
                break;
            case 6575:
                onKeyboardHidden();
                break;
            case 6592:
                showContent((Boolean) args[0]);
                break;
            default:
                return super.invoke(methodId, args);
        }
        return null;
    }

    // the screen as OtpStatePresenter drives it (PlayerControlListener), on this screen's own methods
    @Override
    public void setPlaying(boolean visible) {
        canConfirmStateChanged(visible);
    }

    @Override
    public void showControls() {
        charactersCountUpdated();
    }

    @Override
    public void hideControls() {
        // This reruns onFetchSucceeded, so each call fetches the PIN-change data again.
        onFetchSucceeded();
    }

    // the presenter's switch to the code phase, as OtpPresenter's setEnabled is the authorisation screen's
    @Override
    public void setEnabled4(boolean enabled) {
        onCodeChangePhase(enabled);
    }

    @Override
    public void showLoading() {
        showLoadingOverlay();
    }

    @Override
    public void hideLoading() {
        dismissDialogs();
    }

    // the presenter's call on an accepted code (its only caller): the step is over, the screen closes with
    // result OK, which the PIN screen (request 2) takes as the change's end (a guess: resetView was joined here)
    @Override
    public void resetState() {
        onCancelClicked();
    }

    @Override
    public void setFullscreen(boolean visible) {
        // Only the confirm button's visibility changes; nothing here touches the window.
        oneButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setMuted(boolean uppercase) {
        // Sets all-caps on the confirm button's text.
        oneButton.textView.setAllCaps(uppercase);
    }
}
