package es.velriria.caixabanksign;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import app.core.ApiClientBean;
import app.core.AppHolder;
import app.core.AppSettings;
import app.core.CancelEvent;
import app.core.ContextTask;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;
import es.velriria.caixabanksign.security.transformit.WhiteBoxStatic;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Job 26: a push message asks the backend for a challenge (POST /autApp/pedirReto), signs it with the app's key
 * (POST /autApp/validarReto) and marks the message received (POST /push-sin/mensaje/marcaRecibidoAutApp).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PushChallengeTest {
    @Test
    public void pushMessageRequestsAChallenge() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        List<String> calls = new CopyOnWriteArrayList<>();
        server.createContext("/", exchange -> {
            calls.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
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
            for (int i = 0; i < 100 && calls.size() < 3; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(calls.get(0), calls.get(0).startsWith("POST /autApp/pedirReto ") && calls.get(0).contains("\"idioma\":\"ca\""));
            assertTrue(calls.get(1), calls.get(1).startsWith("POST /autApp/validarReto "));
            String signed = JsonParser.parseString(calls.get(1).substring(calls.get(1).indexOf('{')))
                    .getAsJsonObject().get("firmaDigital").getAsString();
            assertTrue(WhiteBoxStatic.RSAVerifyStatic("challenge".getBytes(), Base64.getDecoder().decode(signed)));
            assertTrue(calls.get(2), calls.get(2).startsWith("POST /push-sin/mensaje/marcaRecibidoAutApp ")
                    && calls.get(2).contains("\"idMensaje\":\"msg1\""));
        } finally {
            server.stop(0);
        }
    }
}
