package es.velriria.caixabanksign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import app.core.AppContextHolder2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job 48: a caller is trusted only when its signing certificate matches the app's; after signing the return link is opened. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, sdk = 35)
public class AppToAppInvocationTest {
    @Test
    public void callerIsCheckedAndReturnLinkOpened() {
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder2 checker = AppContextHolder2.getInstance(app);

        checker.component = null;
        assertFalse(checker.verifyComponentSignature(app));
        checker.component = new ComponentName("com.example.unknown.caller", "com.example.unknown.caller.Main");
        assertFalse(checker.verifyComponentSignature(app));

        checker.url = null;
        assertFalse(checker.hasUrl());
        // the signing screen opens the link from itself
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        assertFalse(checker.openUrl(screen));
        checker.url = "caller-app://signed?op=42";
        assertTrue(checker.hasUrl());
        assertTrue(checker.openUrl(screen));
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals("caller-app://signed?op=42", opened.getDataString());
    }
}
