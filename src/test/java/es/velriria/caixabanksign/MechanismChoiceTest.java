package es.velriria.caixabanksign;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import app.core.AppService;
import app.core.MotpAuthManager;
import app.core.StartupApplication;
import com.sun.net.httpserver.HttpServer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import app.core.AtmActivity;
import app.core.MechanismSelectorActivity;
import app.core.UserAuthActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The mechanism screen lists e-mail and the main mechanism by default; picking the mechanism
 * opens the second-factor authorisation. With the extras set (their stripped keys all decode to "")
 * the branch options are listed too, and the ATM one opens the ATM re-enrolment.
 * The authorisation from that row with no validation before (no /motp/validacion answer to sign): the authorisation
 * screen hides the code input, shows its one button, and the enrolment start reports a generic failure
 * and sends nothing, as the code does (MotpAuthManager's start needs the validation's code and text).
 */
@RunWith(RobolectricTestRunner.class)
public class MechanismChoiceTest {
    @Test
    public void optionsListedAndChosenMechanismOpens() {
        MechanismSelectorActivity plain = Robolectric.buildActivity(MechanismSelectorActivity.class).setup().get();
        RecyclerView list = plain.findViewById(R.id.recyclerMechanisms);
        assertEquals(2, list.getAdapter().getItemCount());
        list.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(UserAuthActivity.class.getName(), shadowOf(plain).getNextStartedActivity().getComponent().getClassName());

        Intent withBranches = new Intent(RuntimeEnvironment.getApplication(), MechanismSelectorActivity.class).putExtra("", true);
        MechanismSelectorActivity branches = Robolectric.buildActivity(MechanismSelectorActivity.class, withBranches).setup().get();
        list = branches.findViewById(R.id.recyclerMechanisms);
        assertEquals(4, list.getAdapter().getItemCount());
        list.getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AtmActivity.class.getName(), shadowOf(branches).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mechanismRowWithoutValidationSendsNothing() throws Exception {
        List<String> calls = new CopyOnWriteArrayList<>();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            calls.add(exchange.getRequestURI().getPath());
            byte[] body = "{}".getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            StartupApplication.setFallbackContext(app);
            MotpAuthManager manager = AppService.getInstance(app);
            manager.service.primaryEndpoint = "http://127.0.0.1:" + server.getAddress().getPort();
            manager.service.secondaryEndpoint = manager.service.primaryEndpoint;
            manager.service.init();

            MechanismSelectorActivity selector = Robolectric.buildActivity(MechanismSelectorActivity.class).setup().get();
            RecyclerView list = selector.findViewById(R.id.recyclerMechanisms);
            list.getChildAt(1).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent opened = shadowOf(selector).getNextStartedActivity();
            UserAuthActivity auth = Robolectric.buildActivity(UserAuthActivity.class, opened).setup().get();
            for (int i = 0; i < 20; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(View.GONE, auth.confirmWrapper.getVisibility());
            assertEquals(View.VISIBLE, auth.confirmButton.getVisibility());
            assertEquals(List.of(), calls);
        } finally {
            server.stop(0);
        }
    }
}
