package es.velriria.caixabanksign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import app.core.AppContextHolder6;
import app.core.AuthenticationService;
import app.core.PasswordActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Forced change of the single-use PIN, from its screen (PasswordActivity, opened as the folder
 * log-in opens it). The update button checks the new PIN (6 to 10 characters, no personal data, no
 * 5-character run of the username, no run of digits); only a PIN that passes starts the change:
 * POST /login/cambioPin/inicio (no body: the HTTP client sends an empty one, as Retrofit 1 did), whose
 * seeds encrypt the PINs. Where the log-in left no second factor ('1') they go straight to
 * POST /login/cambioPin/resultado, whose answer closes the screen with result OK; with one ('2') the
 * second-factor step follows (PinChangeSecondFactorTest).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SingleUsePinChangeTest {
    private HttpServer server;
    private final List<String> calls = new CopyOnWriteArrayList<>();
    private final List<String> bodies = new CopyOnWriteArrayList<>();
    private volatile boolean seedsAnswered = true;

    @Before
    public void startBackend() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            calls.add(exchange.getRequestMethod() + " " + path);
            bodies.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            String answer = path.equals("/login/cambioPin/inicio") && !seedsAnswered ? "{}"
                    : path.equals("/login/cambioPin/inicio")
                    ? "{\"semillaPinActual\":\"5e3a9c01\",\"semillaPinNuevo\":\"77b2f4d8\",\"iteraciones\":10}"
                    : path.equals("/login/cambioPin/resultado") ? "{\"validacionOK\":true}" : "{\"tipoValidador\":\"PIN2\"}";
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopBackend() {
        server.stop(0);
    }

    /** Opens the screen as its caller does, with the service left as the log-in leaves it. */
    private PasswordActivity open(char secondFactor) {
        Application app = RuntimeEnvironment.getApplication();
        AuthenticationService service = AppContextHolder6.getInstance(app);
        service.serviceClient.primaryEndpoint = "http://127.0.0.1:" + server.getAddress().getPort();
        service.serviceClient.secondaryEndpoint = service.serviceClient.primaryEndpoint;
        service.serviceClient.init();
        service.userName = "JGARCIA77";
        service.pinState = "MARIA LOPEZ";
        service.delimiter = secondFactor;
        PasswordActivity activity = Robolectric.buildActivity(PasswordActivity.class,
                new Intent(app, PasswordActivity.class)).setup().get();
        assertTrue(activity.updatePasswordButton.isShown());
        return activity;
    }

    private void enter(PasswordActivity activity, String current, String pin) {
        activity.currentPasswordField.editText.setText(current);
        activity.newPasswordField.editText.setText(pin);
        activity.repeatPasswordField.editText.setText(pin);
        // as a person types: the button passes on no two taps within half a second
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.updatePasswordButton.performClick();
    }

    @Test
    public void onlyASafePinStartsTheChange() throws Exception {
        PasswordActivity activity = open('1');
        // too short (the policy), then a run of digits, 5 characters of the username, personal data (not secure)
        for (String pin : new String[] {"AB12", "345678", "XGARCIA1", "LOPEZ99"}) {
            enter(activity, "112233", pin);
            waitFor(() -> false, 10);
            assertEquals(pin, List.of(), calls);
            // the screen says why, and the change is not started
            int why = pin.length() < 6 ? R.string.singleusepin_password_policy_msg : R.string.singleusepin_password_not_secure_error;
            assertEquals(pin, squashed(activity.getString(why)), dialogText());
            ShadowDialog.getLatestDialog().dismiss();
        }
        // a safe one starts it, and the change runs to its last request
        enter(activity, "112233", "K7PX2Q9");
        waitFor(() -> calls.size() >= 2, 100);
        assertEquals(List.of("POST /login/cambioPin/inicio", "POST /login/cambioPin/resultado"), calls);
        assertEquals("", bodies.get(0));
        JsonObject result = JsonParser.parseString(bodies.get(1)).getAsJsonObject();
        assertTrue(result.toString(), result.has("pinActualCifrado") && result.has("pinNuevoCifrado")
                && result.has("pinNuevoConfirmacionCifrado"));
        // and no error is shown: the change is done, the screen closes with result OK for its caller
        assertEquals(null, dialogText());
        waitFor(activity::isFinishing, 100);
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void aStartWithoutSeedsEndsInTheErrorDialog() throws Exception {
        PasswordActivity activity = open('1');
        seedsAnswered = false;
        enter(activity, "112233", "K7PX2Q9");
        waitFor(() -> ShadowDialog.getLatestDialog() != null, 100);
        // the PINs can't be encrypted: the screen reports it and nothing more is sent
        assertEquals(List.of("POST /login/cambioPin/inicio"), calls);
        assertEquals(squashed(activity.getString(R.string.app_generic_error)), dialogText());
    }

    private static String dialogText() {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? null
                : squashed(((TextView) dialog.findViewById(R.id.mainTextView)).getText().toString());
    }

    // the dialog's HTML text view drops the placeholder strings' spaces
    private static String squashed(String text) {
        return text.replaceAll("\\s", "");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier done, int rounds) throws InterruptedException {
        for (int i = 0; i < rounds && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
    }
}
