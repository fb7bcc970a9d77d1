package app.core;

import android.os.Bundle;
import android.widget.ImageButton;

import es.velriria.caixabanksign.R;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

// Asks whether to add another user (ConfirmChangeUserActivity): "yes" opens the log-in screen and
// answers 1 to the signatures screen (request 1), "no", back and close answer the default result.
@EActivity(R.layout.activity_confirm_change_user)
public abstract class ClickTarget extends SignActivity {
    public static final int RESULT_ADD_USER = 1;

    @ViewById(R.id.topBarBackBtn)
    public ImageButton backButton;

    @ViewById(R.id.topBarCloseBtn)
    public ImageButton closeButton;

    @ViewById(R.id.buttonLeftNo)
    public CustomFontButton leftNoButton;

    @ViewById(R.id.buttonRightYes)
    public CustomFontButton rightYesButton;

    public int resultCode = RESULT_CANCELED;

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (backButton != null) {
            backButton.setOnClickListener(new FinishClickListener2(this));
        }
        if (closeButton != null) {
            closeButton.setOnClickListener(new FinishClickListener2(this));
        }
        if (leftNoButton != null) {
            leftNoButton.setOnClickListener(new FinishOnClickListener(this));
        }
        if (rightYesButton != null) {
            CloseOnClickListener confirm = new CloseOnClickListener(this);
            rightYesButton.setOnClickListener(view -> {
                resultCode = RESULT_ADD_USER;
                // the other user logs in: the log-in screen, as the identifiers screen's "add" opens it
                AppSettings.isNavigating = true;
                LoginActivity2.forContext(this).start();
                confirm.onClick(view);
            });
        }
    }

    public Object dispatch(int code, Object... args) {
        return invoke(code, args);
    }
}
