package es.velriria.caixabanksign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import app.core.AppComponent7;
import app.core.AppService;
import app.core.SmsMessageFactory;
import app.core.MotpAuthManager;
import app.core.StartupApplication;
import app.core.Tally;
import app.core.UserAuthActivity;
import app.core.ValueBoxer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;
import es.telsania.app.service.autorizacion.DatosEncriptacion;
import es.telsania.app.service.autorizacion.TipoValidadorType;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The enrolment starts with /motp/altaAutorizacion/inicio, carrying the text that /motp/validacion gave
 * signed with the device's key and that key's public part. The second-factor code typed on the authorisation screen's
 * pad goes, once Confirm is pressed, to /motp/altaAutorizacion/resultado; the MOTP
 * identifier the backend answers is kept in the device store and the device is reported authorised
 * (MotpRegistrationHandler). A failed answer keeps nothing and reports the failure.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EnrolmentCodesTest {
    public static class Listener {
        public volatile Object event;
        @Subscribe public void on(ValueBoxer authorised) { event = authorised; }
        @Subscribe public void on(Tally failed) { event = failed; }
    }

    private final AtomicReference<String> call = new AtomicReference<>();
    private final Listener listener = new Listener();

    @Test
    public void codesAuthoriseDeviceAndIdIsStored() throws Exception {
        MotpAuthManager manager = send(200, "{\"idMotp\":\"MOTP-77\"}", R.id.oneCustomButton);
        assertTrue(call.get(), call.get().startsWith("/motp/altaAutorizacion/resultado {\"codigo\":[\""
                + SmsMessageFactory.create("5e3a9c01", 10, "12345678") + "\"]"));
        // the store key is a stripped literal: it decodes to ""
        assertEquals("MOTP-77", manager.current.transform("", true));
        assertTrue(listener.event instanceof ValueBoxer);
    }

    @Test
    public void keyboardEnterSendsTheCode() throws Exception {
        send(200, "{\"idMotp\":\"MOTP-77\"}", R.id.keyReturnNumber);
        assertTrue(call.get(), call.get().startsWith("/motp/altaAutorizacion/resultado {\"codigo\":[\""));
    }

    @Test
    public void failedAnswerStoresNothing() throws Exception {
        MotpAuthManager manager = send(500, "{}", 0);
        assertNull(manager.current.transform("", true));
        assertTrue(String.valueOf(listener.event), listener.event instanceof Tally);
    }

    @Test
    public void enrolmentStartCarriesSignatureAndKey() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        List<String> calls = new CopyOnWriteArrayList<>();
        server.createContext("/", exchange -> {
            calls.add(exchange.getRequestURI().getPath() + " " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] body = "{\"codValidacion\":\"CV-1\",\"textoFirma\":\"text-to-sign\"}".getBytes(StandardCharsets.UTF_8);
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
            // the validation answer gives the code and the text to sign; accepting on the authorisation screen starts the enrolment
            manager.requestNewId("UserAuthorizationPresenter");
            for (int i = 0; i < 100 && manager.segments == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            manager.setStoredUserKey("UserAuthorizationPresenter");
            for (int i = 0; i < 100 && calls.size() < 2; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(calls.get(1), calls.get(1).startsWith("/motp/altaAutorizacion/inicio {"));
            JsonObject start = JsonParser.parseString(calls.get(1).substring(calls.get(1).indexOf('{'))).getAsJsonObject();
            assertEquals("CV-1", start.get("codigoValidacion").getAsString());
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initVerify(KeyFactory.getInstance("RSA").generatePublic(
                    new X509EncodedKeySpec(Base64.getDecoder().decode(start.get("userKey").getAsString()))));
            signature.update("text-to-sign".getBytes());
            assertTrue(signature.verify(Base64.getDecoder().decode(start.get("textoFirmado").getAsString())));
        } finally {
            server.stop(0);
        }
    }

    private MotpAuthManager send(int status, String answer, int submitKey) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            call.set(exchange.getRequestURI().getPath() + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        EventBus.getDefault().register(listener);
        try {
            Application app = RuntimeEnvironment.getApplication();
            // the device store (PreferenceStore) reads and writes through the app's context
            StartupApplication.setFallbackContext(app);
            MotpAuthManager manager = AppService.getInstance(app);
            // what the backend selector (ConfigBean.updateSettings) does
            manager.service.primaryEndpoint = "http://127.0.0.1:" + server.getAddress().getPort();
            manager.service.secondaryEndpoint = manager.service.primaryEndpoint;
            manager.service.init();
            // the bank's configuration with the SIA signature module switched off
            manager.sessionConfig.versionConfig = new com.google.gson.Gson().fromJson(
                    "{\"modulos\":{\"SIAModule\":{\"enabled\":\"false\"}}}",
                    es.velriria.caixabanksign.common.configuration.model.ConfigurationBean.VersionConfig.class);
            if (submitKey != 0) {
                typeAndConfirm(app, submitKey);
            } else {
                manager.sendAuthorizationCodes(java.util.List.of("12", "34"));
            }
            for (int i = 0; i < 100 && listener.event == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertNotNull(call.get());
            return manager;
        } finally {
            EventBus.getDefault().unregister(listener);
            server.stop(0);
        }
    }

    // the authorisation screen of a PIN2 validator: its keyboard shown for the first box, the code typed on it
    // (each box takes the second key pressed into it, README), Confirm coming on with the last box, then it (or the keyboard's enter) pressed
    private static void typeAndConfirm(Application app, int submitKey) {
        DatosEncriptacion data = new DatosEncriptacion();
        data.setTipoValidador(TipoValidadorType.PIN2);
        DatosEncriptacion.Pin2 pin2 = new DatosEncriptacion.Pin2();
        pin2.setSemilla("5e3a9c01");
        pin2.setIteraciones(10);
        data.setPin2(pin2);
        AppComponent7.getInstance(app).encryptionData = data;
        UserAuthActivity screen = Robolectric.buildActivity(UserAuthActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.findViewById(R.id.customKeyboard).isShown());
        for (int key : new int[] {R.id.key1, R.id.key2, R.id.key3, R.id.key4, R.id.key5, R.id.key6, R.id.key7, R.id.key8}) {
            assertFalse(screen.confirmButton.isClickable());
            screen.findViewById(key).performClick();
        }
        assertTrue(screen.confirmButton.isClickable());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        screen.findViewById(submitKey).performClick();
    }
}
