package es.velriria.caixabanksign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import app.core.AtmActivity;
import app.core.OfficeActivity;
import app.core.SelectReenrollmentActivity2;
import app.core.UserAuthActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Jobs 15-17: the re-enrolment channel screen shows its title and sends "office" to the office screen (which its close and back
 * text close) and "ATM" to the ATM screen;
 * the ATM screen's two pages have a dot each, "next" on the last page goes on to the user's authorisation and
 * its close closes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReenrolmentChannelTest {
    @Test
    public void channelsOpenTheirScreens() {
        SelectReenrollmentActivity2 select = Robolectric.buildActivity(SelectReenrollmentActivity2.class).setup().get();
        assertTrue(select.titleView4.titleView.isShown());
        assertEquals(select.getString(R.string.select_reenrollment_select_title), select.titleView4.titleView.getText().toString());
        select.findViewById(R.id.select_reenrollment_office).performClick();
        Intent officeIntent = shadowOf(select).getNextStartedActivity();
        assertEquals(OfficeActivity.class.getName(), officeIntent.getComponent().getClassName());
        // job 16: the office screen opens; its close and its back text close it
        OfficeActivity office = Robolectric.buildActivity(OfficeActivity.class, officeIntent).setup().get();
        office.findViewById(R.id.imageClose).performClick();
        assertTrue(office.isFinishing());
        office = Robolectric.buildActivity(OfficeActivity.class, officeIntent).setup().get();
        office.findViewById(R.id.backText).performClick();
        assertTrue(office.isFinishing());
        select.findViewById(R.id.select_reenrollment_atm).performClick();
        Intent atmIntent = shadowOf(select).getNextStartedActivity();
        assertEquals(AtmActivity.class.getName(), atmIntent.getComponent().getClassName());

        AtmActivity atm = Robolectric.buildActivity(AtmActivity.class, atmIntent).setup().get();
        assertEquals(2, atm.dotsIndicator.dots.size());
        atm.findViewById(R.id.atm_reenrollment_next).performClick();
        assertEquals(1, atm.currentPage);
        atm.findViewById(R.id.atm_reenrollment_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(UserAuthActivity.class.getName(), shadowOf(atm).getNextStartedActivity().getComponent().getClassName());
        AtmActivity closed = Robolectric.buildActivity(AtmActivity.class, atmIntent).setup().get();
        closed.findViewById(R.id.atm_reenrollment_close).performClick();
        assertTrue(closed.isFinishing());
    }
}
