package es.velriria.caixabanksign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import app.core.AppContextHolder6;
import app.core.AuthenticationService;
import app.core.CharCollector;
import com.sun.net.httpserver.HttpServer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Job 10: company folder login. The folder screen's handler calls loginWithCredentials(folder, demo):
 * /login/loginCarpetaResultado gets the folder and the demo flag, then LoginPresenter asks
 * /login/loginDatosUsuario; a server error there is posted as the login failure event.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FolderLoginTest {
    private volatile CharCollector failure;

    @Subscribe
    public void onLoginFailed(CharCollector event) {
        failure = event;
    }

    @Test
    public void folderIsSentThenUserDataAsked() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        List<String> calls = new CopyOnWriteArrayList<>();
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            calls.add(path + " " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] body = "{}".getBytes(StandardCharsets.UTF_8);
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

            EventBus.getDefault().register(this);
            service.loginWithCredentials("FOLDER7", true);
            for (int i = 0; i < 100 && (calls.size() < 2 || failure == null); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(calls.toString(), 2, calls.size());
            assertTrue(calls.get(0), calls.get(0).startsWith("/login/loginCarpetaResultado ")
                    && calls.get(0).contains("\"carpeta\":\"FOLDER7\"") && calls.get(0).contains("\"demo\":true"));
            assertTrue(calls.get(1), calls.get(1).startsWith("/login/loginDatosUsuario "));
            assertNotNull(failure);
        } finally {
            EventBus.getDefault().unregister(this);
            server.stop(0);
        }
    }
}
