package es.velriria.caixabanksign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import app.core.AppContextHolder6;
import app.core.AppService;
import app.core.AuthenticationService;
import app.core.BaseActivity;
import app.core.DecimalConverter;
import app.core.ErrorInfo;
import app.core.MotpAuthManager;
import app.core.PasswordActivity;
import app.core.SumAggregator;
import app.core.UnlockPinActivity;
import app.core.UserAuthActivity;
import com.sun.net.httpserver.HttpServer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * Company folder log-in, from its screen (BaseActivity, LoginFolderActivity's generated class).
 * An empty folder keeps the button off; a folder goes to /login/loginCarpetaResultado (folder, demo
 * flag off), then LoginPresenter asks /login/loginDatosUsuario; its PIN state (stripped names: '0')
 * is posted as DefaultAggregator, on which the folder presenter (SignDialogHandler) goes on to the
 * tagged validation /motp/validacion and its answer opens the authorisation screen. The presenter's
 * other outcome events open the PIN change for result 1 (SumAggregator, a PIN state of '1' or '2')
 * and the PIN unlock (DecimalConverter, a blocked folder).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FolderLoginTest {
    @Test
    public void folderIsSentUserDataAskedAndTheOutcomeOpens() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        List<String> calls = new CopyOnWriteArrayList<>();
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            calls.add(exchange.getRequestMethod() + " " + path + " " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            String json = "{}";
            if (path.endsWith("loginDatosUsuario")) json = "{\"datos\":{\"pair\":[]}}";
            // the mechanism codes are stripped literals too: "" is the enrolment's
            if (path.endsWith("/motp/validacion")) json = "{\"codValidacion\":\"V1\",\"textoFirma\":\"text\",\"listaMecanismos\":[\"\"]}";
            byte[] body = json.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            // what the backend selector (ConfigBean.updateSettings) does
            String url = "http://127.0.0.1:" + server.getAddress().getPort();
            AuthenticationService service = AppContextHolder6.getInstance(app);
            service.serviceClient.primaryEndpoint = url;
            service.serviceClient.secondaryEndpoint = url;
            service.serviceClient.init();
            MotpAuthManager manager = AppService.getInstance(app);
            manager.service.primaryEndpoint = url;
            manager.service.secondaryEndpoint = url;
            manager.service.init();

            BaseActivity folder = Robolectric.buildActivity(BaseActivity.class).setup().get();
            assertFalse(folder.enterCustomButton.isClickable());
            click(folder);
            assertEquals(List.of(), calls);

            folder.folderInput.editText.setText("FOLDER7");
            assertTrue(folder.enterCustomButton.isClickable());
            click(folder);
            Intent outcome = next(folder);

            assertTrue(calls.toString(), calls.size() >= 3);
            assertTrue(calls.get(0), calls.get(0).startsWith("POST /login/loginCarpetaResultado ")
                    && calls.get(0).contains("\"carpeta\":\"FOLDER7\"") && calls.get(0).contains("\"demo\":false"));
            assertTrue(calls.get(1), calls.get(1).startsWith("POST /login/loginDatosUsuario "));
            assertTrue(calls.get(2), calls.get(2).startsWith("GET /motp/validacion "));
            assertNotNull(outcome);
            assertEquals(UserAuthActivity.class.getName(), outcome.getComponent().getClassName());

            // the screen's other outcomes, as LoginResultHandler and LoginPresenter post them
            EventBus.getDefault().post(new SumAggregator());
            ShadowActivity.IntentForResult password = shadowOf(folder).getNextStartedActivityForResult();
            assertEquals(PasswordActivity.class.getName(), password.intent.getComponent().getClassName());
            assertEquals(1, password.requestCode);
            service.trackSelector = new ErrorInfo();
            EventBus.getDefault().post(new DecimalConverter());
            assertEquals(UnlockPinActivity.class.getName(), shadowOf(folder).getNextStartedActivity().getComponent().getClassName());
        } finally {
            server.stop(0);
        }
    }

    // a click as the user makes it (the button drops clicks within 500 ms of the last one)
    private static void click(BaseActivity folder) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        folder.findViewById(R.id.enterCustomButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent next(Activity activity) throws InterruptedException {
        Intent started = null;
        for (int i = 0; i < 200 && started == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(activity).getNextStartedActivity();
        }
        return started;
    }
}
