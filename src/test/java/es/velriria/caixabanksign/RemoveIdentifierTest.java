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
import app.core.MotpAuthManager;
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
        ItemInfo first = new ItemInfo();
        ItemInfo second = new ItemInfo();
        MotpAuthManager store = remove("N", first, second);
        assertEquals(List.of("POST /motp/bajaIdentificador"), calls);
        assertEquals(List.of(second), store.deviceList);
        assertNull(store.selected);
        assertFalse(store.pending);
        assertTrue(screen.toString(), screen.contains("showDialogWithOptions"));
    }

    private final List<String> calls = new CopyOnWriteArrayList<>();
    private final List<String> screen = new CopyOnWriteArrayList<>();

    private MotpAuthManager remove(String deleted, ItemInfo... devices) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            calls.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
            exchange.getRequestBody().readAllBytes();
            byte[] body = ("{\"indBorradoMotp\":\"" + deleted + "\"}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        AppComponent6 presenter = AppComponent6.create(app);
        presenter.view = (PinScreen) Proxy.newProxyInstance(PinScreen.class.getClassLoader(), new Class<?>[]{PinScreen.class},
                (p, m, a) -> { screen.add(m.getName()); return m.getReturnType() == boolean.class ? false : null; });
        EventBus.getDefault().register(presenter);
        try {
            MotpAuthManager store = presenter.preferredAccountStore;
            store.service.primaryEndpoint = "http://127.0.0.1:" + server.getAddress().getPort();
            store.service.secondaryEndpoint = store.service.primaryEndpoint;
            store.service.init();
            store.deviceList = new ArrayList<>(List.of(devices));
            store.selected = devices[0];

            // what the re-entered password's login answers with
            EventBus.getDefault().post(new DeleteRequestEvent());
            for (int i = 0; i < 100 && !screen.contains("showDialogWithOptions") && !screen.contains("close"); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            return store;
        } finally {
            EventBus.getDefault().unregister(presenter);
            server.stop(0);
        }
    }
}
