/*
 * Shows the active user's address on the activity_email_configuration layout and offers cancel and
 * confirm buttons; AndroidAnnotations injects the views and beans. onPostCreate, both click
 * handlers, getEventController and execute each pass a selector to dispatchFields. dispatchFields
 * reduces that selector modulo a value derived from RandomSeeds.nextInt3() and runs the matching
 * case. The injected dataStore supplies the address, and presenter4 holds the account store whose
 * session one case clears.
 */
package app.core;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import es.velriria.caixabanksign.R;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_email_configuration)
public class EmailConfigurationActivity2 extends SignActivity implements Invocable3
{
    @Bean public MotpAuthManager dataStore;
    @Bean public BusSubscriber presenter4;

    @ViewById(R.id.email_label) public HtmlFontTextView emailLabel;

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        dispatchFields(85786, savedInstanceState);
    }

    @Click(R.id.cancel_button) public void onCancelClicked() {
        dispatchFields(639679);
    }

    @Click(R.id.confirm_button) public void onConfirmClicked() {
        dispatchFields(72596);
    }

    @Override
    public SecurityAlertPresenter getEventController() {
        return (SecurityAlertPresenter) dispatchFields(613282);
    }

    private Object dispatchFields(int seedLo, Object... args)
    {
        int in = seedLo % (0x7C9F1820 ^ RandomSeeds.nextInt3());
        switch (in)
        {
            case 40:
                return presenter4;
            case 61:
                presenter4.preferredAccountStore.clearSession();
                return null;
            case 62:
                startActivity(new Intent(this, SelectReenrollmentActivity2.class)); return null;
            case 64:
                // Only this case reads args[0], and it expects the Bundle from onPostCreate, which
                // may be null.
                super.onPostCreate((Bundle) args[0]);
                setSubtitle(getString(R.string.select_reenrollment_title));
                setNeedsRestart(true);
                // getActiveUser is called twice; a null result leaves the label empty.
                emailLabel.setText(dataStore.getActiveUser() != null ? dataStore.getActiveUser() : "");
                return null;
            case 5304:
                // Starts the delivery-result screen with one extra, whose key is produced by
                // decodeString and whose value is AdviceType.DEFAULT.
                EmailDeliveryResultActivity.forContext(this)
                        .extra(UserCheckboxListener.decodeString("",
                                ((short)(MersenneTwisterRandom.randomInt() ^ 0xFFFFF0F2))), AdviceType.DEFAULT)
                        .start();
                return null;
            default:
                // Unmatched selectors, including those arriving through invoke, reach the
                // superclass with the reduced value in, not the original selector.
                return super.invoke(in, args);
        }
    }

    @Override
    public void execute() {
        dispatchFields(440508);
    }

    @Override
    public Object invoke(int seedHi, Object... args) {
        return dispatchFields(seedHi, args);
    }
}
