package es.velriria.caixabanksign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import app.core.ApiCallback;
import app.core.AppContextHolder6;
import app.core.AuthenticationService;
import app.core.PinLoginHandler;
import app.core.ResultCode;
import app.core.Security;
import com.sun.net.httpserver.HttpServer;
import es.telsania.app.service.login.PreferenciasUsuarioLoginLimpio;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Job 9: log-in with credentials. /login/loginInicio hands the seed and iterations, PinLoginHandler
 * sends the user and the ciphered PIN to /login/loginResultado, then LoginHandler asks
 * /login/loginDatosUsuario; a server error there lands in the service's error information.
 * (loginUser's own first step looks the installation id up by a stripped class name, so the test
 * starts at the call it makes next.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CredentialLoginTest {
    @Test
    public void credentialsAreSentWithCipheredPin() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        List<String> calls = new CopyOnWriteArrayList<>();
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            calls.add(path + " " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            String json = path.endsWith("loginInicio") ? "{\"semilla\":\"s33d\",\"iteraciones\":10}" : "{}";
            byte[] body = json.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(path.endsWith("loginDatosUsuario") ? 500 : 200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            AuthenticationService service = AppContextHolder6.getInstance(app);
            // what the backend selector (ConfigBean.updateSettings) does
            service.serviceClient.primaryEndpoint = "http://127.0.0.1:" + server.getAddress().getPort();
            service.serviceClient.secondaryEndpoint = service.serviceClient.primaryEndpoint;
            service.serviceClient.init();

            PreferenciasUsuarioLoginLimpio prefs = new PreferenciasUsuarioLoginLimpio();
            prefs.setIdInstalacion("inst-1");
            service.trackSelector = null;
            service.serviceClient.getPrimaryService().startLogin(prefs,
                    new ApiCallback<>(ResultCode.SAVE_LOGIN, new PinLoginHandler(service, "USER1", "123456")));
            for (int i = 0; i < 100 && (calls.size() < 3 || service.trackSelector == null); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(3, calls.size());
            assertTrue(calls.get(0), calls.get(0).startsWith("/login/loginInicio ") && calls.get(0).contains("\"idInstalacion\":\"inst-1\""));
            assertTrue(calls.get(1), calls.get(1).startsWith("/login/loginResultado ")
                    && calls.get(1).contains("\"usuario\":\"USER1\"")
                    && calls.get(1).contains("\"pin\":\"" + Security.encrypt("s33d", 10, "123456") + "\""));
            assertTrue(calls.get(2), calls.get(2).startsWith("/login/loginDatosUsuario "));
            assertEquals(ResultCode.SERVER_ERROR, service.trackSelector.connectionState);
        } finally {
            server.stop(0);
        }
    }
}
