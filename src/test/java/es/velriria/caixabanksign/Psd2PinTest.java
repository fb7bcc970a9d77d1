package es.velriria.caixabanksign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import app.core.Player2;
import app.core.PresenterFactory;
import com.sun.net.httpserver.HttpServer;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job 22: the PSD2 PIN is sent stretched with the backend's seed to /motp/validacionPIN, and the screen goes on to sign. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class Psd2PinTest {
    @Test
    public void pinIsValidatedBeforeSigning() throws Exception {
        PresenterFactory presenter = enterPin(200, "stop");
        assertEquals(2, calls.size());
        assertTrue(calls.get(0), calls.get(0).startsWith("GET /login/obtenerEncriptacion"));
        assertTrue(calls.get(1), calls.get(1).startsWith("POST /motp/validacionPIN") && calls.get(1).contains("\"huella\":\""));
        assertTrue(calls.get(1), !calls.get(1).contains("1234"));
        assertEquals(10, presenter.sessionConfig.pendingCount);
        assertTrue(presenter.sessionConfig.signing);
        assertTrue(screen.toString(), screen.contains("stop"));
    }

    /** A refused PIN (an error the backend names) is shown on the screen's error page and nothing is signed. */
    @Test
    public void refusedPinDoesNotSign() throws Exception {
        PresenterFactory presenter = enterPin(500, "prepare");
        assertEquals(2, calls.size());
        assertFalse(presenter.sessionConfig.signing);
        assertFalse(presenter.pending);
        assertTrue(screen.toString(), screen.contains("prepare") && !screen.contains("stop"));
    }

    private final List<String> calls = new CopyOnWriteArrayList<>();
    private final List<String> screen = new CopyOnWriteArrayList<>();

    private PresenterFactory enterPin(int pinStatus, String lastStep) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            calls.add(exchange.getRequestMethod() + " " + path + " " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] body = (path.endsWith("obtenerEncriptacion") ? "{\"semilla\":\"s33d\",\"iteraciones\":\"10\"}"
                    : pinStatus == 200 ? "{}" : "{\"codigo\":\"E99\",\"mensaje\":\"wrong\"}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(path.endsWith("obtenerEncriptacion") ? 200 : pinStatus, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        PresenterFactory presenter = PresenterFactory.create(app);
        presenter.view = (Player2) Proxy.newProxyInstance(Player2.class.getClassLoader(), new Class<?>[]{Player2.class},
                (p, m, a) -> { screen.add(m.getName()); return m.getReturnType() == boolean.class ? false : null; });
        EventBus.getDefault().register(presenter);
        try {
            presenter.sessionConfig.motpService.primaryEndpoint = "http://127.0.0.1:" + server.getAddress().getPort();
            presenter.sessionConfig.motpService.secondaryEndpoint = presenter.sessionConfig.motpService.primaryEndpoint;
            presenter.sessionConfig.motpService.init();
            presenter.sessionConfig.signing = false;

            presenter.enterPin("1234");
            for (int i = 0; i < 100 && !screen.contains(lastStep); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            return presenter;
        } finally {
            EventBus.getDefault().unregister(presenter);
            server.stop(0);
        }
    }
}
