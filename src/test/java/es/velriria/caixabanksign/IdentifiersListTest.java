package es.velriria.caixabanksign;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import app.core.AppService;
import app.core.HomeActivity;
import app.core.ItemInfo;
import com.sun.net.httpserver.HttpServer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The identifiers screen, opened as the tab bar opens it, asks POST /motp/listaUsuarios and lists what comes back (each row described by its identifier). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IdentifiersListTest {
    @Test
    public void identifiersAreListedWhenTheScreenOpens() throws Exception {
        String json = "{\"masDatos\":false,\"identificadorUsuario\":["
                + "{\"identificador\":\"11111111A\",\"identificadorCLO\":\"USER1\",\"tipoIdentificador\":\"N\"},"
                + "{\"identificador\":\"22222222B\",\"identificadorCLO\":\"USER2\",\"tipoIdentificador\":\"N\"}]}";
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        AtomicReference<String> path = new AtomicReference<>();
        server.createContext("/", exchange -> {
            path.set(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
            byte[] body = json.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            AppService manager = AppService.getInstance(RuntimeEnvironment.getApplication());
            // what the backend selector (ConfigBean.updateSettings) does
            manager.service.primaryEndpoint = "http://127.0.0.1:" + server.getAddress().getPort();
            manager.service.secondaryEndpoint = manager.service.primaryEndpoint;
            manager.service.init();
            HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().visible().get();
            ListView list = activity.identifierList;
            for (int i = 0; i < 100 && (list.getAdapter() == null || list.getAdapter().getCount() < 2); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("POST /motp/listaUsuarios", path.get());
            assertEquals(2, list.getAdapter().getCount());
            View row = list.getAdapter().getView(1, null, list);
            assertEquals("USER2", ((TextView) row.findViewById(R.id.identifierNameTextView)).getText().toString());
            assertEquals(activity.getString(R.string.user_identifier, "USER2"), row.findViewById(R.id.infoLayout).getContentDescription().toString());
            assertEquals("22222222B", manager.deviceList.get(1).title);
        } finally {
            server.stop(0);
        }
    }

    /** A failed list request keeps the error and drops the identifiers and the selection the device had. */
    @Test
    public void failedListClearsTheIdentifiers() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = "{\"codigo\":\"E1\",\"mensaje\":\"no\"}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(500, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            AppService manager = AppService.getInstance(RuntimeEnvironment.getApplication());
            manager.service.primaryEndpoint = "http://127.0.0.1:" + server.getAddress().getPort();
            manager.service.secondaryEndpoint = manager.service.primaryEndpoint;
            manager.service.init();
            ItemInfo old = new ItemInfo();
            manager.deviceList = new java.util.ArrayList<>(java.util.List.of(old));
            manager.selected = old;
            manager.errorInfo = null;
            manager.setPushEnabled(false);
            for (int i = 0; i < 100 && manager.errorInfo == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("no", manager.errorInfo.message);
            assertEquals(0, manager.deviceList.size());
            assertEquals(null, manager.selected);
        } finally {
            server.stop(0);
        }
    }
}
