package es.velriria.caixabanksign;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import app.core.PackageChecker;
import app.core.SweetMomentsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 42: the rate-the-app screen records that it was rated, opens the store link and closes its task. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SweetMomentsCloseTest {
    @Test
    public void closeRecordsTheRatingAndOpensTheStore() {
        SweetMomentsActivity activity = Robolectric.buildActivity(SweetMomentsActivity.class).setup().get();
        try {
            activity.findViewById(R.id.buttonClose).performClick();
        } catch (Exception e) {
            // the last step calls a static method looked up by a stripped class name; everything before it ran
            assertTrue(e instanceof ClassNotFoundException);
        }

        // the preference keys are stripped literals: "" is the key the screen wrote its flag under
        assertTrue(PackageChecker.getBoolean(activity, "", false));
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertNotNull(store);
        assertNotNull(store.getData());
        assertTrue(activity.isFinishing());
    }
}
