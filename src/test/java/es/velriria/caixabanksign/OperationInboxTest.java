package es.velriria.caixabanksign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.core.SignaturesActivity2;
import app.core.StartupApplication;
import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.robolectric.Robolectric;
import android.os.Looper;
import org.robolectric.RuntimeEnvironment;
import app.core.AppComponents6;
import app.core.MotpOperationManager;
import app.core.ResultCode;
import app.core.SessionFactory2;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import com.sun.net.httpserver.HttpServer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The inbox screen asks POST /motp/listaOperaciones and shows each pending operation; a pull refreshes it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OperationInboxTest {
    @Test
    public void pendingOperationsAreListed() throws Exception {
        String json = "{\"masDatos\":false,\"operacion\":["
                + "{\"idOperacion\":\"op1\",\"descripcion\":\"Transfer\",\"textoFirma\":\"sign-me\",\"horaAlta\":\"10:00\"},"
                + "{\"idOperacion\":\"op2\",\"descripcion\":\"Card\",\"textoFirma\":\"sign-too\"}]}";
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        List<String> requests = new CopyOnWriteArrayList<>();
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] body = json.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            MotpOperationManager manager = AppComponents6.getInstance(app);
            // what the backend selector (ConfigBean.updateSettings) does
            manager.motpService.primaryEndpoint = "http://127.0.0.1:" + server.getAddress().getPort();
            manager.motpService.secondaryEndpoint = manager.motpService.primaryEndpoint;
            manager.motpService.init();
            // the MOTP id as the enrolment keeps it: its store key is a stripped literal ("")
            StartupApplication.setFallbackContext(app);
            manager.keyStore.apply("", "motp-1", true);

            // opened as the log-in screen opens it
            SignaturesActivity2 inbox = Robolectric.buildActivity(SignaturesActivity2.class,
                    new Intent(app, SignaturesActivity2.class)).setup().visible().get();
            ListView list = inbox.findViewById(R.id.operationListView);
            for (int i = 0; i < 100 && list.getChildCount() < 3; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(1, requests.size());
            assertTrue(requests.get(0), requests.get(0).startsWith("POST /motp/listaOperaciones") && requests.get(0).contains("\"inicio\":true")
                    && requests.get(0).contains("\"idMotp\":\"motp-1\""));
            assertEquals("Transfer", ((TextView) list.getChildAt(1).findViewById(R.id.signatureTextTextView)).getText().toString());
            assertEquals("Card", ((TextView) list.getChildAt(2).findViewById(R.id.signatureTextTextView)).getText().toString());
            assertEquals("op1", manager.operations.get(0).suffix);
            assertEquals("sign-me", manager.operations.get(0).prefix);
            assertEquals(manager.operations.get(0), manager.findOperation("op1"));
            assertNull(shadowOf(inbox).getNextStartedActivity()); // no restart, no PIN screen: no operation asks for the PIN
            assertFalse(inbox.isFinishing());
            assertFalse(inbox.loadingVisible); // the list came: the loading has ended (the device's back is taken again)

            // the pull gesture shows the spinner and hands on to the screen's listener
            SwipeRefreshLayout swipe = inbox.findViewById(R.id.swipeContainer);
            swipe.setRefreshing(true);
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
            for (int i = 0; i < 100 && swipe.isRefreshing(); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(2, requests.size());
            assertFalse(swipe.isRefreshing());
            assertEquals(2, inbox.signatureItems.size());
            assertTrue(requests.get(1), requests.get(1).contains("\"idMotp\":\"motp-1\""));
            // the manager's own list request reads the same stored id
            manager.requestOperations(true, false);
            for (int i = 0; i < 100 && requests.size() < 3; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(requests.get(2), requests.get(2).startsWith("POST /motp/listaOperaciones") && requests.get(2).contains("\"idMotp\":\"motp-1\""));

            // the tab bar's OPERATIONS tab opens the screen that runs
            inbox.findViewById(R.id.operationTabBarTab).performClick();
            assertEquals(SignaturesActivity2.class.getName(), shadowOf(inbox).getNextStartedActivity().getComponent().getClassName());
        } finally {
            server.stop(0);
        }
    }

    public static class SessionListener {
        public volatile SessionFactory2 lost;
        @Subscribe public void on(SessionFactory2 event) { lost = event; }
    }

    /** A 403 on the list is a lost session: the state is FORBIDDEN, the bus hears it, no list is kept. */
    @Test
    public void forbiddenListEndsTheSession() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = "{\"codigo\":\"E1\",\"mensaje\":\"no\"}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(403, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        SessionListener listener = new SessionListener();
        EventBus.getDefault().register(listener);
        try {
            Application app = RuntimeEnvironment.getApplication();
            MotpOperationManager manager = AppComponents6.getInstance(app);
            manager.motpService.primaryEndpoint = "http://127.0.0.1:" + server.getAddress().getPort();
            manager.motpService.secondaryEndpoint = manager.motpService.primaryEndpoint;
            manager.motpService.init();
            manager.operations = null;
            manager.trackSelector = null;

            manager.requestOperations(true, true);
            for (int i = 0; i < 100 && manager.trackSelector == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(ResultCode.FORBIDDEN, manager.trackSelector.connectionState);
            assertEquals("no", manager.trackSelector.message);
            assertNotNull(listener.lost);
            assertNull(manager.operations);
        } finally {
            EventBus.getDefault().unregister(listener);
            server.stop(0);
        }
    }
}
