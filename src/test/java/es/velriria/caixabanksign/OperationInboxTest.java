package es.velriria.caixabanksign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import org.robolectric.RuntimeEnvironment;
import app.core.AppComponents6;
import app.core.MotpOperationManager;
import app.core.ResultCode;
import app.core.SessionFactory2;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import com.sun.net.httpserver.HttpServer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 21: the inbox asks POST /motp/listaOperaciones and keeps each pending operation. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OperationInboxTest {
    @Test
    public void pendingOperationsAreListed() throws Exception {
        String json = "{\"masDatos\":false,\"operacion\":["
                + "{\"idOperacion\":\"op1\",\"descripcion\":\"Transfer\",\"textoFirma\":\"sign-me\",\"horaAlta\":\"10:00\"},"
                + "{\"idOperacion\":\"op2\",\"descripcion\":\"Card\",\"textoFirma\":\"sign-too\"}]}";
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        AtomicReference<String> path = new AtomicReference<>();
        AtomicReference<String> request = new AtomicReference<>();
        server.createContext("/", exchange -> {
            path.set(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
            request.set(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] body = json.getBytes(StandardCharsets.UTF_8);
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

            manager.requestOperations(true, true);
            for (int i = 0; i < 100 && manager.operations == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("POST /motp/listaOperaciones", path.get());
            assertTrue(request.get(), request.get().contains("\"inicio\":true"));
            assertEquals(2, manager.operations.size());
            assertEquals("op1", manager.operations.get(0).suffix);
            assertEquals("sign-me", manager.operations.get(0).prefix);
            assertEquals("Transfer", manager.operations.get(0).key);
            assertEquals("op2", manager.operations.get(1).suffix);
            assertEquals(manager.operations.get(0), manager.findOperation("op1"));
        } finally {
            server.stop(0);
        }
    }

    public static class SessionListener {
        public volatile SessionFactory2 lost;
        @Subscribe public void on(SessionFactory2 event) { lost = event; }
    }

    /** A 403 on the list is a lost session: the state is FORBIDDEN, the bus hears it, no list is kept. */
    @Test
    public void forbiddenListEndsTheSession() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = "{\"codigo\":\"E1\",\"mensaje\":\"no\"}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(403, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        SessionListener listener = new SessionListener();
        EventBus.getDefault().register(listener);
        try {
            Application app = RuntimeEnvironment.getApplication();
            MotpOperationManager manager = AppComponents6.getInstance(app);
            manager.motpService.primaryEndpoint = "http://127.0.0.1:" + server.getAddress().getPort();
            manager.motpService.secondaryEndpoint = manager.motpService.primaryEndpoint;
            manager.motpService.init();
            manager.operations = null;
            manager.trackSelector = null;

            manager.requestOperations(true, true);
            for (int i = 0; i < 100 && manager.trackSelector == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(ResultCode.FORBIDDEN, manager.trackSelector.connectionState);
            assertEquals("no", manager.trackSelector.message);
            assertNotNull(listener.lost);
            assertNull(manager.operations);
        } finally {
            EventBus.getDefault().unregister(listener);
            server.stop(0);
        }
    }
}
