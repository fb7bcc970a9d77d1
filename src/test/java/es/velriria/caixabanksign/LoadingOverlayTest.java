package es.velriria.caixabanksign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import app.core.AppService;
import app.core.MotpAuthManager;
import app.core.StartupApplication;
import app.core.UserAuthActivity;
import com.sun.net.httpserver.HttpServer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The screens' loading overlay (SignActivity's loadingLayout, its background and text). The authorisation
 * screen, opened as the log-in opens it, shows it while the enrolment start is answered slowly, and hides it when
 * the answer comes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoadingOverlayTest {
    @Test
    public void aSlowAnswerShowsTheOverlayUntilItComes() throws Exception {
        CountDownLatch answer = new CountDownLatch(1);
        List<String> calls = new CopyOnWriteArrayList<>();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            calls.add(path);
            exchange.getRequestBody().readAllBytes();
            String json = "{\"codValidacion\":\"V1\",\"textoFirma\":\"text\"}";
            if (path.endsWith("inicio")) {
                try {
                    answer.await(20, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
                json = "{\"tipoValidador\":\"PIN2\",\"pin2\":{\"semilla\":\"s\",\"iteraciones\":1}}";
            }
            byte[] body = json.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            StartupApplication.setFallbackContext(app);
            MotpAuthManager manager = AppService.getInstance(app);
            manager.service.primaryEndpoint = "http://127.0.0.1:" + server.getAddress().getPort();
            manager.service.secondaryEndpoint = manager.service.primaryEndpoint;
            manager.service.init();
            // the log-in's validation, then its authorisation screen (setClearTop: the flag the screen reads)
            manager.requestNewId("UserAuthorizationPresenter");
            for (int i = 0; i < 100 && manager.segments == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            UserAuthActivity screen = Robolectric.buildActivity(UserAuthActivity.class,
                    UserAuthActivity.forContext(app).setClearTop(true).get()).setup().visible().get();
            View overlay = screen.findViewById(R.id.loadingLayout);
            for (int i = 0; i < 100 && !calls.toString().contains("inicio"); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(calls.toString(), calls.get(calls.size() - 1).endsWith("/motp/altaAutorizacion/inicio"));
            assertTrue(overlay.isShown());
            assertTrue(screen.findViewById(R.id.loading_splash_text).isShown());

            answer.countDown();
            for (int i = 0; i < 100 && overlay.getVisibility() == View.VISIBLE; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(View.GONE, overlay.getVisibility());
        } finally {
            server.stop(0);
        }
    }
}
