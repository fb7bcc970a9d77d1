package es.velriria.caixabanksign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.widget.TextView;
import android.content.Intent;
import android.widget.ListView;
import app.core.AdviceActivity2;
import app.core.AppComponents6;
import app.core.MotpOperationManager;
import app.core.OperationAuthorizationActivity;
import app.core.SignaturesActivity2;
import app.core.ViewHolderActivity;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import android.os.Looper;
import app.core.Player2;
import app.core.PresenterFactory;
import com.sun.net.httpserver.HttpServer;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The inbox opens the PSD2 PIN screen first; the PIN goes stretched with the backend's seed to /motp/validacionPIN, then a
 * tapped operation opens the sign screen. A first PIN refused with a 409 without code shows the answer's error and leaves the screen
 * usable: the next PIN is sent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class Psd2PinTest {
    @Test
    public void pinIsValidatedBeforeSigning() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            calls.add(exchange.getRequestMethod() + " " + path + " " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // the PIN-required marker is a stripped literal: an empty requierePIN asks for the PIN
            byte[] body = (path.endsWith("obtenerEncriptacion") ? "{\"semilla\":\"s33d\",\"iteraciones\":\"10\"}"
                    : path.endsWith("listaOperaciones") ? "{\"operacion\":[{\"idOperacion\":\"op1\",\"descripcion\":\"Transfer\",\"requierePIN\":\"\"},"
                    + "{\"idOperacion\":\"op2\",\"descripcion\":\"Card\"}]}" : "{}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // the first PIN is refused: a 409 without code
            boolean refused = path.endsWith("validacionPIN") && calls.stream().filter(c -> c.contains("validacionPIN")).count() == 1;
            exchange.sendResponseHeaders(refused ? 409 : 200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            MotpOperationManager manager = AppComponents6.getInstance(app);
            manager.motpService.primaryEndpoint = "http://127.0.0.1:" + server.getAddress().getPort();
            manager.motpService.secondaryEndpoint = manager.motpService.primaryEndpoint;
            manager.motpService.init();
            ActivityController<SignaturesActivity2> inbox = Robolectric.buildActivity(SignaturesActivity2.class,
                    new Intent(app, SignaturesActivity2.class)).setup().visible();
            Intent next = null;
            for (int i = 0; i < 100 && next == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
                next = shadowOf(inbox.get()).getNextStartedActivity();
            }
            assertEquals(ViewHolderActivity.class.getName(), next.getComponent().getClassName());

            ActivityController<ViewHolderActivity> pinScreen = Robolectric.buildActivity(ViewHolderActivity.class, next).setup().visible();
            ViewHolderActivity pin = pinScreen.get();
            for (int attempt = 0; attempt < 2; attempt++) {
                for (int key : new int[]{R.id.key1, R.id.key2, R.id.key3, R.id.key4}) {
                    pin.findViewById(key).performClick();
                }
                // the PIN field's description tells how many digits are typed, not which
                assertFalse(String.valueOf(pin.pinInput.getContentDescription()).contains("1234"));
                pin.findViewById(R.id.toAccessButton).performClick();
                for (int i = 0; i < 100 && !pin.isFinishing() && (ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing()); i++) {
                    Thread.sleep(50);
                    shadowOf(Looper.getMainLooper()).idle();
                }
                if (attempt == 0) {
                    // the refusal shows the answer's error (the generic text: the answer names no code); the screen stays, its keys on
                    Dialog error = ShadowDialog.getLatestDialog();
                    assertEquals(app.getString(R.string.app_generic_error), ((TextView) error.findViewById(R.id.mainTextView)).getText().toString());
                    assertFalse(pin.isFinishing());
                    assertTrue(pin.findViewById(R.id.key1).isEnabled());
                    error.dismiss();
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // the button drops clicks within 500 ms
                }
            }
            assertEquals(5, calls.size());
            assertTrue(calls.get(1), calls.get(1).startsWith("GET /login/obtenerEncriptacion"));
            assertTrue(calls.get(2), calls.get(2).startsWith("POST /motp/validacionPIN") && calls.get(2).contains("\"huella\":\""));
            assertFalse(calls.get(2), calls.get(2).contains("1234"));
            assertTrue(calls.get(4), calls.get(4).startsWith("POST /motp/validacionPIN"));
            assertTrue(pin.isFinishing());
            assertTrue(manager.signing);
            pinScreen.pause().stop().destroy();

            // back on the inbox: the list is asked again and shown, a tapped operation opens the sign screen
            inbox.pause().resume();
            ListView list = inbox.get().findViewById(R.id.operationListView);
            for (int i = 0; i < 100 && list.getChildCount() < 3; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(calls.get(5), calls.get(5).startsWith("POST /motp/listaOperaciones"));
            list.getChildAt(1).performClick();
            assertEquals(OperationAuthorizationActivity.class.getName(),
                    shadowOf(inbox.get()).getNextStartedActivity().getComponent().getClassName());
            inbox.pause().stop().destroy();
        } finally {
            server.stop(0);
        }
    }

    /** The PIN's encryption data refused: a 409 without code is the timeout event (the operation-error advice opens and
     * the screen closes); a 403 gives the screen back (its keys on again). */
    @Test
    public void refusedEncryptionData() throws Exception {
        ActivityController<ViewHolderActivity> timedOut = encryptionAnswered(409);
        assertTrue(timedOut.get().isFinishing());
        assertEquals(AdviceActivity2.class.getName(), shadowOf(timedOut.get()).getNextStartedActivity().getComponent().getClassName());
        timedOut.pause().stop().destroy();
        ActivityController<ViewHolderActivity> forbidden = encryptionAnswered(403);
        assertFalse(forbidden.get().isFinishing());
        assertTrue(forbidden.get().findViewById(R.id.key1).isEnabled());
        forbidden.pause().stop().destroy();
    }

    private ActivityController<ViewHolderActivity> encryptionAnswered(int status) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            calls.add(path);
            byte[] body = (path.endsWith("listaOperaciones") ? "{\"operacion\":[{\"idOperacion\":\"op1\",\"requierePIN\":\"\"},{\"idOperacion\":\"op2\"}]}"
                    : "{}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(path.endsWith("obtenerEncriptacion") ? status : 200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            MotpOperationManager manager = AppComponents6.getInstance(app);
            manager.motpService.primaryEndpoint = "http://127.0.0.1:" + server.getAddress().getPort();
            manager.motpService.secondaryEndpoint = manager.motpService.primaryEndpoint;
            manager.motpService.init();
            ActivityController<SignaturesActivity2> inbox = Robolectric.buildActivity(SignaturesActivity2.class,
                    new Intent(app, SignaturesActivity2.class)).setup().visible();
            Intent next = null;
            for (int i = 0; i < 100 && next == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
                next = shadowOf(inbox.get()).getNextStartedActivity();
            }
            inbox.pause().stop().destroy();
            ActivityController<ViewHolderActivity> pinScreen = Robolectric.buildActivity(ViewHolderActivity.class, next).setup().visible();
            for (int key : new int[]{R.id.key1, R.id.key2, R.id.key3, R.id.key4, R.id.toAccessButton}) {
                pinScreen.get().findViewById(key).performClick();
            }
            int asked = calls.size();
            for (int i = 0; i < 100 && (calls.size() == asked || !pinScreen.get().findViewById(R.id.key1).isEnabled()) && !pinScreen.get().isFinishing(); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(calls.toString(), calls.get(calls.size() - 1).endsWith("obtenerEncriptacion"));
            return pinScreen;
        } finally {
            server.stop(0);
        }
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
