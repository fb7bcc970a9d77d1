package es.velriria.caixabanksign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import org.robolectric.RuntimeEnvironment;
import app.core.AppComponents6;
import app.core.MotpOperationManager;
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
}
