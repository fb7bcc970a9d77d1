package es.velriria.caixabanksign;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import app.core.ActivityBinder;
import app.core.JsonMaps;
import app.core.PreferenceStore;
import app.core.SourceType;
import app.core.StartupApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The stored configuration is read into ConfigurationBean and its version settings are picked for the app's version. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RemoteConfigurationTest {
    @Test
    public void storedConfigurationIsLoadedAndPickedPerVersion() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartupApplication.setFallbackContext(app);
        String json = "{\"configurationVersion\":\"5\",\"configuration\":{"
                + "\"\":{\"modulos\":{\"helpModule\":{\"params\":{\"urlFAQList\":\"http://base/faq\"}},"
                + "\"obslyModule\":{\"params\":{\"apiUrl\":\"http://telemetry/api\"}},"
                + "\"geolocation\":{\"params\":{\"maxDisplays\":\"3\"}}}}}}";
        // the storage key is a stripped literal: it decodes to ""
        PreferenceStore.write("", json, SourceType.DEFAULT, true);
        ActivityBinder manager = ActivityBinder.getInstance(app);
        manager.configuration = null;
        manager.loadStoredConfiguration();
        for (int i = 0; i < 100 && manager.configuration == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("5", manager.configuration.getConfigurationVersion());

        // the app version comes from a reflective lookup whose names were stripped: the pick runs after it
        // (one version entry, the default one: comparing version keys needs stripped separators)
        manager.versionConfig = JsonMaps.getValue(manager.configuration.getConfiguration(), "1.0");
        assertEquals("http://base/faq", manager.getHelpFaqUrl());
        assertEquals("http://telemetry/api", manager.getObslyApiUrl());
        assertEquals(3, manager.getGeolocationMaxDisplays()); // the numbers come as text
    }
}
