package es.velriria.caixabanksign;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.util.Base64;
import app.core.AppContextHolder4;
import app.core.AppHolder;
import app.core.ApplicationHolder;
import app.core.StartupApplication;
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

/** Job 4: the splash presenter downloads the security policy (GET /motp/descargaPoliticaSeguridadApp) into PolicyManager, whose checks report the first item that triggers. */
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
}
