package es.velriria.caixabanksign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import app.core.AdviceActivity2;
import app.core.AppContextHolder6;
import app.core.AppService;
import app.core.AuthenticationService;
import app.core.LoginActivity2;
import app.core.MechanismSelectorActivity;
import app.core.MotpAuthManager;
import app.core.PasswordActivity;
import app.core.Security;
import app.core.UserAuthActivity;
import com.sun.net.httpserver.HttpServer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/**
 * Log-in with credentials, from its screen (LoginActivity2). An empty user or PIN is refused
 * (the submit button stays off) and sends nothing; a user and PIN go to /login/loginInicio, whose
 * seed and iterations cipher the PIN for /login/loginResultado, then /login/loginDatosUsuario. Its
 * PIN state (kept under stripped names: it reads as '0', no change asked) lets the log-in presenter
 * go on (TextHelper): the tagged validation /motp/validacion, whose answer opens the authorisation
 * screen. A 410 on the PIN step (the PIN was reset) opens the PIN change instead.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CredentialLoginTest {
    @Test
    public void screenRefusesEmptyFieldsThenLogsInAndOpensTheOutcome() throws Exception {
        List<String> calls = new CopyOnWriteArrayList<>();
        HttpServer server = serve(calls, path -> {
            if (path.endsWith("loginInicio")) return "200 {\"semilla\":\"s33d\",\"iteraciones\":10}";
            if (path.endsWith("loginDatosUsuario")) return "200 {\"datos\":{\"pair\":[]}}";
            // the mechanism codes are stripped literals too: "" is the enrolment's
            if (path.endsWith("/motp/validacion")) return "200 {\"codValidacion\":\"V1\",\"textoFirma\":\"text\",\"listaMecanismos\":[\"\"]}";
            return "200 {}";
        });
        try {
            pointAt("http://127.0.0.1:" + server.getAddress().getPort());

            LoginActivity2 login = Robolectric.buildActivity(LoginActivity2.class).setup().get();

            // an empty field keeps the submit button off: a click sends nothing
            assertFalse(login.submitButton.isClickable());
            click(login);
            login.userField.editText.setText("USER1");
            assertFalse(login.submitButton.isClickable());
            click(login);
            login.userField.editText.setText("");
            login.passwordField.editText.setText("123456");
            assertFalse(login.submitButton.isClickable());
            click(login);
            assertEquals(List.of(), calls);

            login.userField.editText.setText("USER1");
            login.passwordField.editText.setText("123456");
            assertTrue(login.submitButton.isClickable());
            click(login);
            Intent outcome = next(login);

            assertTrue(calls.toString(), calls.size() >= 4);
            assertTrue(calls.get(0), calls.get(0).startsWith("POST /login/loginInicio "));
            assertTrue(calls.get(1), calls.get(1).startsWith("POST /login/loginResultado ")
                    && calls.get(1).contains("\"usuario\":\"USER1\"")
                    && calls.get(1).contains("\"pin\":\"" + Security.encrypt("s33d", 10, "123456") + "\""));
            assertTrue(calls.get(2), calls.get(2).startsWith("POST /login/loginDatosUsuario "));
            assertTrue(calls.get(3), calls.get(3).startsWith("GET /motp/validacion "));
            // the requests and answers stay out of the device log: the user and the seed are in none of its lines
            assertTrue(ShadowLog.getLogs().stream().noneMatch(log -> log.msg.contains("USER1") || log.msg.contains("s33d")));
            assertNotNull(outcome);
            assertEquals(UserAuthActivity.class.getName(), outcome.getComponent().getClassName());
        } finally {
            server.stop(0);
        }
    }

    // a refused log-in: a 410 on the PIN step (the PIN was reset) opens the PIN change for result
    @Test
    public void aResetPinRefusalOpensThePinChange() throws Exception {
        List<String> calls = new CopyOnWriteArrayList<>();
        HttpServer server = serve(calls, path -> path.endsWith("loginInicio")
                ? "200 {\"semilla\":\"s33d\",\"iteraciones\":10}"
                : "410 {\"codigo\":\"C1\",\"mensaje\":\"reset\"}");
        try {
            pointAt("http://127.0.0.1:" + server.getAddress().getPort());
            LoginActivity2 login = Robolectric.buildActivity(LoginActivity2.class).setup().get();
            login.userField.editText.setText("USER1");
            login.passwordField.editText.setText("123456");
            click(login);
            Intent outcome = next(login);

            assertEquals(2, calls.size());
            assertTrue(calls.get(1), calls.get(1).startsWith("POST /login/loginResultado "));
            assertNotNull(outcome);
            assertEquals(PasswordActivity.class.getName(), outcome.getComponent().getClassName());
        } finally {
            server.stop(0);
        }
    }

    // a validation answer whose mechanism list the app does not take: the log-in screen shows the answer's error (the advice screen)
    @Test
    public void aMechanismListTheAppDoesNotTakeShowsTheError() throws Exception {
        assertEquals(AdviceActivity2.class.getName(), validationOutcome("\"listaMecanismos\":[\"XX\"]").getComponent().getClassName());
    }

    // the enrolment with a stored value (the additional parameter's name is stripped: "" names it) opens the forced mechanism's choice
    @Test
    public void theEnrolmentWithAStoredValueOpensTheMechanismChoice() throws Exception {
        assertEquals(MechanismSelectorActivity.class.getName(), validationOutcome(
                "\"listaMecanismos\":[\"\"],\"datosAdicionales\":[{\"param\":\"\",\"valor\":\"v\"}]").getComponent().getClassName());
    }

    private static Intent validationOutcome(String validation) throws Exception {
        List<String> calls = new CopyOnWriteArrayList<>();
        HttpServer server = serve(calls, path -> path.endsWith("loginInicio") ? "200 {\"semilla\":\"s33d\",\"iteraciones\":10}"
                : path.endsWith("loginDatosUsuario") ? "200 {\"datos\":{\"pair\":[]}}"
                : path.endsWith("/motp/validacion") ? "200 {\"codValidacion\":\"V1\"," + validation + "}" : "200 {}");
        try {
            pointAt("http://127.0.0.1:" + server.getAddress().getPort());
            LoginActivity2 login = Robolectric.buildActivity(LoginActivity2.class).setup().get();
            login.userField.editText.setText("USER1");
            login.passwordField.editText.setText("123456");
            click(login);
            Intent outcome = next(login);
            assertTrue(calls.toString(), calls.get(calls.size() - 1).startsWith("GET /motp/validacion "));
            return outcome;
        } finally {
            server.stop(0);
        }
    }

    // a loopback backend: each answer is "status json"
    private static HttpServer serve(List<String> calls, Function<String, String> answer) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            calls.add(exchange.getRequestMethod() + " " + path + " " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            String[] status = answer.apply(path).split(" ", 2);
            byte[] body = status[1].getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(Integer.parseInt(status[0]), body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }

    // what the backend selector (ConfigBean.updateSettings) does
    private static void pointAt(String url) {
        Application app = RuntimeEnvironment.getApplication();
        AuthenticationService service = AppContextHolder6.getInstance(app);
        service.serviceClient.primaryEndpoint = url;
        service.serviceClient.secondaryEndpoint = url;
        service.serviceClient.init();
        MotpAuthManager manager = AppService.getInstance(app);
        manager.service.primaryEndpoint = url;
        manager.service.secondaryEndpoint = url;
        manager.service.init();
    }

    // a click as the user makes it: apart from the last one (the button drops clicks within 500 ms)
    private static void click(LoginActivity2 login) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        login.findViewById(R.id.enterCustomButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent next(Activity activity) throws InterruptedException {
        Intent started = null;
        for (int i = 0; i < 200 && started == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(activity).getNextStartedActivity();
        }
        return started;
    }
}
