package es.velriria.caixabanksign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.util.Base64;
import app.core.AppContextHolder4;
import app.core.AdviceActivity2;
import app.core.AppHolder;
import app.core.AppService;
import app.core.AppSettings;
import app.core.ApplicationHolder;
import app.core.LauncherActivity;
import app.core.LoginActivity2;
import app.core.ScriptApplication;
import app.core.StartupApplication;
import app.core.TaskExecutor;
import com.sun.net.httpserver.HttpServer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The splash presenter downloads the security policy (GET /motp/descargaPoliticaSeguridadApp) into PolicyManager, whose
 * checks report the first item that triggers; from the launcher, a blocking item shows the app-blocked dialog and the start
 * goes no further; a policy it refuses opens the log-in, and the splash's timer routes no more.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, sdk = 35)
public class SecurityPolicyTest {
    @Test
    public void policyIsDownloadedAndChecked() throws Exception {
        String policy = "{\"policyConfigurationVersion\":\"9\",\"policyConfiguration\":{"
                + "\"\":{\"block\":{\"value\":\"false\",\"action\":\"block\"},\"minOSVersion\":{\"value\":\"21\",\"action\":\"close\"},"
                + "\"update\":{\"value\":\"true\",\"action\":\"info\"}}}}";
        String json = "{\"politicaSeguridad\":\"" + Base64.encodeToString(policy.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP) + "\"}";
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        List<String> paths = new CopyOnWriteArrayList<>();
        server.createContext("/", exchange -> {
            paths.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
            byte[] body = (exchange.getRequestURI().getPath().endsWith("descargaPoliticaSeguridadApp") ? json : "{}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            StartupApplication.setFallbackContext(app);
            AppHolder api = AppHolder.getInstance(app);
            // what the backend selector (ConfigBean.updateSettings) does
            api.primaryEndpoint = "http://127.0.0.1:" + server.getAddress().getPort();
            api.secondaryEndpoint = api.primaryEndpoint;
            api.init();
            AppContextHolder4 manager = AppContextHolder4.getInstance(app);
            manager.policyConfiguration = null;
            manager.versionConfig = null;

            ApplicationHolder.getInstance(app).navigationBean.loadPolicy();
            for (int i = 0; i < 100 && manager.versionConfig == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("GET /motp/descargaPoliticaSeguridadApp", paths.get(0));
            assertEquals("9", manager.policyConfiguration.getPolicyConfigurationVersion());

            assertEquals("21", manager.getMinOsVersionItem().getValue());
            assertEquals(manager.getSecondaryItem(), manager.runChecks());
            assertEquals("info", manager.runChecks().getAction().name());
        } finally {
            server.stop(0);
        }
    }

    @Test
    @Config(application = ScriptApplication.class)
    public void blockingPolicyStopsTheStart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try (LoopbackBackend backend = new LoopbackBackend().selectedIn(app, "")) {
            String policy = "{\"policyConfigurationVersion\":\"2\",\"policyConfiguration\":{"
                    + "\"\":{\"block\":{\"value\":\"true\",\"action\":\"block\"}}}}";
            backend.answers.put("/motp/descargaPoliticaSeguridadApp", "{\"politicaSeguridad\":\""
                    + Base64.encodeToString(policy.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP) + "\"}");
            // an enrolled user: going on would validate the stored id and open the operations
            AppService.getInstance(app).current.apply("", "motp-1", true);
            StartHost.realMillisPerStep = 100; // real time: the policy comes before the splash's 2 s timer, as on a device

            assertEquals(List.of(LauncherActivity.class.getName(), TaskExecutor.class.getName(),
                    AdviceActivity2.class.getName()), StartHost.follow(3));
            LoopbackBackend.idle(5000); // past the timer
            assertNull(shadowOf(app).getNextStartedActivity());
            assertEquals(0, backend.count("/motp/validacionMotp/inicio"));
            // the item's check logged it (its action in the description)
            assertTrue(backend.calls.toString(), backend.calls.stream().anyMatch(call ->
                    call.startsWith("POST /motp/registroEventoSeguridad") && call.contains("\"descripcion\":\"block\"")));
        }
    }

    @Test
    @Config(application = ScriptApplication.class)
    public void rejectedPolicyOpensOnlyTheLogIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppSettings.blocked = false; // a new process
        try (LoopbackBackend backend = new LoopbackBackend().selectedIn(app, "")) {
            String policy = "{\"policyConfigurationVersion\":\"3\",\"policyConfiguration\":{\"\":\"off\"}}"; // no object: refused
            backend.answers.put("/motp/descargaPoliticaSeguridadApp", "{\"politicaSeguridad\":\""
                    + Base64.encodeToString(policy.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP) + "\"}");
            StartHost.realMillisPerStep = 100; // real time: the policy comes before the splash's 2 s timer, as on a device

            assertEquals(List.of(LauncherActivity.class.getName(), TaskExecutor.class.getName(),
                    LoginActivity2.class.getName()), StartHost.follow(3));
            LoopbackBackend.idle(5000); // past the timer: no language screen over the log-in
            assertNull(shadowOf(app).getNextStartedActivity());
        }
    }
}
