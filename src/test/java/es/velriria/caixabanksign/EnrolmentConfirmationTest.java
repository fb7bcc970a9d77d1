package es.velriria.caixabanksign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import app.core.ConfirmReenrollmentActivity2;
import app.core.ConfirmationActivity2;
import app.core.SelectReenrollmentActivity2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The re-enrolment confirmation's "yes" goes on to the channel choice; the enrolment confirmation's "enter" answers OK. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EnrolmentConfirmationTest {
    @Test
    public void confirmationsLeadOn() {
        ConfirmReenrollmentActivity2 reenrol = Robolectric.buildActivity(ConfirmReenrollmentActivity2.class).setup().get();
        reenrol.findViewById(R.id.buttonRight).performClick();
        Intent next = shadowOf(reenrol).getNextStartedActivity();
        assertEquals(SelectReenrollmentActivity2.class.getName(), next.getComponent().getClassName());
        assertTrue(reenrol.isFinishing());

        ConfirmationActivity2 confirm = Robolectric.buildActivity(ConfirmationActivity2.class).setup().get();
        confirm.findViewById(R.id.enterCustomButton).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(confirm).getResultCode());
        assertTrue(confirm.isFinishing());
    }
}
