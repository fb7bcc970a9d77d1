package es.velriria.caixabanksign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import app.core.ApiClientBean;
import app.core.AppHolder;
import app.core.AppSettings;
import app.core.CancelEvent;
import app.core.ContextTask;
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

/** Job 26, step 1: a push message asks the backend for a challenge (POST /autApp/pedirReto). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PushChallengeTest {
    @Test
    public void pushMessageRequestsAChallenge() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        AtomicReference<String> path = new AtomicReference<>();
        AtomicReference<String> request = new AtomicReference<>();
        server.createContext("/", exchange -> {
            request.set(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            path.set(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
            byte[] body = "{\"reto\":\"challenge\"}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            ApiClientBean client = AppHolder.getInstance(app);
            // what the backend selector (ConfigBean.updateSettings) does
            client.primaryEndpoint = "http://127.0.0.1:" + server.getAddress().getPort();
            client.secondaryEndpoint = client.primaryEndpoint;
            client.init();
            AppSettings.active = true;
            AppSettings.requestPending = false;
            CancelEvent.locale = "ca";

            new ContextTask(app).startSending("msg1");
            for (int i = 0; i < 100 && path.get() == null; i++) {
                Thread.sleep(50);
            }
            assertEquals("POST /autApp/pedirReto", path.get());
            assertTrue(request.get(), request.get().contains("\"idioma\":\"ca\""));
            assertTrue(AppSettings.requestPending);
        } finally {
            server.stop(0);
        }
    }
}
