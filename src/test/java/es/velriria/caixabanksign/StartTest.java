package es.velriria.caixabanksign;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** On a first run the launcher leads through the splash screen to the language screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void firstRunReachesLanguageScreen() throws Exception {
        List<String> shown = StartHost.follow(3);
        assertEquals(Arrays.asList("app.core.LauncherActivity", "app.core.TaskExecutor", "app.core.LanguageActivity"), shown);
    }
}
