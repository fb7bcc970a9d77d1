package es.velriria.caixabanksign;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The start on a first run: the launcher opens the splash, and the splash routes to the language screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    @Test
    public void firstRunGoesFromLauncherThroughSplashToLanguage() throws Exception {
        List<String> shown = StartHost.follow(3);
        assertEquals(Arrays.asList("app.core.LauncherActivity", "app.core.TaskExecutor", "app.core.LanguageActivity"), shown);
    }
}
