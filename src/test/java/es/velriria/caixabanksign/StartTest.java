package es.velriria.caixabanksign;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The start on a first run: launcher, splash, language (castellano chosen), welcome (skipped), no-user (accepted), log-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    @Test
    public void firstRunGoesFromLauncherThroughLanguageAndWelcomeToLogIn() throws Exception {
        List<String> shown = StartHost.follow(6);
        assertEquals(Arrays.asList("app.core.LauncherActivity", "app.core.TaskExecutor", "app.core.LanguageActivity",
                "app.core.OverviewActivity2", "app.core.MainActivity", "app.core.LoginActivity2"), shown);
    }
}
