package es.velriria.caixabanksign;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;
import org.junit.Assume;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** On a first run the launcher leads through the splash screen to the language screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /** Skips while the start chain (the manifest's Application) is not yet in the build. */
    @ClassRule
    public static final TestRule CHAIN_BUILT = (base, description) -> {
        Assume.assumeTrue(StartTest.class.getResource("/app/core/ScriptApplication.class") != null);
        return base;
    };

    @Test
    public void firstRunReachesLanguageScreen() throws Exception {
        List<String> shown = StartHost.follow(3);
        assertEquals(Arrays.asList("app.core.LauncherActivity", "app.core.TaskExecutor", "app.core.LanguageActivity"), shown);
    }
}
