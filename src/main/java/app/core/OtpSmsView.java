package app.core;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import es.velriria.caixabanksign.R;

// Authorization view that waits for the one-time code sent by SMS; OtpSmsView2 binds its views.
public abstract class OtpSmsView extends StatusView implements LogListener, Listener5 {
    public HtmlFontTextView explanationText;
    public HtmlFontTextView sentNumberText;
    public HtmlFontTextView phoneText;
    public RelativeLayout sentLayout;
    public RelativeLayout progressLayout;
    public FrameLayout progressFrame;
    public LinearLayout buttonsWrapper;
    public LinearLayout sentContainer;
    public RippleButton enterButton;
    public RelativeLayout loadingLayout;
    public ScrollView mainLayout;
    public ProgressBar progressBar;
    public ImageView headerIcon;
    public CustomFontButton callButton;
    public AuthCodeInput digitsView;
    public AppComponent7 component;
    public AppService preferredAccountStore;
    public ContextHolder8 contextHolder;
    public AppInstance dialogHelper;
    public SmsSender smsSender;
    public static final long SMS_WAIT_MILLIS = 30000L;
    // the wait for the SMS, run on the progress bar, and the part above the code input; when the wait ends
    // OtpNoSmsListener offers help (a cancelled wait drops its listeners first, so no dialog follows)
    public ObjectAnimator animationView;
    public View contentTop;

    public OtpSmsView(Context context) {
        super(context);
    }

    // Called once the views are bound: the phone the code goes to, and the code input set up (listened to, its
    // boxes as TokenView sets its own), empty and editable.
    public void afterViewsBound() {
        if (phoneText != null) {
            phoneText.setHtmlText(authValidator.getPhoneNumber());
        }
        if (digitsView != null) {
            digitsView.callback = this;
            digitsView.setDigitCount(authValidator.getDigitCount() > 0 ? authValidator.getDigitCount() : 8);
            digitsView.setReadOnly(false);
        }
        contentTop = findViewById(R.id.contentTop);
        if (progressBar != null) {
            animationView = ObjectAnimator.ofInt(progressBar, "progress", 0, progressBar.getMax());
            animationView.setDuration(SMS_WAIT_MILLIS);
            animationView.addListener(new OtpNoSmsListener(this));
            animationView.start();
        }
    }

    // Lets go of what the view holds when the screen closes: its step listener.
    public void releaseResources() {
        if (animationView != null) {
            animationView.cancel();
        }
        clearListener();
    }

    // The call button was clicked: the view's own handler for it is not in the first commit, so nothing follows here.
    public void callButtonClicked() {
    }

    // The no-SMS dialog's buttons (OtpNoSmsListener): OK calls, cancel lets the code be typed in; it is not offered again.
    @Override
    public void onSuccess(String tag) {
        dialogHelper.shown = true;
        callButtonClicked();
    }

    @Override
    public void onFailure(String tag) {
        dialogHelper.shown = true;
        if (digitsView != null) {
            digitsView.setReadOnly(false);
            digitsView.requestFocus();
        }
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

    // the code input's fields, its length and the code it makes (as the PIN view makes its own)
    @Override
    public FontEditText[] getItems() {
        return digitsView == null ? null : digitsView.getDigitEditors();
    }

    @Override
    public int getCount() {
        return digitsView == null ? 0 : digitsView.getCode().length();
    }

    @Override
    public java.util.List<String> getNames() {
        java.util.List<String> codes = new java.util.ArrayList<>();
        try {
            codes.add(SmsMessageFactory.create(String.valueOf(authValidator.getState().seed), authValidator.getState().iterations, digitsView.getCode()));
        } catch (Exception e) {
            e.getMessage();
        }
        return codes;
    }
}
