package es.velriria.caixabanksign;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import app.core.AppSingleton;
import app.core.LegalAdviceActivity;
import app.core.LocaleUpdater;
import app.core.StartupApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job 39: the legal notice screen shows the bundled HTML of the app's language with its title inserted after the body tag. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LegalNoticeScreenTest {
    @Test
    public void legalNoticeHtmlIsShownWithItsTitle() {
        Application app = RuntimeEnvironment.getApplication();
        StartupApplication.setFallbackContext(app);
        AppSingleton.contextFor(app).start(); // the Application's last start step
        // the language screen applies and stores the chosen language (its language codes are stripped literals)
        LocaleUpdater.applyLocale(app, "ca", true);
        LegalAdviceActivity screen = Robolectric.buildActivity(LegalAdviceActivity.class).setup().get();
        String html = shadowOf(screen.webView).getLastLoadDataWithBaseURL().data;
        assertEquals("<body>" + screen.getString(R.string.legalnotice_content_title) + "\n</body>\n", html);
    }
}
