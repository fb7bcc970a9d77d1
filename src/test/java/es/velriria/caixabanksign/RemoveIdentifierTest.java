package es.velriria.caixabanksign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import app.core.AppComponent6;
import app.core.DeleteRequestEvent;
import app.core.ItemInfo;
import app.core.PinScreen;
import com.sun.net.httpserver.HttpServer;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job 29: once the password is re-entered, the identifier is removed with POST /motp/bajaIdentificador and leaves the list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RemoveIdentifierTest {
    @Test
    public void identifierIsRemoved() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        List<String> calls = new CopyOnWriteArrayList<>();
        server.createContext("/", exchange -> {
            calls.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
            exchange.getRequestBody().readAllBytes();
            byte[] body = "{\"indBorradoMotp\":\"N\"}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        AppComponent6 presenter = AppComponent6.create(app);
        List<String> screen = new CopyOnWriteArrayList<>();
        presenter.view = (PinScreen) Proxy.newProxyInstance(PinScreen.class.getClassLoader(), new Class<?>[]{PinScreen.class},
                (p, m, a) -> { screen.add(m.getName()); return m.getReturnType() == boolean.class ? false : null; });
        EventBus.getDefault().register(presenter);
        try {
            presenter.preferredAccountStore.service.primaryEndpoint = "http://127.0.0.1:" + server.getAddress().getPort();
            presenter.preferredAccountStore.service.secondaryEndpoint = presenter.preferredAccountStore.service.primaryEndpoint;
            presenter.preferredAccountStore.service.init();
            ItemInfo first = new ItemInfo();
            ItemInfo second = new ItemInfo();
            presenter.preferredAccountStore.deviceList = new ArrayList<>(List.of(first, second));
            presenter.preferredAccountStore.selected = first;

            EventBus.getDefault().post(new DeleteRequestEvent());
            for (int i = 0; i < 100 && !screen.contains("showDialogWithOptions"); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(List.of("POST /motp/bajaIdentificador"), calls);
            assertEquals(List.of(second), presenter.preferredAccountStore.deviceList);
            assertNull(presenter.preferredAccountStore.selected);
            assertFalse(presenter.preferredAccountStore.pending);
            assertTrue(screen.toString(), screen.contains("showDialogWithOptions"));
        } finally {
            EventBus.getDefault().unregister(presenter);
            server.stop(0);
        }
    }
}
