package app.core;

import android.os.Bundle;
import android.widget.ImageView;

import es.velriria.caixabanksign.R;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

// Shows one pending operation and signs or rejects it (the inbox opens it with the operation's id,
// token and information text).
@EActivity(R.layout.activity_operation_authoritation)
public abstract class OperationSignActivity extends SignActivity implements ViewController {

    @ViewById(R.id.transactionTypeCustomTextView)
    public HtmlFontTextView userView;

    @ViewById(R.id.detailCustomTextView)
    public HtmlFontTextView operationView;

    @ViewById(R.id.signCustomButton)
    public RippleButton acceptButton;

    @ViewById(R.id.dateCustomTextView)
    public HtmlFontTextView detailView;

    @ViewById(R.id.operationConfirmationIcon)
    public ImageView logoImage;

    @Bean
    public CancelOperationPresenter presenter11;

    @Bean
    public AppSignatureChecker networkHelper;

    @Bean
    public DortevikTracker screenManager;

    @Extra
    public String operationId;

    @Extra
    public String tokenOut;

    @Extra
    public String information;

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        ScriptConfig operation = operationId == null || presenter11.operationService == null
                ? null : presenter11.operationService.findOperation(operationId);
        if (operation != null) {
            userView.setHtmlText(operation.key);
            operationView.setHtmlText(information != null ? information : operation.name);
            detailView.setHtmlText(operation.date + " " + operation.type);
        } else if (information != null) {
            operationView.setHtmlText(information);
        }
    }

    // The sign button: it signs an operation of the inbox's list (signOperation reads its sign text).
    public void onCancelClicked() {
        if (operationId == null || presenter11.pending || presenter11.operationService.operations == null
                || presenter11.operationService.findOperation(operationId) == null) {
            return;
        }
        presenter11.pending = true;
        onLoginRequired();
        presenter11.operationService.signOperation(operationId);
    }

    // The reject button.
    public void handleAccept() {
        if (operationId == null || presenter11.pending) {
            return;
        }
        presenter11.pending = true;
        onLoginRequired();
        presenter11.cancelOperation(operationId);
    }

    @Override
    public void refresh() {
        presenter11.pending = false;
        dismissDialogs();
    }

    @Override
    public void goToCancelConfirmationStep() {
        presenter11.pending = false;
        dismissDialogs();
        setResult(RESULT_OK);
        finish();
    }

    // a signature with several (or no) operations listed: back to the inbox as after a reject (a reading: it had
    // shown the loading layer again, and the screen stayed)
    @Override
    public void showOverlay() {
        goToCancelConfirmationStep();
    }

    @Override
    public void hideOverlay() {
        dismissDialogs();
    }

    @Override
    public void start4() {
        finish();
    }

    // the one listed operation signed (with or without the rate prompt): back to the inbox as after a reject (a
    // reading: the sign button stayed pending, and the screen stuck)
    @Override
    public void setEnabled2(boolean signEnabled) {
        goToCancelConfirmationStep();
    }

    @Override
    public void clearState(boolean signEnabled) {
        goToCancelConfirmationStep();
    }

    @Override
    public SecurityAlertPresenter getEventController() {
        return presenter11;
    }

    public Object dispatch(int code, Object... args) {
        return invoke(code, args);
    }
}
