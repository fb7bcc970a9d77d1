/*
 * Activity showing a question, an answer and yes/no buttons, laid out from
 * activity_faq_question_detail. onPostCreate runs the parent's version before setting
 * backNavigating. A separate case attaches a closing listener to the yes button and a sharing
 * listener to the no button, and codes matching neither case pass to the parent's invoke.
 */
package app.core;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import es.velriria.caixabanksign.R;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_faq_question_detail)
public class FaqQuestionDetailActivity2 extends SignActivity {
    @ViewById
    public TextView answerView;
    public String answerKey;
    @ViewById
    public TextView feedbackView;
    @ViewById
    public TextView titleView2;
    public String questionKey;
    @ViewById
    public Button yesButton;
    @ViewById
    public Button noButton;

    private void initListeners() {
        dispatch(540770, new Object[0]);
    }

    private Object dispatch(int __op, Object... __args) {
        int op = __op % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (op) {
            case 62:
                this.yesButton.setOnClickListener(new CloseActivityListener(this));
                this.noButton.setOnClickListener(new ShareClickListener(this));
                return null;
            case 63:
                super.onPostCreate((Bundle) __args[0]);
                this.backNavigating = true;
                return null;
            default:
                return super.invoke(op, __args);
        }
    }

    @Override
    public void onPostCreate(@Nullable Bundle bundle) {
        dispatch(263823, bundle);
    }

    @Override
    public Object invoke(int __op, Object... __args) {
        return dispatch(__op, __args);
    }
}
