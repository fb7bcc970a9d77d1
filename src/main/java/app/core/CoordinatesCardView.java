package app.core;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

// Authorization view that asks for the code of the coordinates card; PinEntryView binds its views.
public abstract class CoordinatesCardView extends StatusView implements Listener5 {
    public final boolean tiny;
    public String formatPattern;
    public AppComponent7 appComponent;
    public AppService appService;
    public LinearLayout mainContainer;
    public LinearLayout claveLayout;
    public HtmlFontTextView claveTextView;
    public HtmlFontTextView tarjetaMasClaveTextView;
    public AuthCodeInput authorizationDigits;
    public ImageView deleteImage;
    public OtpStatePresenter presenter;
    public int iconColor;
    public ImageView infoIcon;
    public AuthCodeInput cardNumber;

    public CoordinatesCardView(Context context, boolean tiny) {
        super(context);
        this.tiny = tiny;
    }

    public CoordinatesCardView(Context context) {
        this(context, false);
    }

    // the set-up that the generated class calls once its views are bound (as PIN2's, PinLayout2.onDetach): the
    // coordinate and the card that the code is read from, and the code boxes, listened to
    @Override
    public void onDetach() {
        claveTextView.setHtmlText(authValidator.getState().identification);
        tarjetaMasClaveTextView.setHtmlText(java.text.MessageFormat.format(formatPattern, authValidator.getState().phone));
        authorizationDigits.callback = this;
        authorizationDigits.setDigitCount(authValidator.getDigitCount() > 0 ? authValidator.getDigitCount() : 8);
        authorizationDigits.setReadOnly(isReadOnly());
    }

    // the code input's complete / no longer complete signals (as TokenView's)
    @Override
    public void onPrimaryAction() {
        if (listener != null) {
            listener.onCleared();
        }
    }

    @Override
    public void onSecondaryAction() {
        if (listener != null) {
            listener.onChanged();
        }
    }

    // the card's code input: its fields and the code it makes (as the other input views make theirs)
    @Override
    public FontEditText[] getItems() {
        return authorizationDigits == null ? null : authorizationDigits.getDigitEditors();
    }

    @Override
    public java.util.List<String> getNames() {
        java.util.List<String> codes = new java.util.ArrayList<>();
        try {
            codes.add(SmsMessageFactory.create(String.valueOf(authValidator.getState().seed), authValidator.getState().iterations, authorizationDigits.getCode()));
        } catch (Exception e) {
            e.getMessage();
        }
        return codes;
    }
}
