package es.velriria.caixabanksign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import app.core.AppHolder;
import app.core.AppService;
import app.core.StartupApplication;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;
import es.velriria.caixabanksign.security.transformit.WhiteBoxDynamicSeven;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Job 25: the periodic MOTP validation opens with POST /motp/validacionMotp/inicio for the stored MOTP id, signs the
 * text it answers with the device's key and sends it to /motp/validacionMotp/resultado.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, sdk = 35)
public class MotpValidationTest {
    @Test
    public void validationStartsForStoredId() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        List<String> calls = new CopyOnWriteArrayList<>();
        server.createContext("/", exchange -> {
            calls.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] body = "{\"textoFirma\":\"challenge-1\"}".getBytes(StandardCharsets.UTF_8);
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
            AppService manager = AppService.getInstance(app);
            // the id's store key is a stripped literal: it decodes to ""
            manager.current.apply("", "0f0e0d0c-0000-4000-8000-000000000042", true);

            manager.loadAuthorizations();
            for (int i = 0; i < 100 && calls.size() < 2; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(calls.get(0), "POST /motp/validacionMotp/inicio {\"idMotp\":\"0f0e0d0c-0000-4000-8000-000000000042\"}", calls.get(0));
            assertTrue(calls.get(1), calls.get(1).startsWith("POST /motp/validacionMotp/resultado {"));
            JsonObject result = JsonParser.parseString(calls.get(1).substring(calls.get(1).indexOf('{'))).getAsJsonObject();
            assertEquals("0f0e0d0c-0000-4000-8000-000000000042", result.get("idMotp").getAsString());
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initVerify(KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(
                    Base64.getDecoder().decode(WhiteBoxDynamicSeven.getPublicKeyWithoutHeader()))));
            signature.update("challenge-1".getBytes());
            assertTrue(signature.verify(Base64.getDecoder().decode(result.get("textoFirmado").getAsString())));
        } finally {
            server.stop(0);
        }
    }
}
