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
import app.core.AppContextHolder6;
import app.core.AppService;
import app.core.AuthenticationService;
import app.core.LoginActivity2;
import app.core.MotpAuthManager;
import app.core.Security;
import app.core.UserAuthActivity;
import com.sun.net.httpserver.HttpServer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Duration;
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
 * Job 9: log-in with credentials, from its screen (LoginActivity2). An empty user or PIN is refused
 * (the submit button stays off) and sends nothing; a user and PIN go to /login/loginInicio, whose
 * seed and iterations cipher the PIN for /login/loginResultado, then /login/loginDatosUsuario. Its
 * PIN state (kept under stripped names: it reads as '0', no change asked) lets the log-in presenter
 * go on (TextHelper): the tagged validation /motp/validacion, whose answer opens the authorisation
 * screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CredentialLoginTest {
    @Test
    public void screenRefusesEmptyFieldsThenLogsInAndOpensTheOutcome() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        List<String> calls = new CopyOnWriteArrayList<>();
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            calls.add(exchange.getRequestMethod() + " " + path + " " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            String json = "{}";
            if (path.endsWith("loginInicio")) json = "{\"semilla\":\"s33d\",\"iteraciones\":10}";
            if (path.endsWith("loginDatosUsuario")) json = "{\"datos\":{\"pair\":[]}}";
            // the mechanism codes are stripped literals too: "" is the enrolment's
            if (path.endsWith("/motp/validacion")) json = "{\"codValidacion\":\"V1\",\"textoFirma\":\"text\",\"listaMecanismos\":[\"\"]}";
            byte[] body = json.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            // what the backend selector (ConfigBean.updateSettings) does
            String url = "http://127.0.0.1:" + server.getAddress().getPort();
            AuthenticationService service = AppContextHolder6.getInstance(app);
            service.serviceClient.primaryEndpoint = url;
            service.serviceClient.secondaryEndpoint = url;
            service.serviceClient.init();
            MotpAuthManager manager = AppService.getInstance(app);
            manager.service.primaryEndpoint = url;
            manager.service.secondaryEndpoint = url;
            manager.service.init();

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
            assertNotNull(outcome);
            assertEquals(UserAuthActivity.class.getName(), outcome.getComponent().getClassName());
        } finally {
            server.stop(0);
        }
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
