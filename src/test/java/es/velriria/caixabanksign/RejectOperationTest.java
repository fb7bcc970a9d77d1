package es.velriria.caixabanksign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import app.core.AppComponents6;
import app.core.MotpOperationManager;
import app.core.OperationAuthorizationActivity;
import app.core.SignaturesActivity2;
import app.core.StartupApplication;
import android.widget.TextView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import es.velriria.caixabanksign.security.transformit.WhiteBoxDynamicSeven;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.concurrent.atomic.AtomicReference;
import com.sun.net.httpserver.HttpServer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * A tapped operation opens the sign screen; its reject button posts /motp/cancelaOperacion, the screen
 * closes and the inbox asks the list again; sign from the operation's screen (/motp/firmaOperacion carries the
 * sign text signed with the device's key), and the screen closes the same way.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RejectOperationTest {
    @Test
    public void rejectingSendsTheOperationAndConfirms() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        List<String> calls = new CopyOnWriteArrayList<>();
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            calls.add(exchange.getRequestMethod() + " " + path + " " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] body = (path.endsWith("listaOperaciones") ? "{\"operacion\":[{\"idOperacion\":\"op1\",\"descripcion\":\"Transfer\",\"textoInformacion\":\"To Ann\"},"
                    + "{\"idOperacion\":\"op2\",\"descripcion\":\"Card\"}]}" : "{\"resultado\":\"\"}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            MotpOperationManager manager = AppComponents6.getInstance(app);
            // what the backend selector (ConfigBean.updateSettings) does
            manager.motpService.primaryEndpoint = "http://127.0.0.1:" + server.getAddress().getPort();
            manager.motpService.secondaryEndpoint = manager.motpService.primaryEndpoint;
            manager.motpService.init();
            StartupApplication.setFallbackContext(app);
            manager.keyStore.apply("", "motp-1", true); // the MOTP id under its stripped key
            ActivityController<SignaturesActivity2> inbox = Robolectric.buildActivity(SignaturesActivity2.class,
                    new Intent(app, SignaturesActivity2.class)).setup().visible();
            ListView list = inbox.get().findViewById(R.id.operationListView);
            for (int i = 0; i < 100 && list.getChildCount() < 3; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            list.getChildAt(1).performClick();
            Intent opened = shadowOf(inbox.get()).getNextStartedActivity();
            assertEquals(OperationAuthorizationActivity.class.getName(), opened.getComponent().getClassName());

            OperationAuthorizationActivity screen = Robolectric.buildActivity(OperationAuthorizationActivity.class, opened).setup().visible().get();
            assertEquals("To Ann", ((TextView) screen.findViewById(R.id.detailCustomTextView)).getText().toString());
            screen.findViewById(R.id.rejectCustomButton).performClick();
            for (int i = 0; i < 100 && !screen.isFinishing(); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(2, calls.size());
            // the id, token and information extras share the stripped name "": the screen is left with the information text
            assertTrue(calls.get(1), calls.get(1).startsWith("POST /motp/cancelaOperacion") && calls.get(1).contains("\"idOperacion\":\"To Ann\"")
                    && calls.get(1).contains("\"idMotp\":\"motp-1\""));
            assertTrue(screen.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());

            inbox.pause().resume();
            for (int i = 0; i < 100 && calls.size() < 3; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(calls.get(2), calls.get(2).startsWith("POST /motp/listaOperaciones"));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void signingSendsTheSignedText() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        AtomicReference<String> signed = new AtomicReference<>();
        List<String> calls = new CopyOnWriteArrayList<>();
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String request = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            calls.add(exchange.getRequestMethod() + " " + path + " " + request);
            if (path.endsWith("/firmaOperacion")) {
                signed.set(request);
            }
            byte[] body = (path.endsWith("/listaOperaciones")
                    ? "{\"operacion\":[{\"idOperacion\":\"op1\",\"descripcion\":\"Transfer\",\"textoFirma\":\"sign-me\",\"textoInformacion\":\"To Ann\"},"
                    + "{\"idOperacion\":\"op2\",\"descripcion\":\"Card\",\"textoFirma\":\"sign-too\"}]}"
                    : "{\"resultado\":\"\"}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            MotpOperationManager manager = AppComponents6.getInstance(app);
            manager.motpService.primaryEndpoint = "http://127.0.0.1:" + server.getAddress().getPort();
            manager.motpService.secondaryEndpoint = manager.motpService.primaryEndpoint;
            manager.motpService.init();
            StartupApplication.setFallbackContext(app);
            manager.keyStore.apply("", "motp-1", true);
            // the inbox lists the operations; a tapped one opens the operation's screen
            ActivityController<SignaturesActivity2> inbox = Robolectric.buildActivity(SignaturesActivity2.class,
                    new Intent(app, SignaturesActivity2.class)).setup().visible();
            ListView list = inbox.get().findViewById(R.id.operationListView);
            for (int i = 0; i < 100 && list.getChildCount() < 3; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            list.getChildAt(1).performClick();
            Intent opened = shadowOf(inbox.get()).getNextStartedActivity();
            assertEquals(OperationAuthorizationActivity.class.getName(), opened.getComponent().getClassName());
            OperationAuthorizationActivity screen = Robolectric.buildActivity(OperationAuthorizationActivity.class, opened).setup().visible().get();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // past the button's click debounce
            // the id, token and information extras share the stripped name "": the id the screen holds is the
            // information text, which names no listed operation, so the sign button signs nothing
            assertEquals("To Ann", screen.operationId);
            screen.findViewById(R.id.signCustomButton).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(calls.toString(), 1, calls.size());

            // behind that cut: the screen holding the tapped operation's id signs it
            screen.operationId = "op1";
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            screen.findViewById(R.id.signCustomButton).performClick();
            for (int i = 0; i < 100 && signed.get() == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            JsonObject request = JsonParser.parseString(signed.get()).getAsJsonObject();
            assertEquals("op1", request.get("idOperacion").getAsString());
            assertEquals("motp-1", request.get("idMotp").getAsString());
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initVerify(KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(
                    Base64.getDecoder().decode(WhiteBoxDynamicSeven.getPublicKeyWithoutHeader()))));
            signature.update("sign-me".getBytes());
            assertTrue(signature.verify(Base64.getDecoder().decode(request.get("textoFirmado").getAsString())));
            // signed with two operations listed: the screen closes (result OK), as after a reject
            for (int i = 0; i < 100 && !screen.isFinishing(); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(screen.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());

            // back on the inbox the list is asked again (the signed-operation counter the sign result keeps shares
            // the stripped key "" with the MOTP id and overwrites it: the id then reads as not stored)
            inbox.pause().resume();
            for (int i = 0; i < 100 && calls.size() < 3; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(calls.toString(), calls.get(2).startsWith("POST /motp/listaOperaciones"));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void signingTheOneListedOperationClosesItsScreen() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = (exchange.getRequestURI().getPath().endsWith("/listaOperaciones")
                    ? "{\"operacion\":[{\"idOperacion\":\"op1\",\"descripcion\":\"Transfer\",\"textoFirma\":\"sign-me\"}]}"
                    : "{\"resultado\":\"\"}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            MotpOperationManager manager = AppComponents6.getInstance(app);
            manager.motpService.primaryEndpoint = "http://127.0.0.1:" + server.getAddress().getPort();
            manager.motpService.secondaryEndpoint = manager.motpService.primaryEndpoint;
            manager.motpService.init();
            StartupApplication.setFallbackContext(app);
            manager.keyStore.apply("", "motp-1", true);
            // one pending operation: the inbox opens its screen at once; signed, the screen closes (result OK)
            ActivityController<SignaturesActivity2> inbox = Robolectric.buildActivity(SignaturesActivity2.class,
                    new Intent(app, SignaturesActivity2.class)).setup().visible();
            Intent opened = null;
            for (int i = 0; i < 100 && opened == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
                opened = shadowOf(inbox.get()).getNextStartedActivity();
            }
            OperationAuthorizationActivity screen = Robolectric.buildActivity(OperationAuthorizationActivity.class, opened).setup().visible().get();
            screen.operationId = "op1"; // behind the stripped extra name's cut, as above
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            screen.findViewById(R.id.signCustomButton).performClick();
            for (int i = 0; i < 100 && !screen.isFinishing(); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        } finally {
            server.stop(0);
        }
    }
}
