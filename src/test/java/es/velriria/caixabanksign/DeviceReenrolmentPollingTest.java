package es.velriria.caixabanksign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import app.core.DeviceReenrollmentActivity2;
import app.core.MotpVerificationBean;
import app.core.StartupApplication;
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
 * Job 18: re-enrolment from another device, from the polling on (the "generate" step signs through the
 * white-box native library, which is not here). Each time the verification period ends the screen's bean
 * asks whether the other device signed (GET /autorizacion/verificaFirmaOperacion); while it has not, the
 * countdown starts again; once it has, the bean stops waiting and sends for the enrolment's result
 * (POST /motp/altaAutorizacion/resultado).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceReenrolmentPollingTest {
    @Test
    public void pollsUntilTheOtherDeviceSigns() throws Exception {
        List<String> calls = new CopyOnWriteArrayList<>();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String call = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath();
            calls.add(call);
            exchange.getRequestBody().readAllBytes();
            long checks = calls.stream().filter(c -> c.endsWith("verificaFirmaOperacion")).count();
            String json = call.endsWith("verificaFirmaOperacion") ? "{\"operacionFirmada\":" + (checks >= 2) + "}" : "{\"idMotp\":\"M1\"}";
            byte[] body = json.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            // the device store (PreferenceStore) reads and writes through the app's context
            StartupApplication.setFallbackContext(RuntimeEnvironment.getApplication());
            DeviceReenrollmentActivity2 activity = Robolectric.buildActivity(DeviceReenrollmentActivity2.class).setup().get();
            MotpVerificationBean bean = activity.presenter3;
            bean.flowController.apiClientBean.primaryEndpoint = "http://127.0.0.1:" + server.getAddress().getPort();
            bean.flowController.apiClientBean.secondaryEndpoint = bean.flowController.apiClientBean.primaryEndpoint;
            bean.flowController.apiClientBean.init();
            bean.otpService.service = bean.flowController.apiClientBean;
            // the bank's configuration with the SIA signature module switched off
            bean.otpService.sessionConfig.versionConfig = new com.google.gson.Gson().fromJson(
                    "{\"modulos\":{\"SIAModule\":{\"enabled\":\"false\"}}}",
                    es.velriria.caixabanksign.common.configuration.model.ConfigurationBean.VersionConfig.class);

            // waiting for the other device, with the period the generate step's answer gave
            bean.verificationPeriod = 100;
            bean.restartCountdown();
            for (int i = 0; i < 200 && calls.size() < 3; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            }
            assertEquals(List.of("GET /autorizacion/verificaFirmaOperacion", "GET /autorizacion/verificaFirmaOperacion",
                    "POST /motp/altaAutorizacion/resultado"), calls);
            assertTrue(bean.waitingForCode);
        } finally {
            server.stop(0);
        }
    }
}
