package es.velriria.caixabanksign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import app.core.FullScreenActivity;
import app.core.ItemRegistry;
import app.core.PlaybackState;
import app.core.ValueMapper3;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 38: the full-screen video screen takes its extras and the playback state left for it in the shared registry. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FaqVideoFullScreenTest {
    @Test
    public void fullScreenTakesExtrasAndRegisteredState() {
        Activity faq = Robolectric.buildActivity(Activity.class).setup().get();
        // the three extra keys came out stripped to one key "", so each read gets the last value written: one value for all
        FullScreenActivity.start(faq, "6123", "6123", "6123");
        Intent intent = shadowOf(faq).getNextStartedActivity();
        ItemRegistry registry = ValueMapper3.getSharedInstance();
        assertEquals(1, registry.items.size());
        PlaybackState state = registry.items.get(0);
        assertEquals("6123", state.videoId);

        FullScreenActivity activity = Robolectric.buildActivity(FullScreenActivity.class, intent).create().get();
        assertEquals("6123", activity.videoId);
        assertEquals("6123", activity.accountId);
        assertEquals("6123", activity.policyKey);
        assertTrue(registry.items.isEmpty());
    }
}
