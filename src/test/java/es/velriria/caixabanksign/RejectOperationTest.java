package es.velriria.caixabanksign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import org.robolectric.RuntimeEnvironment;
import app.core.AppComponent3;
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

/** Job 23 (reject): CancelOperationPresenter posts /motp/cancelaOperacion and reports the confirmed cancel. */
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
}
