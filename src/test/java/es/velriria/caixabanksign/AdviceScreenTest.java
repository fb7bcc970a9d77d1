package es.velriria.caixabanksign;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import app.core.AdviceActivity2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 32: the advice screen, opened through its intent builder, shows the message it is given. */
@RunWith(RobolectricTestRunner.class)
public class AdviceScreenTest {
    @Test
    public void adviceShowsItsMessage() {
        // the extras' names are stripped literals and come out as ""
        Intent intent = AdviceActivity2.helperOf(RuntimeEnvironment.getApplication()).extra("", "Operation done").get();
        AdviceActivity2 screen = Robolectric.buildActivity(AdviceActivity2.class, intent).setup().get();
        assertEquals("Operation done", screen.backButton.getText().toString());
        assertEquals("Operation done", screen.actionButton.getText().toString());
        assertEquals("Operation done", screen.continueButton.textView.getText().toString());
    }
}
