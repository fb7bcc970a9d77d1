package es.velriria.caixabanksign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import app.core.AppContextHolder6;
import app.core.AuthenticationService;
import app.core.EntryMapper;
import app.core.PasswordActivity;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * The second-factor step of the PIN change. Where the log-in asked for a second factor, the PIN screen
 * (PasswordActivity) fetches the change's authorisation data (POST /login/cambioPin/autorizacion/inicio) and
 * opens this step (SingleUsePinActivity3) for result 2; the data's validator type sets it up (PIN2: "confirm", the
 * code pad's boxes), and the code is typed on its keyboard.
 * A code the backend refuses (POST /login/cambioPin/autorizacion/resultado) makes the presenter fetch a new one;
 * a code it accepts sends the change's last request, POST /login/cambioPin/resultado with the encrypted PINs
 * the first step kept, once (the accepted result was posted again and again before); the step closes with
 * result OK and the PIN screen with it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PinChangeSecondFactorTest {
    private volatile int codeAnswer = 500;

    @Test
    public void thePinScreenOpensTheStepWhichEndsTheChange() throws Exception {
        List<String> calls = new CopyOnWriteArrayList<>();
        List<String> bodies = new CopyOnWriteArrayList<>();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            calls.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
            bodies.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] body = (exchange.getRequestURI().getPath().equals("/login/cambioPin/inicio")
                    ? "{\"semillaPinActual\":\"5e3a9c01\",\"semillaPinNuevo\":\"77b2f4d8\",\"iteraciones\":10}"
                    : "{\"tipoValidador\":\"PIN2\"}").getBytes(StandardCharsets.UTF_8);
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
            // the PIN change where the log-in asked for a second factor: a PIN that passes is sent,
            // the encrypted PINs are kept and the change's authorisation data fetched; they open this step
            service.userName = "JGARCIA77";
            service.pinState = "MARIA LOPEZ";
            service.delimiter = '2';
            ActivityController<PasswordActivity> pin = Robolectric.buildActivity(PasswordActivity.class,
                    new Intent(app, PasswordActivity.class)).setup();
            pin.get().currentPasswordField.editText.setText("112233");
            pin.get().newPasswordField.editText.setText("K7PX2Q9");
            pin.get().repeatPasswordField.editText.setText("K7PX2Q9");
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            pin.get().updatePasswordButton.performClick();
            waitFor(() -> shadowOf(pin.get()).peekNextStartedActivityForResult() != null);
            ShadowActivity.IntentForResult opened = shadowOf(pin.get()).getNextStartedActivityForResult();
            assertEquals(SingleUsePinActivity3.class.getName(), opened.intent.getComponent().getClassName());
            assertEquals(2, opened.requestCode);
            DatosUsuarioCambioPinResultado kept = service.pinChangeResult;
            pin.pause().stop(); // it goes to the background
            calls.clear();
            bodies.clear();
            SingleUsePinActivity3 activity = Robolectric.buildActivity(SingleUsePinActivity3.class, opened.intent).setup().get();
            waitFor(() -> activity.getString(R.string.confirm).contentEquals(activity.oneButton.textView.getText()));
            assertEquals(List.of(), calls);
            assertEquals(activity.getString(R.string.confirm), activity.oneButton.textView.getText().toString());

            String start = "POST /login/cambioPin/autorizacion/inicio";
            // the code is typed on the step's keyboard: Confirm comes on once its last box holds a digit; a
            // refused code brings a new challenge for the change
            type(activity);
            activity.oneButton.performClick();
            waitFor(() -> calls.size() >= 2 && !activity.presenter.pending);
            assertEquals(List.of("POST /login/cambioPin/autorizacion/resultado", start), calls);

            // the new challenge's code is accepted: the change ends with its last request, once
            codeAnswer = 200;
            calls.clear();
            bodies.clear();
            waitFor(() -> activity.getString(R.string.confirm).contentEquals(activity.oneButton.textView.getText()));
            type(activity);
            activity.oneButton.performClick();
            waitFor(() -> calls.size() >= 2 && !activity.presenter.pending);
            waitFor(() -> calls.size() > 2); // nothing more comes
            assertEquals(List.of("POST /login/cambioPin/autorizacion/resultado", "POST /login/cambioPin/resultado"), calls);
            assertEquals(new com.google.gson.Gson().toJsonTree(kept), com.google.gson.JsonParser.parseString(bodies.get(1)));
            // the kept result went with it, and the accepted result was taken off the bus
            assertEquals(null, service.pinChangeResult);
            assertEquals(null, EventBus.getDefault().getStickyEvent(EntryMapper.class));
            // the step closes with result OK, and the PIN screen with it: the change is over for its caller
            assertTrue(activity.isFinishing());
            shadowOf(pin.get()).receiveResult(opened.intent, Activity.RESULT_OK, shadowOf(activity).getResultIntent());
            pin.start().resume();
            assertTrue(pin.get().isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(pin.get()).getResultCode());
        } finally {
            server.stop(0);
        }
    }

    // the card coordinate's keypad and the VISA code (one plain field each, as on the authorisation screen): the
    // step focuses the field, Confirm stays off until the code fills its digits and the typed code is sent
    @Test
    public void plainFieldTypesTakeTheTypedCode() throws Exception {
        for (String type : new String[] {"TCO_BDV", "VISACODESURE"}) {
            List<String> bodies = new CopyOnWriteArrayList<>();
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", exchange -> {
                String path = exchange.getRequestURI().getPath();
                bodies.add(path + " " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                byte[] body = (path.equals("/login/cambioPin/inicio")
                        ? "{\"semillaPinActual\":\"5e3a9c01\",\"semillaPinNuevo\":\"77b2f4d8\",\"iteraciones\":10}"
                        : "{\"tipoValidador\":\"" + type + "\",\"digitos\":\"4\",\"valoresTeclado\":\"0123456789\",\"tarjetaCoordenadas\":{\"clave\":\"B7\",\"tarjeta\":\"4321\",\"semilla\":\"5e3a\",\"iteraciones\":3}}").getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().add("Content-Type", "application/json");
                exchange.sendResponseHeaders(path.endsWith("autorizacion/resultado") ? 500 : 200, body.length);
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
                service.userName = "JGARCIA77";
                service.pinState = "MARIA LOPEZ";
                service.delimiter = '2';
                PasswordActivity pin = Robolectric.buildActivity(PasswordActivity.class, new Intent(app, PasswordActivity.class)).setup().get();
                pin.currentPasswordField.editText.setText("112233");
                pin.newPasswordField.editText.setText("K7PX2Q9");
                pin.repeatPasswordField.editText.setText("K7PX2Q9");
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
                pin.updatePasswordButton.performClick();
                waitFor(() -> shadowOf(pin).peekNextStartedActivityForResult() != null);
                SingleUsePinActivity3 step = Robolectric.buildActivity(SingleUsePinActivity3.class,
                        shadowOf(pin).getNextStartedActivityForResult().intent).setup().get();
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
                assertTrue(type, step.getCurrentFocus() instanceof android.widget.EditText);
                for (int key : new int[] {R.id.key1, R.id.key2, R.id.key3, R.id.key4}) {
                    assertEquals(type, false, step.oneButton.isClickable());
                    step.findViewById(key).performClick();
                }
                assertTrue(type, step.oneButton.isClickable());
                step.oneButton.performClick();
                waitFor(() -> bodies.stream().anyMatch(b -> b.contains("autorizacion/resultado")));
                String sent = bodies.stream().filter(b -> b.contains("autorizacion/resultado")).findFirst().get();
                assertTrue(sent, sent.contains(type.equals("TCO_BDV") ? "4f62c656d647dc48ae30ff84cea30e8508e1ee09" : "MTIzNA=="));
            } finally {
                server.stop(0);
            }
        }
    }

    // each box takes the second key pressed into it (the first is taken for the box's stripped marker: README)
    private static void type(SingleUsePinActivity3 activity) {
        int[] keys = {R.id.key1, R.id.key2, R.id.key3, R.id.key4, R.id.key5, R.id.key6, R.id.key7, R.id.key8};
        for (int key : keys) {
            assertEquals(false, activity.oneButton.isClickable());
            activity.findViewById(key).performClick();
        }
        assertTrue(activity.oneButton.isClickable());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
