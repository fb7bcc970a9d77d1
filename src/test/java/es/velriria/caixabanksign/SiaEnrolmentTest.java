package es.velriria.caixabanksign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import app.core.AppService;
import app.core.SignaturesActivity2;
import app.core.ValueBoxer;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import es.velriria.caixabanksign.common.configuration.model.ConfigurationBean;
import java.util.Arrays;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The SIA enrolment from its two starts, in the app's own Application: the enrolment's result (the codes that the
 * authorisation screen confirms, POST /motp/altaAutorizacion/resultado) with the configuration's SIA module on (its
 * default), and the validation at start (from the launcher) when the backend asks for the SIA enrolment
 * and the configuration's installation-id reset module is on. Each asks /motp/enrolarEnSIA for a token, has the
 * certificate issued on the secondary service with it and keeps the sign token; then the flow goes on (the device
 * is authorised; the splash opens the operations).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SiaEnrolmentTest {
    public static class Listener {
        public volatile ValueBoxer authorised;
        @Subscribe public void on(ValueBoxer event) { authorised = event; }
    }

    @Test
    public void enrolmentResultEnrolsInSia() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Listener listener = new Listener();
        try (LoopbackBackend backend = new LoopbackBackend().selectedIn(app, "/sia")) {
            backend.answers.put("/motp/altaAutorizacion/resultado", "{\"idMotp\":\"motp-1\"}");
            backend.answers.put("/motp/enrolarEnSIA", "{\"tokenAuth\":\"auth-1\"}");
            backend.answers.put("/sia/issueCert", "{\"tokenSign\":\"sign-1\"}");
            EventBus.getDefault().register(listener);
            AppService manager = AppService.getInstance(app);
            // the authorisation screen's confirm (UserAuthorizationActivity.onConfirmClick) during an enrolment
            manager.sendAuthorizationCodes(Arrays.asList("12", "34"));
            LoopbackBackend.waitUntil(() -> listener.authorised != null);

            assertNotNull(backend.calls.toString(), listener.authorised);
            assertTrue(backend.calls.get(0), backend.calls.get(0).startsWith("POST /motp/altaAutorizacion/resultado "));
            JsonObject sia = backend.body("/motp/enrolarEnSIA");
            assertEquals("motp-1", sia.get("idMotp").getAsString());
            String issue = backend.calls.get(2);
            assertTrue(issue, issue.startsWith("POST /sia/") && issue.contains("\"tokenAuth\":\"auth-1\""));
            assertEquals(3, backend.calls.size());
            assertEquals("sign-1", manager.current.transform("", true));
        } finally {
            EventBus.getDefault().unregister(listener);
        }
    }

    @Test
    public void validationAtStartEnrolsInSia() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try (LoopbackBackend backend = new LoopbackBackend().selectedIn(app, "/sia")) {
            backend.answers.put("/motp/validacionMotp/inicio", "{\"textoFirma\":\"text-1\"}");
            // the SIA indication's value is a stripped literal: ""
            backend.answers.put("/motp/validacionMotp/resultado", "{\"numper\":\"numper-1\",\"indEnrolamientoSIA\":\"\"}");
            backend.answers.put("/motp/enrolarEnSIA", "{\"tokenAuth\":\"auth-1\"}");
            backend.answers.put("/sia/issueCert", "{\"tokenSign\":\"sign-1\"}");
            AppService manager = AppService.getInstance(app);
            manager.current.apply("", MotpValidationTest.ID, true);
            // the bank's configuration with the installation-id reset module on (its "enabled" value is stripped: "")
            manager.sessionConfig.versionConfig = new Gson().fromJson(
                    "{\"modulos\":{\"resetIdInstallationModule\":{\"enabled\":\"\"}}}", ConfigurationBean.VersionConfig.class);

            List<String> shown = StartHost.follow(3);
            assertEquals(backend.calls.toString(), SignaturesActivity2.class.getName(), shown.get(shown.size() - 1));
            JsonObject sia = backend.body("/motp/enrolarEnSIA");
            assertEquals(MotpValidationTest.ID, sia.get("idMotp").getAsString());
            assertEquals("numper-1", sia.get("numper").getAsString());
            String issue = backend.calls.get(backend.calls.indexOf(backend.call("/motp/enrolarEnSIA")) + 1);
            assertTrue(issue, issue.startsWith("POST /sia/") && issue.contains("\"tokenAuth\":\"auth-1\""));
            // the sign token's store key is a stripped literal: it is kept under "", where the MOTP id was
            assertEquals("sign-1", manager.current.transform("", true));
        }
    }
}
