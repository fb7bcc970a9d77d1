package app.core;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

// Authorization view that waits for the one-time code sent by SMS; OtpSmsView2 binds its views.
public abstract class OtpSmsView extends StatusView {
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

    public OtpSmsView(Context context) {
        super(context);
    }

    // Called once the views are bound: the code input starts empty and editable.
    public void afterViewsBound() {
        if (digitsView != null) {
            digitsView.setReadOnly(false);
        }
    }

    // Lets go of what the view holds when the screen closes: its step listener.
    public void releaseResources() {
        clearListener();
    }

    // The call button was clicked: the view's own handler for it is not in the first commit, so nothing follows here.
    public void callButtonClicked() {
    }
}
