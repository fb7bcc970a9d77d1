package es.velriria.caixabanksign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import org.robolectric.RuntimeEnvironment;
import app.core.AppComponent3;
import app.core.AppComponents6;
import app.core.MotpOperationManager;
import app.core.OperationAuthorizationActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import es.velriria.caixabanksign.security.transformit.WhiteBoxDynamicSeven;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import org.robolectric.Robolectric;
import app.core.BitHelper;
import com.sun.net.httpserver.HttpServer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 23: reject (CancelOperationPresenter posts /motp/cancelaOperacion and reports the confirmed cancel), and
 * sign from the operation's screen (/motp/firmaOperacion carries the sign text signed with the device's key).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RejectOperationTest {
    public static class Listener {
        public volatile BitHelper confirmed;
        @Subscribe public void on(BitHelper event) { confirmed = event; }
    }

    @Test
    public void rejectingSendsTheOperationAndConfirms() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        AtomicReference<String> path = new AtomicReference<>();
        AtomicReference<String> request = new AtomicReference<>();
        server.createContext("/", exchange -> {
            path.set(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
            request.set(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] body = "{\"resultado\":\"\"}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        Listener listener = new Listener();
        EventBus.getDefault().register(listener);
        try {
            Application app = RuntimeEnvironment.getApplication();
            AppComponent3 presenter = AppComponent3.create(app);
            // what the backend selector (ConfigBean.updateSettings) does
            presenter.operationService.motpService.primaryEndpoint = "http://127.0.0.1:" + server.getAddress().getPort();
            presenter.operationService.motpService.secondaryEndpoint = presenter.operationService.motpService.primaryEndpoint;
            presenter.operationService.motpService.init();

            presenter.cancelOperation("op7");
            for (int i = 0; i < 100 && listener.confirmed == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("POST /motp/cancelaOperacion", path.get());
            assertTrue(request.get(), request.get().contains("\"idOperacion\":\"op7\""));
            assertNotNull(listener.confirmed);
        } finally {
            EventBus.getDefault().unregister(listener);
            server.stop(0);
        }
    }

    @Test
    public void signingSendsTheSignedText() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        AtomicReference<String> signed = new AtomicReference<>();
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String request = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (path.endsWith("/firmaOperacion")) {
                signed.set(request);
            }
            byte[] body = (path.endsWith("/listaOperaciones")
                    ? "{\"operacion\":[{\"idOperacion\":\"op1\",\"descripcion\":\"Transfer\",\"textoFirma\":\"sign-me\"}]}"
                    : "{\"resultado\":\"\"}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            MotpOperationManager manager = AppComponents6.getInstance(RuntimeEnvironment.getApplication());
            manager.motpService.primaryEndpoint = "http://127.0.0.1:" + server.getAddress().getPort();
            manager.motpService.secondaryEndpoint = manager.motpService.primaryEndpoint;
            manager.motpService.init();
            // the inbox lists the operations, then opens the screen with the chosen one's id
            manager.requestOperations(true, true);
            for (int i = 0; i < 100 && manager.operations == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            OperationAuthorizationActivity screen = Robolectric.buildActivity(OperationAuthorizationActivity.class).setup().get();
            screen.operationId = "op1"; // as the inbox hands it (the generated screen reads no extras yet)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // past the button's click debounce
            screen.findViewById(R.id.signCustomButton).performClick();
            for (int i = 0; i < 100 && signed.get() == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            JsonObject request = JsonParser.parseString(signed.get()).getAsJsonObject();
            assertEquals("op1", request.get("idOperacion").getAsString());
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initVerify(KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(
                    Base64.getDecoder().decode(WhiteBoxDynamicSeven.getPublicKeyWithoutHeader()))));
            signature.update("sign-me".getBytes());
            assertTrue(signature.verify(Base64.getDecoder().decode(request.get("textoFirmado").getAsString())));
        } finally {
            server.stop(0);
        }
    }
}
