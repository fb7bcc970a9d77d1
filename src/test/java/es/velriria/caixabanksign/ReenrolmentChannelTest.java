package es.velriria.caixabanksign;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import app.core.AtmActivity;
import app.core.OfficeActivity;
import app.core.SelectReenrollmentActivity2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Jobs 15-17: the re-enrolment channel screen sends "office" to the office screen and "ATM" to the ATM screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReenrolmentChannelTest {
    @Test
    public void channelsOpenTheirScreens() {
        SelectReenrollmentActivity2 select = Robolectric.buildActivity(SelectReenrollmentActivity2.class).setup().get();
        select.findViewById(R.id.select_reenrollment_office).performClick();
        assertEquals(OfficeActivity.class.getName(), shadowOf(select).getNextStartedActivity().getComponent().getClassName());
        select.findViewById(R.id.select_reenrollment_atm).performClick();
        assertEquals(AtmActivity.class.getName(), shadowOf(select).getNextStartedActivity().getComponent().getClassName());
    }
}
