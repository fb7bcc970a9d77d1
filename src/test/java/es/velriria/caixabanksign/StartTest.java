package es.velriria.caixabanksign;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.ListView;
import app.core.AppService;
import java.util.Arrays;
import java.util.List;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start on a first run: launcher, splash, language (castellano chosen), welcome (skipped), no-user (accepted),
 * log-in; an enrolled user's second start in the same process opens the operations without validating the id again.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the beans and the event bus are process-wide: the first run goes first
public class StartTest {
    @Test
    public void firstRunGoesFromLauncherThroughLanguageAndWelcomeToLogIn() throws Exception {
        List<String> shown = StartHost.follow(6);
        assertEquals(Arrays.asList("app.core.LauncherActivity", "app.core.TaskExecutor", "app.core.LanguageActivity",
                "app.core.OverviewActivity2", "app.core.MainActivity", "app.core.LoginActivity2"), shown);
    }

    @Test
    public void secondStartInTheProcessRoutesWithoutValidatingAgain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try (LoopbackBackend backend = new LoopbackBackend().selectedIn(app, "")) {
            backend.answers.put("/motp/validacionMotp/inicio", "{\"textoFirma\":\"challenge-1\"}");
            backend.answers.put("/motp/listaOperaciones", "{\"operacion\":[{\"idOperacion\":\"op1\",\"descripcion\":\"Transfer\"},"
                    + "{\"idOperacion\":\"op2\",\"descripcion\":\"Card payment\"}]}"); // two: one alone opens by itself
            AppService.getInstance(app).current.apply("", "motp-1", true); // the enrolment's id (its key is stripped: "")
            List<String> inbox = Arrays.asList("app.core.LauncherActivity", "app.core.TaskExecutor", "app.core.SignaturesActivity2");
            assertEquals(inbox, StartHost.follow(3));
            assertEquals(inbox, StartHost.follow(3)); // the launcher again, the process still alive
            ListView list = StartHost.last.findViewById(R.id.operationListView);
            LoopbackBackend.waitUntil(() -> list.getChildCount() == 3);
            assertEquals(3, list.getChildCount());
            assertEquals(1, backend.count("/motp/validacionMotp/inicio"));
        }
    }
}
