package es.velriria.caixabanksign;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import app.core.AuthenticationService;
import app.core.PasswordActivity;
import com.sun.net.httpserver.HttpServer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 11: forced change of the single-use PIN. The screen's update button checks the new PIN
 * (6 to 10 characters, no personal data, no 5-character run of the username, no run of digits);
 * only a PIN that passes starts the change (/login/cambioPin/inicio through registerDevice; the call
 * comes back through its error path here, see the report).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SingleUsePinChangeTest {
    @Test
    public void onlyASafePinStartsTheChange() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        List<String> calls = new CopyOnWriteArrayList<>();
        server.createContext("/", exchange -> {
            calls.add(exchange.getRequestURI().getPath());
            byte[] body = "{}".getBytes();
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            // created only: the base screen's onPostCreate looks up toolbar views this layout lacks,
            // so the test does the one step of it the check needs (the presenter's view is the screen)
            PasswordActivity activity = Robolectric.buildActivity(PasswordActivity.class).create().get();
            activity.presenter.view = activity;
            AuthenticationService service = activity.presenter.appContextHolder6;
            service.serviceClient.primaryEndpoint = "http://127.0.0.1:" + server.getAddress().getPort();
            service.serviceClient.secondaryEndpoint = service.serviceClient.primaryEndpoint;
            service.serviceClient.init();
            service.userName = "JGARCIA77";
            service.pinState = "MARIA LOPEZ";
            service.trackSelector = null;

            // too short, a run of digits, 5 characters of the username, personal data, then a safe one
            for (String pin : new String[] {"AB12", "345678", "XGARCIA1", "LOPEZ99", "K7PX2Q9"}) {
                activity.currentPasswordField.editText.setText("112233");
                activity.newPasswordField.editText.setText(pin);
                activity.repeatPasswordField.editText.setText(pin);
                activity.updatePasswordButton.setClickable(true);
                activity.onUpdatePasswordClicked();
                for (int i = 0; i < (pin.equals("K7PX2Q9") ? 100 : 20) && calls.isEmpty() && service.trackSelector == null; i++) {
                    Thread.sleep(50);
                    shadowOf(Looper.getMainLooper()).idle();
                }
                // the change was started: it reached the backend or came back through its error path
                assertEquals(pin, pin.equals("K7PX2Q9"), !calls.isEmpty() || service.trackSelector != null);
            }
        } finally {
            server.stop(0);
        }
    }
}
