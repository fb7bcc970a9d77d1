package app.core;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import es.velriria.caixabanksign.R;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_unlock_pin)
public class UnlockPinActivity2 extends AppCompatActivity {
    @ViewById(R.id.block_errorText)
    public HtmlFontTextView blockErrorText;
    public String pinCode;
    public String errorMessage;
    @ViewById(R.id.buttonVolver)
    public CustomFontButton buttonVolver;

    private Object dispatch(int i, Object... objArr) {
        int method = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (method) {
            case 37:
                BrowserLauncher.launch(this);
                return null;
            case 38:
                finish();
                if (this.errorMessage != null) {
                    moveTaskToBack(true);
                }
                return null;
            case 40: {
                super.onPostCreate((Bundle) objArr[0]);
                Intent intent = getIntent();
                if (this.blockErrorText != null) {
                    int seed = SeedGenerator.getSeed();
                    this.pinCode = intent.getStringExtra(StringDecoder3.decodeString("", (short) ((seed | 0x4ac5) & (~seed | ~19141))));
                    this.blockErrorText.setHtmlText(this.pinCode);
                }
                if (this.buttonVolver != null) {
                    int seed = MersenneTwisterRandom.randomInt();
                    this.errorMessage = intent.getStringExtra(StringDecoder5.decodeString("", (short) (~-24718 & seed | ~seed & ~0x608d)));
                    String message = this.errorMessage;
                    if (message != null) {
                        this.buttonVolver.setText(message);
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        dispatch(527560, savedInstanceState);
    }

    @Click(2131296398)
    public void onCancelClicked() {
        dispatch(323143);
    }

    @Click(2131296403)
    public void onBackClicked() {
        dispatch(646250);
    }

    public Object 乎π亭(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
