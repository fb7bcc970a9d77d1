package app.core;

import android.os.Bundle;

import es.velriria.caixabanksign.R;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

// Confirms the user whose device is being enrolled: shows the user's label and, on "enter",
// answers RESULT_OK to the screen that asked (BaseNavigationActivity, request 10).
@EActivity(R.layout.activity_confirmation)
public class ConfirmationActivity extends SignActivity implements Observer4 {

    @ViewById(R.id.confirmationExplanationCustomTextView)
    public HtmlFontTextView messageView;

    @Bean
    public LabelBean model;

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (messageView != null && model != null) {
            messageView.setHtmlText(model.getLabel());
        }
    }

    @Click(R.id.enterCustomButton)
    public void onConfirmClick() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public SecurityAlertPresenter getEventController() {
        return model;
    }

    public Object dispatch(int code, Object... args) {
        return invoke(code, args);
    }
}
