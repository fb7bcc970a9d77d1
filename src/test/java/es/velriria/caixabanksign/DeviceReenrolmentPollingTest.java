package es.velriria.caixabanksign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import app.core.AdviceActivity2;
import app.core.AppSettings;
import app.core.DeviceReenrollmentActivity2;
import app.core.MotpVerificationBean;
import app.core.StartupApplication;
import app.core.UserAuthActivity;
import com.sun.net.httpserver.HttpServer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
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
 * Job 18: re-enrolment from another device; the screen shows its first step's title. After the validation (/motp/validacion) the screen's "Generate" goes to
 * its waiting step and signs the enrolment start with the validation's text through the white-box library (its
 * stand-in), which sends /motp/altaAutorizacion/inicio.
 * From the generate step's answer on: the answer gives the verification period and
 * the bean checks at once (the screen being started). Each time the verification period ends the screen's bean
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
            // the first check fails, the second finds the operation unsigned, the third signed
            long checks = calls.stream().filter(c -> c.endsWith("verificaFirmaOperacion")).count();
            String json = call.endsWith("verificaFirmaOperacion") ? "{\"operacionFirmada\":" + (checks >= 3) + "}"
                    : call.endsWith("validacion") ? "{\"codValidacion\":\"V1\",\"textoFirma\":\"text\"}"
                    : call.endsWith("inicio") ? "{\"motp\":{\"periodicidadVerificacion\":\"100\"}}" : "{\"idMotp\":\"M1\"}";
            byte[] body = json.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(checks == 1 ? 500 : 200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            // the device store (PreferenceStore) reads and writes through the app's context
            StartupApplication.setFallbackContext(RuntimeEnvironment.getApplication());
            DeviceReenrollmentActivity2 activity = Robolectric.buildActivity(DeviceReenrollmentActivity2.class).setup().get();
            assertTrue(activity.titleSubtitle.titleView.isShown());
            assertEquals(activity.getString(R.string.reenrollment_device_screen_01_title), activity.titleSubtitle.titleView.getText().toString());
            MotpVerificationBean bean = activity.presenter3;
            bean.flowController.apiClientBean.primaryEndpoint = "http://127.0.0.1:" + server.getAddress().getPort();
            bean.flowController.apiClientBean.secondaryEndpoint = bean.flowController.apiClientBean.primaryEndpoint;
            bean.flowController.apiClientBean.init();
            bean.otpService.service = bean.flowController.apiClientBean;
            // the bank's configuration with the SIA signature module switched off
            bean.otpService.sessionConfig.versionConfig = new com.google.gson.Gson().fromJson(
                    "{\"modulos\":{\"SIAModule\":{\"enabled\":\"false\"}}}",
                    es.velriria.caixabanksign.common.configuration.model.ConfigurationBean.VersionConfig.class);

            bean.otpService.requestNewId("");
            waitFor(calls, 1, 60);
            // "Generate" signs the validation's text for the enrolment start and sends it
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the button's click debounce
            activity.generateButton.performClick();
            assertEquals(View.VISIBLE, activity.cancelButton.getVisibility());
            String check = "GET /autorizacion/verificaFirmaOperacion";

            // the answer, with the verification period, starts the verification flow: the screen is started, so
            // the first check runs at once; a failed check stops the waiting and tells the user (on the advice screen)
            waitFor(calls, 3, 60);
            assertEquals(List.of("GET /motp/validacion", "POST /motp/altaAutorizacion/inicio", check), calls);
            assertEquals(100, bean.verificationPeriod);
            assertEquals(AdviceActivity2.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

            // waiting again: checks each period until the other device signed, then goes on to the user's
            // authorisation (re-enrolment) and sends for the enrolment's result
            bean.restartCountdown();
            waitFor(calls, 6, 200);
            assertEquals(List.of(check, check, "POST /motp/altaAutorizacion/resultado"), calls.subList(3, calls.size()));
            assertTrue(bean.waitingForCode);
            assertEquals(UserAuthActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            assertTrue(AppSettings.reenrollmentPending);
        } finally {
            server.stop(0);
        }
    }

    /** "Generate" refused (409): the screen goes back to its first step, usable, and shows its message (advice screen). */
    @Test
    public void aRefusedGenerateLeavesTheScreenUsable() throws Exception {
        org.greenrobot.eventbus.EventBus.getDefault().removeAllStickyEvents();
        List<String> calls = new CopyOnWriteArrayList<>();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String call = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath();
            calls.add(call);
            exchange.getRequestBody().readAllBytes();
            boolean refused = call.endsWith("/altaAutorizacion/inicio");
            byte[] body = (refused ? "{\"codigo\":\"\",\"mensaje\":\"refused\"}"
                    : "{\"codValidacion\":\"V1\",\"textoFirma\":\"text\"}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(refused ? 409 : 200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            StartupApplication.setFallbackContext(RuntimeEnvironment.getApplication());
            ActivityController<DeviceReenrollmentActivity2> screen = Robolectric.buildActivity(DeviceReenrollmentActivity2.class).setup();
            DeviceReenrollmentActivity2 activity = screen.get();
            MotpVerificationBean bean = activity.presenter3;
            bean.flowController.apiClientBean.primaryEndpoint = "http://127.0.0.1:" + server.getAddress().getPort();
            bean.flowController.apiClientBean.secondaryEndpoint = bean.flowController.apiClientBean.primaryEndpoint;
            bean.flowController.apiClientBean.init();
            bean.otpService.service = bean.flowController.apiClientBean;
            bean.otpService.requestNewId("");
            waitFor(calls, 1, 60);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the button's click debounce
            activity.generateButton.performClick();
            assertEquals(View.VISIBLE, activity.progressSpinner.getVisibility());
            waitFor(calls, 2, 300);
            assertEquals("POST /motp/altaAutorizacion/inicio", calls.get(1));
            assertEquals(View.VISIBLE, activity.generateButton.getVisibility());
            assertEquals(View.GONE, activity.progressSpinner.getVisibility());
            assertEquals(AdviceActivity2.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            screen.pause().stop().destroy();
        } finally {
            server.stop(0);
        }
    }

    private static void waitFor(List<String> calls, int count, int rounds) throws InterruptedException {
        for (int i = 0; i < rounds && calls.size() < count; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }
}
