package app.core;

import es.velriria.caixabanksign.R;

import java.util.HashMap;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.UiThread;
import org.greenrobot.eventbus.Subscribe;

@EBean
public class OtpPresenter extends SecurityAlertPresenter<OtpView> {

    @Bean
    public AuthValidatorBean userStatusProvider;

    @Subscribe(sticky = true)
    public void onAuthorizationEvent(ColorIds event) {
        sessionEventDispatcher.dispatchEvent(event);

        pending = false;
        String reenrollmentText = this.context.getResources().getString(R.string.authoritation_explanation);
        if (AppSettings.reenrollmentPending) {
            reenrollmentText = this.context.getResources().getString(R.string.reenrollment_authoritation_explanation);
        }
        AppSettings.reenrollmentPending = false;
        String firstUserText = this.context.getResources().getString(R.string.first_user_authorized);
        String identifiersText = this.context.getResources().getString(R.string.identifiers_authorized);
        short base = (short) (KeySeeds.get() ^ 0x3cc3);
        int seed = KeySeeds.get();
        view.registerEvent(HeaderDecoder.decode("", base, (short) (~2708 & seed | ~seed & 0xa94))

                , firstUserText
                , reenrollmentText
                , identifiersText);
    }

    @Subscribe(sticky = true)
    public void onFirstUserAddedEvent(ValueBoxer event) {
        sessionEventDispatcher.dispatchEvent(event);

        pending = false;
        String reenrollmentText = this.context.getResources().getString(R.string.authoritation_explanation);
        if (AppSettings.reenrollmentPending) {
            reenrollmentText = this.context.getResources().getString(R.string.reenrollment_authoritation_explanation);
        }
        AppSettings.reenrollmentPending = false;
        String firstUserText = this.context.getResources().getString(R.string.first_user_authorized);
        String backButtonText = this.context.getResources().getString(R.string.advice_first_user_added_back_button_text);
        int seed = MaskSeeds.get();
        short key = (short) ((seed | 0xffff933f) & (~seed | ~-27841));
        // The title is decoded at runtime
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            codes[index] = codec.fromValue(codec.toValue(codePoint) - (~index & key | ~key & index));
            index = (index & 1) + (index | 1);
        }
        view.registerEvent(new String(codes, 0, index)

                , firstUserText
                , reenrollmentText
                , backButtonText);
    }

    @UiThread
    public void updateScreen() {
        ConfirmState otpSmsStatus;
        otpSmsStatus = userStatusProvider.getState();
        view.setListener(otpSmsStatus);

        switch (otpSmsStatus) {

            case PIN2:

                view.setSubtitle(this.context.getString(R.string.configuration));
                view.onLoginResult(true, this.context.getString(R.string.confirm), this.context.getString(R.string.btn_confirm_tlo_disabled));

                view.showMessage(this.context.getString(R.string.confirm));
                view.setEnabled(true);
                break;
            case TCO:
            case TCO_BDV:
            case TCO_CG:

                view.setSubtitle(this.context.getString(R.string.configuration));
                view.onLoginResult(true, this.context.getString(R.string.confirm), this.context.getString(R.string.btn_confirm_tlo_disabled));

                view.showMessage(this.context.getString(R.string.confirm));
                view.setEnabled(false);
                break;
            case OTPSMS:
                view.setSubtitle(this.context.getString(R.string.otp_sms_sent_title));
                view.onLoginResult(true, this.context.getString(R.string.end_button), this.context.getString(R.string.btn_finish_disabled));

                view.showMessage(this.context.getString(R.string.end_button));
                view.setEnabled(true);
                view.setUppercase(true);
                break;
            case TKN:

                view.setSubtitle(this.context.getString(R.string.configuration));
                view.onLoginResult(true, this.context.getString(R.string.confirm), this.context.getString(R.string.btn_confirm_tlo_disabled));

                view.showMessage(this.context.getString(R.string.confirm));
                view.setEnabled(false);
                break;
            case TELEID:
            case VISACODESURE:

                view.setSubtitle(this.context.getString(R.string.configuration));
                view.onLoginResult(true, this.context.getString(R.string.confirm), this.context.getString(R.string.btn_confirm_tlo_disabled));

                view.showMessage(this.context.getString(R.string.confirm));
                view.setEnabled(true);
                break;
            case CLV:
                view.setSubtitle(this.context.getString(R.string.configuration));
                view.setUppercase(true);
                view.onLoginResult(true, this.context.getString(R.string.continue_process), this.context.getString(R.string.btn_confirm_tlo_disabled));

                view.showMessage(this.context.getString(R.string.continue_process));
                view.setEnabled(true);
                break;
            default:
                break;
        }

    }

    @Subscribe
    public void onOtpSentEvent(FloatValues event) {
        view.setSubtitle(this.context.getString(R.string.otp_sms_sent_title));
    }

    @Subscribe
    public void onOtpKeyEvent(Handler6 event) {
        view.setSubtitle(this.context.getString(R.string.otp_enter_key));
    }

    @Subscribe
    public void onFlowAdvancedEvent(TimerFactory2 event) {
        pending = false;
        view.show();
    }

    @Subscribe
    public void onSubmitEvent(DimenIds event) {
        HashMap map = new HashMap<>();
        String displayName = preferredAccountStore.getErrorInfo().message;
        int seed = SeedGenerator.getSeed();
        short key = (short) (~-24249 & seed | ~seed & ~0x5eb8);
        // The map key is decoded at runtime
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            int sum = (key & key) + (key | key);
            int carry = key;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes[index] = codec.fromValue((sum & index) + (sum | index) + value);
            index++;
        }
        map.put(new String(codes, 0, index), displayName);
        BiometricDialog info = BiometricDialog.defaultInfo;
        map.put(KeyDecoder.decode("", (short) (OffsetSeeds.get() ^ 0x4622)), info);
        EnumConverter.storeMapping(NavigationTarget.ACCOUNT.value, map);

        ErrorInfo errorInfo = this.preferredAccountStore.getErrorInfo();
        String acceptText = this.context.getString(R.string.accept);
        int titleSeed = SeedGenerator.getSeed();
        view.showServerError(TitleDecoder.decode("", (short) ((titleSeed | 0xffffc427) & (~titleSeed | ~-15321))), errorInfo, "", acceptText, true);
    }

    @Subscribe
    public void onAcceptDialogEvent(Tally event) {
        pending = false;

        view.showServerError("", preferredAccountStore.getErrorInfo(), "", this.context.getString(R.string.accept), true);

        showAcceptDialog();
    }

    @Subscribe
    public void onMessageEvent(PlayerStringIds event) {
        HashMap map = new HashMap<>();
        String displayName = this.preferredAccountStore.getErrorInfo().message;
        int seed = KeySeeds.get();
        short key = (short) (~4534 & seed | ~seed & 0x11b6);
        // The map key is decoded at runtime
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            int sum = key;
            int carry = key;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes[index] = codec.fromValue(value - ((sum & index) + (sum | index)));
            index++;
        }
        map.put(new String(codes, 0, index), displayName);
        BiometricDialog info = BiometricDialog.alternateInfo;
        map.put(FieldDecoder.decode("", (short) (OffsetSeeds.get() ^ 0x47c0)), info);
        EnumConverter.storeMapping(NavigationTarget.ACCOUNT.value, map);

        ErrorInfo errorInfo = this.preferredAccountStore.getErrorInfo();
        String acceptText = this.context.getString(R.string.accept);
        short base = (short) (RandomSeeds.nextInt3() ^ 0x2b49);
        short offset = (short) (RandomSeeds.nextInt3() ^ 0x2b57);
        // The dialog title is decoded at runtime
        int[] titleCodes = new int["".length()];
        CodePointReader titleReader = new CodePointReader("");
        int titleIndex = 0;
        while (titleReader.hasNext()) {
            int codePoint = titleReader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            int sum = base;
            int carry = titleIndex;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            titleCodes[titleIndex] = codec.fromValue(sum - offset);
            int increment = 1;
            while (increment != 0) {
                int partial = titleIndex ^ increment;
                increment = (titleIndex & increment) << 1;
                titleIndex = partial;
            }
        }
        view.showServerError(new String(titleCodes, 0, titleIndex), errorInfo, "", acceptText, true);

    }

    @Subscribe
    public void onCloseEvent(NamedText event) {
        updateScreen();
    }

    @Subscribe
    public void onRetryEvent(PredicateUtil event) {
        updateScreen();
    }

    @Subscribe
    public void onRefreshEvent(StringSplitter event) {
        view.refresh();
    }

    @Subscribe
    public void onScreenTargetEvent(TextHolder3 event) {

        if (event.text == null || !event.text.equals(this.getClass().getSimpleName())) {
            return;
        }

        updateScreen();

    }

    @Subscribe
    public void onStringUtilsEvent(StringUtils3 event) {
        pending = false;

        int drawable = R.drawable.ic_user_block;
        ConfirmState otpSmsStatus = userStatusProvider.getState();

        switch (otpSmsStatus) {
            case PIN2:
            case OTPSMS:
            case TELEID:
            case VISACODESURE:
                drawable = R.drawable.ic_user_block;
                break;
            case TCO:
            case TCO_BDV:
            case TCO_CG:
                drawable = R.drawable.ic_tco;
                break;
            case TKN:
                drawable = R.drawable.ic_tkn;
                break;
            default:
                drawable = R.drawable.ic_user_warn;
                break;
        }

        view.showDialog(drawable, "", this.preferredAccountStore.getErrorInfo().message, this.context.getString(R.string.accept), false, false, false, true, true);

    }

    public void showAcceptDialog() {
        if (AppSettings.debugEnabled) {
            preferredAccountStore.requestCodeByEmail(getClass().getSimpleName());
            return;
        }
        preferredAccountStore.setStoredUserKey(getClass().getSimpleName());
    }

    @Override
    public Object invoke(int i, Object... args) {
        int index = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (index) {
            case 20:
                updateScreen();
                break;
            case 21:
                onOtpKeyEvent((Handler6) args[0]);
                break;
            case 22:
                onSubmitEvent((DimenIds) args[0]);
                break;
            case 23:
                onOtpSentEvent((FloatValues) args[0]);
                break;
            case 24:
                onAcceptDialogEvent((Tally) args[0]);
                break;
            case 25:
                onMessageEvent((PlayerStringIds) args[0]);
                break;
            case 26:
                onStringUtilsEvent((StringUtils3) args[0]);
                break;
            case 27:
                onCloseEvent((NamedText) args[0]);
                break;
            case 28:
                onRetryEvent((PredicateUtil) args[0]);
                break;
            case 29:
                onAuthorizationEvent((ColorIds) args[0]);
                break;
            case 30:
                onScreenTargetEvent((TextHolder3) args[0]);
                break;
            case 31:
                onFirstUserAddedEvent((ValueBoxer) args[0]);
                break;
            case 32:
                onFlowAdvancedEvent((TimerFactory2) args[0]);
                break;
            case 33:
                onRefreshEvent((StringSplitter) args[0]);
                break;
            case 34:
                showAcceptDialog();
                break;
            default:
                return super.invoke(index, args);
        }
        return null;
    }
}
