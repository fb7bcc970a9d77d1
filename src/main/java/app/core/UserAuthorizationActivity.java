/*
 * Screen on which the user enters a confirmation code and submits it with the confirm button,
 * driven by an OtpPresenter bean that calls back into the OtpView and StepListener methods.
 * onPostCreate sets up the bars and, depending on the launch extras, hides the input or asks the
 * presenter for the accept dialog or a screen update. A confirm click sends the wrapper's digit
 * list to the presenter's account store once, guarded by the presenter's pending flag. The
 * presenter's callbacks switch the confirm button between normal, pressed and disabled states,
 * move keyboard focus, and open an advice screen whose extras use keys built at runtime from seed
 * values.
 */
package app.core;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import es.velriria.caixabanksign.R;

import java.util.List;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_user_authoritation)
public class UserAuthorizationActivity extends SignActivity
        implements StepListener,
        OtpView {

    @ViewById
    public CustomKeyboardView keyboardHelper;

    @ViewById(R.id.confirmWrapperComponent)
    public ConfirmWrapper confirmWrapper;

    @ViewById
    public LinearLayout contentLayout;

    @ViewById(R.id.oneCustomButton)
    public RippleButton confirmButton;

    @ViewById(R.id.mainLayout)
    public ScrollView mainScroll;

    /**
     * When true, onPostCreate hides the code input, hide() also re-enables navigation, and back
     * press no longer jumps straight to login.
     */
    @Extra
    public boolean fromFlow = false;

    /**
     * One-shot flag: onPostCreate clears it right after choosing the accept dialog over a screen
     * update.
     */
    @Extra
    public boolean pendingReload = false;

    @Bean
    public OtpPresenter presenter;

    /**
     * Last state handed over by setListener; onReset refreshes the wrapper's mode unless this is
     * INITIAL.
     */
    public ConfirmState authState;
    /**
     * True while the custom keyboard is shown; onKeyboardToggle passes it to showKeyboardFor.
     */
    public boolean suppressFocus;


    @Override
    public void onRetry() {
        // The parent's retry runs first, then the status view's; reset and onValidationResult both
        // come through here.
        super.onRetry();
        confirmWrapper.statusView.retry();
    }

    @Override
    public void onSuccess2(String userName) {
        super.onSuccess2(userName);
        // Builds a comparison string at runtime: each code point from the cursor is turned into a
        // code, increased by base XOR (index times step), and mapped back, with base and step
        // taken from KeySeed.value() and fixed masks.
        int keySeed = KeySeed.value();
        short base = (short) ((keySeed | 0xffffd9f2) & (~keySeed | ~-9742));
        int stepSeed = KeySeed.value();
        short step = (short) (~-11528 & stepSeed | ~stepSeed & ~0x2d07);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int code = mapper.toCode(codePoint);
            int product = length * step;
            int sum = ~base & product | ~product & base;
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            chars[length] = mapper.fromCode(sum);
            // Increments length by one; length is both the write index and the final string
            // length.
            int carry = 1;
            while (carry != 0) {
                int partial = length ^ carry;
                carry = (length & carry) << 1;
                length = partial;
            }
        }
        // Only a match opens login with NEW_TASK and CLEAR_TASK, which drops this activity and its
        // back stack; otherwise nothing happens beyond the parent's handling.
        if (userName.equals(new String(chars, 0, length))) {
            LoginActivity2.forContext(this)
                    .flags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .start();
        }
    }

    @Override
    public void onLoginResult(boolean disabledScroll, String defMsg, String acceptMsg) {
        // True shows the button greyed, unclickable and visible with acceptMsg as its description;
        // false only makes it unclickable with defMsg. A null message leaves the old description
        // in place.
        if (disabledScroll) {
            confirmButton.setNormalState();
            confirmButton.textView.setTextColor(getResources().getColor(R.color.text_gray_light));
            confirmButton.setClickable(false);
            confirmButton.setVisibility(View.VISIBLE);
            if (acceptMsg != null) {
                confirmButton.setContentDescription(acceptMsg);
            }
        }
        else {
            confirmButton.setClickable(false);
            if (defMsg != null) {
                confirmButton.setContentDescription(defMsg);
            }
        }

    }

    @Override
    public void registerEvent(String firstWait, String nextWaitHelp, String nextWaitLabel, String waitWorkingError) {
        // Opens the advice screen through a chain of extras whose keys are built at runtime from
        // seeds and masks; the wait strings become values, except firstWait, which is itself used
        // as a key set to true.
        ActivityForResultBuilder builder = AdviceActivity2.helperOf(this);
        AdviceType adviceType = AdviceType.INFORMATIVE;
        short typeKey = (short) (KeySeed.value() ^ 0xffffef29);
        int[] typeChars = new int["".length()];
        CharCursor typeCursor = new CharCursor("");
        int typeLength = 0;
        while (typeCursor.hasNext()) {
            int codePoint = typeCursor.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int code = mapper.toCode(codePoint);
            // offset is typeKey plus the index, written as (a&b)+(a|b), which equals a+b; the code
            // is then added to it the same way.
            int offset = (typeKey & typeLength) + (typeKey | typeLength);
            typeChars[typeLength] = mapper.fromCode((offset & code) + (offset | code));
            typeLength = (typeLength & 1) + (typeLength | 1);
        }
        ActivityForResultBuilder withType = builder.extra(new String(typeChars, 0, typeLength), adviceType);

        int baseSeed = MaskSeed.value();
        // base and shift come from MaskSeed through masks; each character becomes its code plus
        // base plus its index, minus shift.
        short base = (short) (~-6378 & baseSeed | ~baseSeed & ~0x18e9);
        int shiftSeed = MaskSeed.value();
        short shift = (short) ((shiftSeed | 0xffffc75e) & (~shiftSeed | ~-14498));
        int[] flagChars = new int["".length()];
        CharCursor flagCursor = new CharCursor("");
        int flagLength = 0;
        while (flagCursor.hasNext()) {
            int codePoint = flagCursor.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int code = mapper.toCode(codePoint);
            int sum = base;
            int carry = flagLength;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            flagChars[flagLength] = mapper.fromCode(sum - shift);
            flagLength++;
        }
        ActivityForResultBuilder withFlag = withType.extra(new String(flagChars, 0, flagLength), true);

        int helpSeed = ShiftSeed.value();
        int helpSeed2 = ShiftSeed.value();
        // The help and label texts are stored under keys produced by two decoders from seed
        // values.
        ActivityForResultBuilder withLabels = withFlag.extra(StringDecoder.decode("",
                (short) (~-20681 & helpSeed | ~helpSeed & ~0x50c8), (short) ((helpSeed2 | 0xffffe802) & (~helpSeed2 | ~-6142))), nextWaitHelp)
                .extra(TextDecoder.decode("", (short) (OffsetSeed.value() ^ 0x7401)), nextWaitLabel);

        short tableBase = (short) (RandomSeeds.nextInt3() ^ 0x75f7);
        int tableSeed = RandomSeeds.nextInt3();
        short tableStep = (short) ((tableSeed | 0x6a80) & (~tableSeed | ~27264));
        int[] optionChars = new int["".length()];
        CharCursor optionCursor = new CharCursor("");
        int optionLength = 0;
        while (optionCursor.hasNext()) {
            int codePoint = optionCursor.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int code = mapper.toCode(codePoint);
            short[] table = KeyTable.values;
            // The key table is indexed by position modulo its length, so positions past its end
            // reuse earlier entries; each entry is XORed with twice tableBase plus index times
            // tableStep, and the result is added to the code.
            short tableValue = table[optionLength % table.length];
            int sum = tableBase + tableBase;
            int carry = optionLength * tableStep;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int mixed = (tableValue | sum) & (~tableValue | ~sum);
            optionChars[optionLength] = mapper.fromCode((mixed & code) + (mixed | code));
            int one = 1;
            while (one != 0) {
                int partial = optionLength ^ one;
                one = (optionLength & one) << 1;
                optionLength = partial;
            }
        }
        ActivityForResultBuilder withOption = withLabels.extra(new String(optionChars, 0, optionLength), false);

        int keySeed = XorSeed.value();
        String messageKey = LiteralDecoder.decode("",
                (short) ((keySeed | 0x2237) & (~keySeed | ~8759)), (short) (XorSeed.value() ^ 0x439));
        short messageBase = (short) (XorSeed.value() ^ 0x4cf6);
        int messageSeed = XorSeed.value();
        ActivityForResultBuilder withMessage = withOption.extra(messageKey,
                CharDecoder.decode("", messageBase, (short) ((messageSeed | 0x2d84) & (~messageSeed | ~11652))));
        int switchSeed = XorSeed.value();
        ActivityForResultBuilder withSwitch = withMessage.extra(SymbolDecoder.decode("",
                (short) ((switchSeed | 0x5c4d) & (~switchSeed | ~23629)), (short) (XorSeed.value() ^ 0x3f83)), true);
        int errorSeed = MaskSeed.value();
        // waitWorkingError goes under a decoded key, then firstWait is added as a key with value
        // true before the screen is started.
        withSwitch.extra(TokenDecoder.decode("", (short) (~-20254 & errorSeed | ~errorSeed & ~0x4f1d)), waitWorkingError)
                .extra(firstWait, true)
                .start();
    }

    @Override
    public void showUserAuthorized() {
        // Opens the advice screen with the user_authorized and authoritation_explanation strings
        // as values, under keys built from seeds in the same way as in registerEvent.
        ActivityForResultBuilder builder = AdviceActivity2.helperOf(this);
        AdviceType adviceType = AdviceType.INFORMATIVE;
        short typeKey = (short) (RandomSeeds.nextInt3() ^ 0x2677);
        int[] typeChars = new int["".length()];
        CharCursor typeCursor = new CharCursor("");
        int typeLength = 0;
        while (typeCursor.hasNext()) {
            int codePoint = typeCursor.next();
            CharMapper mapper = CharMapper.of(codePoint);
            // Each code gets typeKey XOR index added, with the XOR written as (a|b)&(~a|~b).
            typeChars[typeLength] = mapper.fromCode(((typeKey | typeLength) & (~typeKey | ~typeLength)) + mapper.toCode(codePoint));
            typeLength = (typeLength & 1) + (typeLength | 1);
        }
        ActivityForResultBuilder withType = builder.extra(new String(typeChars, 0, typeLength), adviceType);

        int baseSeed = MaskSeed.value();
        short base = (short) ((baseSeed | 0xfffff4ba) & (~baseSeed | ~-2886));
        int[] flagChars = new int["".length()];
        CharCursor flagCursor = new CharCursor("");
        int flagLength = 0;
        while (flagCursor.hasNext()) {
            int codePoint = flagCursor.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int code = mapper.toCode(codePoint);
            // sum doubles base, total adds base again and then the index, so each code drops by
            // three times base plus its position: base 2 at index 1 subtracts 7.
            int sum = base;
            int carry = base;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int total = (sum & base) + (sum | base);
            int indexCarry = flagLength;
            while (indexCarry != 0) {
                int partial = total ^ indexCarry;
                indexCarry = (total & indexCarry) << 1;
                total = partial;
            }
            flagChars[flagLength] = mapper.fromCode(code - total);
            flagLength++;
        }
        ActivityForResultBuilder withFlag = withType.extra(new String(flagChars, 0, flagLength), true);

        String title = getString(R.string.user_authorized);
        ActivityForResultBuilder withTitle = withFlag.extra(LabelDecoder.decode("",
                (short) (KeySeed.value() ^ 0xffff94ce)), title);
        String explanation = getString(R.string.authoritation_explanation);
        int textSeed = ShiftSeed.value();
        ActivityForResultBuilder withText = withTitle.extra(KeyDecoder.decode("",
                (short) ((textSeed | 0xffff8da2) & (~textSeed | ~-29278))), explanation);
        int optionSeed = MaskSeed.value();
        ActivityForResultBuilder withOption = withText.extra(ValueDecoder.decode("",
                (short) ((optionSeed | 0xffffe289) & (~optionSeed | ~-7543))), false);
        int nameSeed = PadSeed.value();
        String extraName = NameDecoder.decode("",
                (short) ((nameSeed | 0xffffe9c9) & (~nameSeed | ~-5687)));
        int valueSeed = XorSeed.value();
        withOption.extra(extraName,
                WordDecoder.decode("", (short) ((valueSeed | 0x2fda) & (~valueSeed | ~12250)))).start();
    }

    @Override
    public void setListener(ConfirmState state) {
        authState = state;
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


        confirmButton.rounded = false;

        // Coming from a flow, the input is hidden and hide() runs, which itself asks the presenter
        // for the accept dialog.
        if (fromFlow) {
            clearKeyboardFocus();
            confirmWrapper.setVisibility(View.GONE);
            hide();
        }

        // Clearing the flag first means a later onPostCreate on this instance goes to updateScreen
        // instead.
        if (pendingReload) {
            pendingReload = false;
            presenter.showAcceptDialog();
        }
        else {
            presenter.updateScreen();
        }
    }

    @Override
    public void onReset() {
        super.onReset();
        // The wrapper's mode is refreshed only once the state has left INITIAL; both views are
        // null-checked before use here.
        if (authState != ConfirmState.INITIAL && confirmWrapper != null) {
            confirmWrapper.refreshMode();
        }
        if (mainScroll != null) {
            // Posted, so the task runs on the UI thread after the current message rather than
            // inside onReset.
            mainScroll.post(new ScrollToBottomTask(this));
        }
    }

    @Override
    public void onBackPressed() {
        // While loading is shown, back is ignored; a pending dialog only clears keyboard focus;
        // outside the secondary path and not from a flow, back opens login and finishes this
        // activity; otherwise default handling applies.
        if (!loadingVisible) {
            if (hasPendingDialog()) {
                clearKeyboardFocus();
            }
            else if (!AppSettings.useSecondaryPath && !fromFlow) {
                LoginActivity2.forContext(this).start();
                finish();
            }
            else {
                super.onBackPressed();
            }
        }
    }

    @Override
    public void onClose() {
        super.onClose();
        if (confirmWrapper != null) {
            confirmWrapper.refreshDisplay();
        }
    }

    @Override
    public void onKeyboardShown() {
        suppressFocus = true;
    }

    @Override
    public void onKeyboardHidden() {
        suppressFocus = false;
    }

    @Click(R.id.oneCustomButton)
    public void onConfirmClick() {
        // isClickable is the gate: onLoginResult turns it off, so clicking a disabled button does
        // nothing.
        if (confirmButton.isClickable()) {
            setNavigationEnabled(true);
            onLoginRequired();
            OtpPresenter otpPresenter = presenter;
            List<String> digits = confirmWrapper.getDigitList();
            // Only the first click submits the code
            if (!otpPresenter.pending) {
                // pending is set before the store is called and nothing here clears it, so later
                // clicks skip submission.
                otpPresenter.pending = true;
                // AppSettings.useSecondaryPath selects checkAuthorizations over
                // sendAuthorizationCodes; both receive the same digit list.
                if (AppSettings.useSecondaryPath) {
                    otpPresenter.preferredAccountStore.checkAuthorizations(digits);
                } else {
                    otpPresenter.preferredAccountStore.sendAuthorizationCodes(digits);
                }
                // In SMS_LISTENING the SMS view's resources are released after submitting, through
                // the presenter's own view reference.
                if (otpPresenter.userStatusProvider.currentState() == ConfirmState.SMS_LISTENING) {
                    otpPresenter.view.releaseSmsView();
                }
            }
        }
    }

    @Override
    public void confirm() {
        onConfirmClick();
    }

    @Override
    public void resetConfirmButton() {
        confirmButton.setNormalState();
    }

    @Override
    public void hide() {
        // Reached from onPostCreate and onFetchSucceeded; in a flow navigation is re-enabled
        // before the accept dialog is requested.
        if (fromFlow) {
            setNavigationEnabled(true);
            onLoginRequired();
        }
        presenter.showAcceptDialog();
    }

    @Override
    public SecurityAlertPresenter getEventController() {
        // The same presenter bean serves as event controller, so OtpPresenter has to be a
        // SecurityAlertPresenter.
        return presenter;
    }

    @Override
    public void onKeyboardToggle() {
        View executionContext = getCurrentFocus();
        // With no focused view, the status view's retry runs first and focus is read again before
        // the keyboard is shown for it.
        if (executionContext == null) {
            confirmWrapper.statusView.retry();
            executionContext = getCurrentFocus();
        }
        keyboardHelper.showKeyboardFor(executionContext, suppressFocus, false);
    }

    @Override
    public void focusDigits(boolean restore) {
        confirmWrapper.focusDigits(this, false, restore);
    }

    @Override
    public void hideConfirmButton() {
        confirmButton.setVisibility(View.GONE);
    }

    @Override
    public void onValidationResult(boolean enable) {
        // True attaches the status view when the wrapper exists; false reloads it and runs
        // onRetry, which also retries it.
        if (enable) {
            if (confirmWrapper != null) {
                confirmWrapper.statusView.onAttach();
            }
        }
        else {
            confirmWrapper.statusView.reload();
            onRetry();
        }
    }

    @Override
    public void showContent(boolean visible) {
        contentLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCodeChangePhase(boolean restore) {
        // Dialogs and focus are cleared before the wrapper is shown and rebuilt; the status
        // listener is set after afterViews, then the digits take focus.
        dismissDialogs();
        clearKeyboardFocus();
        confirmWrapper.setVisibility(View.VISIBLE);

        confirmWrapper.afterViews();
        confirmWrapper.statusView.listener = this;

        confirmWrapper.focusDigits(this, false, restore);
    }

    @Override
    public void show() {
        // In SMS_SENT the button is pressed only once the status view counts at least 5, so a
        // count of 4 leaves it normal; every other state presses it.
        if (confirmWrapper.stateProvider.currentState() == ConfirmState.SMS_SENT) {
            if (confirmWrapper.statusView.getCount() >= 5) {
                confirmButton.setPressedState();
            }
            else {
                confirmButton.setNormalState();
            }
        }
        else {
            confirmButton.setPressedState();
        }
        // With a pending dialog, keyboard focus is cleared unless the state is INITIAL, ERROR or
        // SMS_SENT.
        if (hasPendingDialog()) {
            if (confirmWrapper.stateProvider.currentState() == ConfirmState.INITIAL ||
                    confirmWrapper.stateProvider.currentState() == ConfirmState.ERROR ||
                    confirmWrapper.stateProvider.currentState() == ConfirmState.SMS_SENT) {
            }
            else
                clearKeyboardFocus();
        }
    }

    @Override
    public void releaseSmsView() {
        ((OtpSmsView) confirmWrapper.statusView).releaseResources();
    }

    @Override
    public void showMessage(String acceptMsg) {
        confirmButton.textView.setText(acceptMsg);
    }



    // the input's code changed: the confirm button follows it as on show()
    @Override
    public void charactersCountUpdated() {
        show();
    }

    @Override
    public void onFetchSucceeded() {
        hide();
    }

    @Override
    public void setUppercase(boolean enabled) {
        confirmButton.textView.setAllCaps(enabled);
    }

    @Override
    public void refresh() {
        confirmWrapper.refresh();
    }

    @Override
    public void clear() {
        confirmWrapper.statusView.clear();
    }

    @Override
    public void reset() {
        // Resetting is the same as a retry: the parent's retry plus the status view's.
        onRetry();
    }

    @Override
    public void setVisible(boolean visible) {
        confirmButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    // OtpPresenter.updateScreen switches to the code phase through ViewCallback.setEnabled (SignActivity's does nothing)
    @Override
    public void setEnabled(boolean restore) {
        onCodeChangePhase(restore);
    }
}
