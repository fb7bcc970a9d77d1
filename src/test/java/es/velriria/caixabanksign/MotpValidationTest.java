package es.velriria.caixabanksign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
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

/** Job 25: the periodic MOTP validation opens with POST /motp/validacionMotp/inicio for the stored MOTP id. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, sdk = 35)
public class MotpValidationTest {
    @Test
    public void validationStartsForStoredId() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        AtomicReference<String> path = new AtomicReference<>();
        AtomicReference<String> request = new AtomicReference<>();
        server.createContext("/", exchange -> {
            request.set(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            path.set(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
            // the challenge is signed by the native white-box library, which a test cannot load: refuse here
            exchange.sendResponseHeaders(500, -1);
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
            for (int i = 0; i < 100 && path.get() == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("POST /motp/validacionMotp/inicio", path.get());
            assertTrue(request.get(), request.get().contains("\"idMotp\":\"0f0e0d0c-0000-4000-8000-000000000042\""));
        } finally {
            server.stop(0);
        }
    }
}
