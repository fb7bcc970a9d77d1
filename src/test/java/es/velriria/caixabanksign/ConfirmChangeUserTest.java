package es.velriria.caixabanksign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import app.core.ConfirmChangeUserActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 30: "yes" answers 1 (add a user) to the inbox, "no" answers cancelled; both close the screen. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmChangeUserTest {
    @Test
    public void yesAddsAUserAndNoCancels() {
        ConfirmChangeUserActivity yes = Robolectric.buildActivity(ConfirmChangeUserActivity.class).setup().get();
        yes.findViewById(R.id.buttonRightYes).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(yes.isFinishing());
        assertEquals(1, shadowOf(yes).getResultCode());

        ConfirmChangeUserActivity no = Robolectric.buildActivity(ConfirmChangeUserActivity.class).setup().get();
        no.findViewById(R.id.buttonLeftNo).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(no.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(no).getResultCode());
    }
}
