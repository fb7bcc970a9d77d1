package es.velriria.caixabanksign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import app.core.AppService;
import app.core.MotpAuthManager;
import app.core.StreamHelper2;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Job 19: the e-mail screen's confirm (EmailConfigurationActivity2 case 61 → MotpAuthManager case 18)
 * asks /motp/envioCodValidacionEmail; EmailValidationHandler then posts the "sent" event on the bus
 * that the screen's presenter (BusSubscriber) turns into the delivery-result screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EmailValidationCodeTest {
    private final AtomicReference<StreamHelper2> sent = new AtomicReference<>();

    @Subscribe
    public void onSent(StreamHelper2 event) {
        sent.set(event);
    }

    @Test
    public void emailCodeIsRequestedAndReported() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        AtomicReference<String> call = new AtomicReference<>();
        server.createContext("/", exchange -> {
            call.set(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
            byte[] body = "{\"resultado\":\"OK\"}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        EventBus.getDefault().register(this);
        try {
            Application app = RuntimeEnvironment.getApplication();
            MotpAuthManager manager = AppService.getInstance(app);
            // what the backend selector (ConfigBean.updateSettings) does
            manager.service.primaryEndpoint = "http://127.0.0.1:" + server.getAddress().getPort();
            manager.service.secondaryEndpoint = manager.service.primaryEndpoint;
            manager.service.init();

            manager.clearSession();
            for (int i = 0; i < 100 && sent.get() == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("POST /motp/envioCodValidacionEmail", call.get());
            assertNotNull(sent.get());
        } finally {
            EventBus.getDefault().unregister(this);
            server.stop(0);
        }
    }
}
