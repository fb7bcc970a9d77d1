package es.velriria.caixabanksign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import app.core.AppService;
import app.core.EmailConfigurationActivity;
import app.core.EmailDeliveryResultActivity;
import app.core.MotpAuthManager;
import app.core.UserAuthActivity;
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
import org.robolectric.annotation.Config;

/**
 * The e-mail screen's accept (ClickHandler6 → EmailConfigurationActivity2 case 61 → MotpAuthManager
 * case 18) asks /motp/envioCodValidacionEmail; its "sent" event (EmailValidationHandler → BusSubscriber) opens
 * the delivery-result screen, which plays its result animation; its accept asks /motp/validacion and the
 * answer goes on to the user's authorisation.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EmailValidationCodeTest {
    @Test
    public void emailCodeIsRequestedAndLeadsToAuthorisation() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        List<String> calls = new CopyOnWriteArrayList<>();
        server.createContext("/", exchange -> {
            calls.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
            byte[] body = "{\"resultado\":\"OK\",\"codValidacion\":\"V1\",\"textoFirma\":\"text\"}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            MotpAuthManager manager = AppService.getInstance(app);
            // what the backend selector (ConfigBean.updateSettings) does
            manager.service.primaryEndpoint = "http://127.0.0.1:" + server.getAddress().getPort();
            manager.service.secondaryEndpoint = manager.service.primaryEndpoint;
            manager.service.init();

            EmailConfigurationActivity email = Robolectric.buildActivity(EmailConfigurationActivity.class).setup().get();
            email.findViewById(R.id.accept_button).performClick();
            Intent result = next(email);
            assertEquals(List.of("POST /motp/envioCodValidacionEmail"), calls);
            assertEquals(EmailDeliveryResultActivity.class.getName(), result.getComponent().getClassName());

            EmailDeliveryResultActivity delivery = Robolectric.buildActivity(EmailDeliveryResultActivity.class, result).setup().get();
            delivery.findViewById(R.id.accept_button).performClick();
            Intent authorisation = next(delivery);
            assertNotNull(delivery.resultAnimation.getComposition());
            assertEquals("GET /motp/validacion", calls.get(1));
            assertEquals(UserAuthActivity.class.getName(), authorisation.getComponent().getClassName());
        } finally {
            server.stop(0);
        }
    }

    private static Intent next(Activity activity) throws InterruptedException {
        Intent started = null;
        for (int i = 0; i < 100 && started == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(activity).getNextStartedActivity();
        }
        return started;
    }
}
