package es.velriria.caixabanksign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.core.AppService;
import app.core.EmptyMarker8;
import app.core.MotpAuthManager;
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

/** Job 24 (through the app's own Application: the stored settings need its context): SIA enrolment gets a token from /motp/enrolarEnSIA, has the certificate issued on the secondary service, keeps the sign token. */
@RunWith(RobolectricTestRunner.class)
public class SiaEnrolmentTest {
    public static class Listener {
        public volatile EmptyMarker8 done;
        @Subscribe public void on(EmptyMarker8 event) { done = event; }
    }

    @Test
    public void enrolmentIssuesTheCertificateAndKeepsTheToken() throws Exception {
        MotpAuthManager manager = enrol("{\"tokenAuth\":\"auth-1\"}");
        assertNotNull(listener.done);
        assertEquals(calls.toString(), 2, calls.size());
        assertTrue(calls.get(0), calls.get(0).startsWith("POST /motp/enrolarEnSIA ") && calls.get(0).contains("\"idMotp\":\"motp-1\"")
                && calls.get(0).contains("\"idInstalacion\":\"inst-1\"") && calls.get(0).contains("\"numper\":\"numper-1\""));
        assertTrue(calls.get(1), calls.get(1).startsWith("POST /sia/") && calls.get(1).contains("\"tokenAuth\":\"auth-1\""));
        // the key is a stripped literal (""), so the sign token is read back under ""
        assertEquals("sign-1", manager.current.transform("", true));
    }

    /** No auth token from the enrolment: no certificate is asked for, and the caller goes on. */
    @Test
    public void noTokenNoCertificate() throws Exception {
        enrol("{}");
        assertNotNull(listener.done);
        assertEquals(calls.toString(), 1, calls.size());
    }

    private final List<String> calls = new CopyOnWriteArrayList<>();
    private final Listener listener = new Listener();

    private MotpAuthManager enrol(String enrolAnswer) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            calls.add(exchange.getRequestMethod() + " " + path + " " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] body = (path.endsWith("enrolarEnSIA") ? enrolAnswer : "{\"tokenSign\":\"sign-1\"}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        EventBus.getDefault().register(listener);
        try {
            MotpAuthManager manager = AppService.getInstance(RuntimeEnvironment.getApplication());
            manager.service.primaryEndpoint = "http://127.0.0.1:" + server.getAddress().getPort();
            manager.service.secondaryEndpoint = manager.service.primaryEndpoint + "/sia";
            manager.service.init();

            manager.authorizeSiava("motp-1", "inst-1", "numper-1", new EmptyMarker8());
            for (int i = 0; i < 100 && listener.done == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            return manager;
        } finally {
            EventBus.getDefault().unregister(listener);
            server.stop(0);
        }
    }
}
