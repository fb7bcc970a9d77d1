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
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Re-enrolment from another device; the screen shows its first step's title. After the validation (/motp/validacion) the screen's "Generate" goes to
 * its waiting step and signs the enrolment start with the validation's text through the white-box library (its
 * stand-in), which sends /motp/altaAutorizacion/inicio.
 * From the generate step's answer on: the answer gives the verification period and
 * the bean checks at once (the screen being started). Each time the verification period ends the screen's bean
 * asks whether the other device signed (GET /autorizacion/verificaFirmaOperacion); while it has not, the
 * countdown starts again; Cancel stops the checks and goes back to the first step; a failed check stops the waiting
 * and tells the user; once the other device has signed, the bean stops waiting and sends for the enrolment's result
 * (POST /motp/altaAutorizacion/resultado).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceReenrolmentPollingTest {
    @Test
    public void pollsUntilTheOtherDeviceSigns() throws Exception {
        List<String> calls = new CopyOnWriteArrayList<>();
        // the check's answer: not signed yet, failed (null: a 500) or signed
        AtomicReference<String> signed = new AtomicReference<>("false");
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String call = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath();
            calls.add(call);
            exchange.getRequestBody().readAllBytes();
            String json = call.endsWith("verificaFirmaOperacion") ? "{\"operacionFirmada\":" + signed.get() + "}"
                    : call.endsWith("validacion") ? "{\"codValidacion\":\"V1\",\"textoFirma\":\"text\"}"
                    : call.endsWith("inicio") ? "{\"motp\":{\"periodicidadVerificacion\":\"100\"}}" : "{\"idMotp\":\"M1\"}";
            byte[] body = json.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(json.contains("null") ? 500 : 200, body.length);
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
            generate(activity);
            assertEquals(View.VISIBLE, activity.cancelButton.getVisibility());
            String check = "GET /autorizacion/verificaFirmaOperacion";

            // the answer, with the verification period, starts the verification flow: the screen is started, so
            // the first check runs at once, and again each period while the other device has not signed
            waitFor(calls, 5, 60);
            assertEquals(List.of("GET /motp/validacion", "POST /motp/altaAutorizacion/inicio", check, check, check), calls.subList(0, 5));
            assertEquals(100, bean.verificationPeriod);

            // Cancel while waiting (the checks sent answered): back to the first step, and no more checks
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idle();
            activity.cancelButton.performClick();
            assertEquals(View.VISIBLE, activity.generateButton.getVisibility());
            int sent = calls.size();
            waitFor(calls, sent + 1, 20);
            assertEquals(sent, calls.size());

            // waiting again: a failed check stops the waiting and tells the user (on the advice screen)
            signed.set(null);
            generate(activity);
            waitFor(calls, sent + 2, 60);
            assertEquals(List.of("POST /motp/altaAutorizacion/inicio", check), calls.subList(sent, calls.size()));
            assertEquals(AdviceActivity2.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

            // and again, once the other device has signed: on to the user's authorisation (re-enrolment), sending
            // for the enrolment's result
            activity.cancelButton.performClick();
            signed.set("true");
            generate(activity);
            waitFor(calls, sent + 5, 200);
            assertEquals(List.of("POST /motp/altaAutorizacion/inicio", check, "POST /motp/altaAutorizacion/resultado"), calls.subList(sent + 2, calls.size()));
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

    private static void generate(DeviceReenrollmentActivity2 activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the button's click debounce
        activity.generateButton.performClick();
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
