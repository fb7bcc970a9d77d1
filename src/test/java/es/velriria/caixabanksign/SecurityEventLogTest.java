package es.velriria.caixabanksign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Build;
import android.os.Looper;
import app.core.AppHolder;
import app.core.AppService;
import app.core.StartupApplication;
import com.sun.net.httpserver.HttpServer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** MotpAuthManager.submitOperation posts the security event to /motp/registroEventoSeguridad with the device's SDK level and model and the installed app version. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, sdk = 35)
public class SecurityEventLogTest {
    @Test
    public void securityEventIsPosted() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        AtomicReference<String> path = new AtomicReference<>();
        AtomicReference<String> request = new AtomicReference<>();
        server.createContext("/", exchange -> {
            request.set(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            path.set(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
            byte[] body = "{}".getBytes(StandardCharsets.UTF_8);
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

            AppService.getInstance(app).submitOperation("EV-7", "policy triggered", false);
            for (int i = 0; i < 100 && path.get() == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("POST /motp/registroEventoSeguridad", path.get());
            String body = request.get();
            assertTrue(body, body.contains("\"codigoEvento\":\"EV-7\""));
            assertTrue(body, body.contains("\"descripcion\":\"policy triggered\""));
            assertTrue(body, body.contains("\"versionSO\":\"" + Build.VERSION.SDK_INT + "\""));
            assertTrue(body, body.contains("\"modelo\":\"" + Build.MODEL + "\""));
            assertTrue(body, body.contains("\"versionAplicacion\":\"1.0\""));
        } finally {
            server.stop(0);
        }
    }
}
