package es.velriria.caixabanksign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import app.core.AppService;
import app.core.MotpAuthManager;
import app.core.StartupApplication;
import com.sun.net.httpserver.HttpServer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Job 14: the second-factor codes of the enrolment go to /motp/altaAutorizacion/resultado, and the
 * MOTP identifier the backend answers is kept in the device store (MotpRegistrationHandler).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EnrolmentCodesTest {
    @Test
    public void codesAuthoriseDeviceAndIdIsStored() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        AtomicReference<String> call = new AtomicReference<>();
        server.createContext("/", exchange -> {
            call.set(exchange.getRequestURI().getPath() + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] body = "{\"idMotp\":\"MOTP-77\"}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            // the device store (PreferenceStore) reads and writes through the app's context
            StartupApplication.setFallbackContext(app);
            MotpAuthManager manager = AppService.getInstance(app);
            // what the backend selector (ConfigBean.updateSettings) does
            manager.service.primaryEndpoint = "http://127.0.0.1:" + server.getAddress().getPort();
            manager.service.secondaryEndpoint = manager.service.primaryEndpoint;
            manager.service.init();

            // the bank's configuration with the SIA signature module switched off
            manager.sessionConfig.versionConfig = new com.google.gson.Gson().fromJson(
                    "{\"modulos\":{\"SIAModule\":{\"enabled\":\"false\"}}}",
                    es.velriria.caixabanksign.common.configuration.model.ConfigurationBean.VersionConfig.class);
            manager.sendAuthorizationCodes(Arrays.asList("12", "34"));
            for (int i = 0; i < 100 && !"MOTP-77".equals(manager.current.transform("", true)); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(call.get(), call.get().startsWith("/motp/altaAutorizacion/resultado {\"codigo\":[\"12\",\"34\"]"));
            assertEquals("MOTP-77", manager.current.transform("", true));
        } finally {
            server.stop(0);
        }
    }
}
