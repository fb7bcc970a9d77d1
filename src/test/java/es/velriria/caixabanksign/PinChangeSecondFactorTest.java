package es.velriria.caixabanksign;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import app.core.AppContextHolder6;
import app.core.AuthenticationService;
import app.core.EntryMapper;
import app.core.SingleUsePinActivity3;
import com.sun.net.httpserver.HttpServer;
import es.telsania.app.service.login.DatosUsuarioCambioPinResultado;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Job 12: the second-factor step of the PIN change. The screen (direct mode) asks OtpStatePresenter's
 * authentication service for the change's authorisation data (POST /login/cambioPin/autorizacion/inicio);
 * the answer's validator type reaches the presenter, which sets the screen up for it (PIN2: "confirm").
 * A code the backend refuses (POST /login/cambioPin/autorizacion/resultado) makes the presenter fetch a new one;
 * a code it accepts sends the change's last request, POST /login/cambioPin/resultado with the encrypted PINs
 * the first step kept, once (the accepted result was posted again and again before), and the screen is reset.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PinChangeSecondFactorTest {
    private volatile int codeAnswer = 500;

    @Test
    public void screenFetchesTheAuthorisationDataAndShowsItsValidator() throws Exception {
        List<String> calls = new CopyOnWriteArrayList<>();
        List<String> bodies = new CopyOnWriteArrayList<>();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            calls.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
            bodies.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] body = "{\"tipoValidador\":\"PIN2\"}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // the code sent is refused, or accepted
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().endsWith("autorizacion/resultado") ? codeAnswer : 200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            AuthenticationService service = AppContextHolder6.getInstance(app);
            service.serviceClient.primaryEndpoint = "http://127.0.0.1:" + server.getAddress().getPort();
            service.serviceClient.secondaryEndpoint = service.serviceClient.primaryEndpoint;
            service.serviceClient.init();
            // left by the PIN change's first step (job 11) where the log-in asked for a second factor
            DatosUsuarioCambioPinResultado kept = new DatosUsuarioCambioPinResultado();
            kept.setPinActualCifrado("A1");
            kept.setPinNuevoCifrado("N2");
            kept.setPinNuevoConfirmacionCifrado("N2");
            service.pinChangeResult = kept;

            // direct mode (its extra's key is a stripped literal)
            SingleUsePinActivity3 activity = Robolectric.buildActivity(SingleUsePinActivity3.class,
                    new Intent(app, SingleUsePinActivity3.class).putExtra("", true)).setup().get();
            waitFor(() -> activity.getString(R.string.confirm).contentEquals(activity.oneButton.textView.getText()));
            String start = "POST /login/cambioPin/autorizacion/inicio";
            assertEquals(List.of(start), calls);
            assertEquals(activity.getString(R.string.confirm), activity.oneButton.textView.getText().toString());

            // the code is confirmed (what typing it does: the button can be pressed); a refused code
            // brings a new challenge for the change
            activity.oneButton.setClickable(true);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            activity.oneButton.performClick();
            waitFor(() -> calls.size() >= 3 && !activity.presenter.pending);
            assertEquals(List.of(start, "POST /login/cambioPin/autorizacion/resultado", start), calls);

            // the new challenge's code is accepted: the change ends with its last request, once
            codeAnswer = 200;
            calls.clear();
            bodies.clear();
            waitFor(() -> activity.getString(R.string.confirm).contentEquals(activity.oneButton.textView.getText()));
            activity.oneButton.setClickable(true);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            activity.oneButton.performClick();
            waitFor(() -> calls.size() >= 2 && !activity.presenter.pending);
            waitFor(() -> calls.size() > 2); // nothing more comes
            assertEquals(List.of("POST /login/cambioPin/autorizacion/resultado", "POST /login/cambioPin/resultado"), calls);
            assertEquals("{\"pinActualCifrado\":\"A1\",\"pinNuevoCifrado\":\"N2\",\"pinNuevoConfirmacionCifrado\":\"N2\"}",
                    bodies.get(1));
            // the kept result went with it, and the accepted result was taken off the bus
            assertEquals(null, service.pinChangeResult);
            assertEquals(null, EventBus.getDefault().getStickyEvent(EntryMapper.class));
        } finally {
            server.stop(0);
        }
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
