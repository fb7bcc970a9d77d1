package es.velriria.caixabanksign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import app.core.AdviceActivity2;
import app.core.AppService;
import app.core.DefaultAggregator;
import app.core.HomeActivity;
import app.core.MainActivity;
import app.core.RemoveIdentifierActivity2;
import app.core.RemoveUserFolderActivity2;
import app.core.TextHelper;
import com.sun.net.httpserver.HttpServer;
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
import org.robolectric.shadows.ShadowDialog;

/**
 * One identifier ticked on the identifiers screen and confirmed opens its removal, which sends
 * POST /motp/bajaIdentificador; the folder screen's removal of all sends /motp/eliminaConfiguracion and
 * opens the no-user screen. The log-in in between (password or folder) stands in as the
 * event its answer posts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RemoveIdentifierTest {
    private final List<String> calls = new CopyOnWriteArrayList<>();
    private int removalStatus = 200;
    private String removalBody = "{\"resultado\":\"\"}";

    @Test
    public void oneIsRemovedThenAll() throws Exception {
        HttpServer server = serve();
        Application app = RuntimeEnvironment.getApplication();
        AppService store = AppService.getInstance(app);
        try {
            ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class,
                    new Intent(app, HomeActivity.class)).setup().visible();
            waitFor(() -> home.get().identifierList.getAdapter() != null && home.get().identifierList.getAdapter().getCount() == 2);
            home.get().findViewById(R.id.clearButton).performClick(); // "edit": rows get their tick
            shadowOf(Looper.getMainLooper()).idle();
            home.get().findViewById(R.id.iconSelectUserContent).performClick();
            home.get().findViewById(R.id.onSendClick).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ShadowDialog.getLatestDialog().findViewById(R.id.buttonOK).performClick();
            Intent next = shadowOf(home.get()).getNextStartedActivity();
            assertEquals(RemoveIdentifierActivity2.class.getName(), next.getComponent().getClassName());
            home.pause().stop().destroy();

            ActivityController<RemoveIdentifierActivity2> remove = Robolectric.buildActivity(RemoveIdentifierActivity2.class, next).setup();
            remove.get().inputForm.editText.setText("");
            assertFalse(remove.get().removeButton.pressed); // an emptied field turns the button off
            remove.get().inputForm.editText.setText("1234");
            EventBus.getDefault().post(new TextHelper()); // the password log-in's answer
            Activity shown = waitForStart(remove.get());
            assertTrue(calls.contains("/motp/bajaIdentificador"));
            assertEquals(1, store.deviceList.size());
            assertEquals("USER2", store.deviceList.get(0).name);
            assertEquals(AdviceActivity2.class.getName(), shadowOf(shown).getNextStartedActivity().getComponent().getClassName());
            remove.pause().stop().destroy();

            // all of them, as the remove screen opens the folder screen (the extra's name is stripped: "")
            Intent all = RemoveUserFolderActivity2.forContext(app).extra("", true).get();
            ActivityController<RemoveUserFolderActivity2> folder = Robolectric.buildActivity(RemoveUserFolderActivity2.class, all).setup();
            folder.get().folderField.setText("");
            assertFalse(folder.get().enterButton.pressed);
            folder.get().folderField.setText("FOLDER1");
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            folder.get().findViewById(R.id.enterCustomButton).performClick();
            waitFor(() -> calls.contains("/login/loginCarpetaResultado"));
            EventBus.getDefault().post(new DefaultAggregator()); // the folder log-in's answer
            shown = waitForStart(folder.get());
            assertTrue(calls.contains("/motp/eliminaConfiguracion"));
            assertEquals(MainActivity.class.getName(), shadowOf(shown).getNextStartedActivity().getComponent().getClassName());
        } finally {
            server.stop(0);
        }
    }

    /** A 409 on the removal of all (ApiCallback's CONFLICT) whose code matches (stripped: "", as an answer without one) ends as removed. */
    @Test
    public void aConflictWithoutCodeOnTheRemovalOfAllEndsAsRemoved() throws Exception {
        removalStatus = 409;
        removalBody = "{}";
        HttpServer server = serve();
        try {
            Intent all = RemoveUserFolderActivity2.forContext(RuntimeEnvironment.getApplication()).extra("", true).get();
            ActivityController<RemoveUserFolderActivity2> folder = Robolectric.buildActivity(RemoveUserFolderActivity2.class, all).setup();
            EventBus.getDefault().post(new DefaultAggregator()); // the folder log-in's answer
            Activity shown = waitForStart(folder.get());
            assertTrue(calls.contains("/motp/eliminaConfiguracion"));
            assertEquals(MainActivity.class.getName(), shadowOf(shown).getNextStartedActivity().getComponent().getClassName());
        } finally {
            server.stop(0);
        }
    }

    private HttpServer serve() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            calls.add(path);
            exchange.getRequestBody().readAllBytes();
            String json = path.endsWith("/motp/listaUsuarios") ? "{\"masDatos\":false,\"identificadorUsuario\":["
                    + "{\"identificador\":\"1A\",\"identificadorCLO\":\"USER1\",\"tipoIdentificador\":\"N\"},"
                    + "{\"identificador\":\"2B\",\"identificadorCLO\":\"USER2\",\"tipoIdentificador\":\"N\"}]}"
                    // the expected values are stripped literals and come out empty
                    : path.endsWith("/motp/eliminaConfiguracion") ? removalBody : "{\"indBorradoMotp\":\"N\"}";
            byte[] body = json.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(path.endsWith("/login/loginDatosUsuario") ? 500
                    : path.endsWith("/motp/eliminaConfiguracion") ? removalStatus : 200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        AppService store = AppService.getInstance(RuntimeEnvironment.getApplication());
        store.service.primaryEndpoint = "http://127.0.0.1:" + server.getAddress().getPort();
        store.service.secondaryEndpoint = store.service.primaryEndpoint;
        store.service.init();
        return server;
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static Activity waitForStart(Activity screen) throws InterruptedException {
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        return screen;
    }
}
