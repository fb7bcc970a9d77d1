package es.velriria.caixabanksign;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import app.core.ActivityBinder;
import app.core.PrivacyPolicyActivity2;
import app.core.StartupApplication;
import com.google.gson.Gson;
import es.velriria.caixabanksign.common.configuration.model.ConfigurationBean;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job 40: the privacy policy screen loads the configured policy URL into its WebView and shows it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrivacyPolicyScreenTest {
    @Test
    public void configuredPolicyUrlIsLoaded() {
        Application app = RuntimeEnvironment.getApplication();
        StartupApplication.setFallbackContext(app);
        // the config's settings for this app version (as ConfigurationManager picks them)
        ActivityBinder.getInstance(app).versionConfig = new Gson().fromJson(
                "{\"modulos\":{\"privacyPolicy\":{\"content\":{\"es\":\"http://localhost/policy-es\",\"en\":\"http://localhost/policy-en\"}}}}",
                ConfigurationBean.VersionConfig.class);
        PrivacyPolicyActivity2 screen = Robolectric.buildActivity(PrivacyPolicyActivity2.class).setup().get();
        // the language codes compared against are stripped literals, so the Spanish (default) URL is the one taken
        assertEquals("http://localhost/policy-es", shadowOf(screen.htmlView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, screen.htmlView.getVisibility());
        assertEquals(View.GONE, screen.loadingLayoutSpinner.getVisibility());
    }
}
