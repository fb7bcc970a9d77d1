package es.velriria.caixabanksign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import app.core.UnlockPinActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The PIN-blocked screen shows the block message, "Reactivar" opens the reactivation link, "Volver" closes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UnlockPinTest {
    @Test
    public void blockedScreenShowsMessageAndReactivates() {
        // both extra names are stripped literals and come out as ""
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), UnlockPinActivity.class)
                .putExtra("", "Bloqueado");
        UnlockPinActivity activity = Robolectric.buildActivity(UnlockPinActivity.class, intent).setup().get();
        assertEquals("Bloqueado", activity.blockErrorText.getText().toString());
        activity.findViewById(R.id.buttonReactivar).performClick();
        assertNotNull(shadowOf(activity).getNextStartedActivity());
        activity.findViewById(R.id.buttonVolver).performClick();
        assertTrue(activity.isFinishing());
    }
}
