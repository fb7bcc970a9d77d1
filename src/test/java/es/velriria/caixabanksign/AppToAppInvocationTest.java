package es.velriria.caixabanksign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import app.core.AppComponents6;
import app.core.AppSignatureChecker;
import app.core.ConfirmChangeUserActivity;
import app.core.MotpOperationManager;
import app.core.SignaturesActivity2;
import app.core.ViewHolderActivity;
import com.sun.net.httpserver.HttpServer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import app.core.AppContextHolder2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The inbox keeps the app that called it and its return link; a caller is trusted only when its signing certificate matches the app's; after signing the return link is opened. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, sdk = 35)
public class AppToAppInvocationTest {
    @Test
    public void inboxKeepsTheCallerAndItsReturnLink() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        List<String> calls = new CopyOnWriteArrayList<>();
        server.createContext("/", exchange -> {
            calls.add(exchange.getRequestURI().getPath());
            byte[] body = "{\"operacion\":[]}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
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
            // the calling app opens the inbox for a result, with its return link under the (stripped) extra name
            Intent call = new Intent(app, SignaturesActivity2.class).putExtra("", "caller-app://signed");
            ActivityController<SignaturesActivity2> controller = Robolectric.buildActivity(SignaturesActivity2.class, call);
            ComponentName caller = new ComponentName("com.example.caller", "com.example.caller.Main");
            shadowOf(controller.get()).setCallingActivity(caller);
            SignaturesActivity2 inbox = controller.setup().visible().get();
            for (int i = 0; i < 100 && inbox.signatureItems.isEmpty() && calls.isEmpty(); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            shadowOf(Looper.getMainLooper()).idle();
            AppContextHolder2 checker = AppContextHolder2.getInstance(app);
            assertEquals(caller, checker.component);
            assertEquals("caller-app://signed", checker.url);
            assertTrue(AppSignatureChecker.sharedFlag);
            // no operation for the caller: the wrong-user choice shows; "configure" asks to change the user
            assertEquals(View.VISIBLE, inbox.findViewById(R.id.wrongUserLayout).getVisibility());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the button passes on no click in the first half second
            inbox.findViewById(R.id.wrongUserConfigureBtn).performClick();
            ShadowActivity.IntentForResult asked = shadowOf(inbox).getNextStartedActivityForResult();
            assertEquals(ConfirmChangeUserActivity.class.getName(), asked.intent.getComponent().getClassName());
            shadowOf(inbox).receiveResult(asked.intent, 1, null);
            assertFalse(AppSignatureChecker.sharedFlag);
            assertEquals(View.GONE, inbox.findViewById(R.id.wrongUserLayout).getVisibility());
        } finally {
            server.stop(0);
        }
    }

    /** The trusted-caller check stays in force: a caller whose certificate the app can't match still goes through the PSD2 PIN. */
    @Test
    public void anUnmatchedCallerStillGoesThroughThePin() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // the PIN-required marker is a stripped literal: an empty requierePIN asks for the PIN
            byte[] body = "{\"operacion\":[{\"idOperacion\":\"op1\",\"descripcion\":\"Transfer\",\"requierePIN\":\"\"}]}"
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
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
            ActivityController<SignaturesActivity2> controller = Robolectric.buildActivity(SignaturesActivity2.class,
                    new Intent(app, SignaturesActivity2.class).putExtra("", "caller-app://signed"));
            shadowOf(controller.get()).setCallingActivity(new ComponentName("com.example.caller", "com.example.caller.Main"));
            SignaturesActivity2 inbox = controller.setup().visible().get();
            Intent next = null;
            for (int i = 0; i < 100 && next == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
                next = shadowOf(inbox).getNextStartedActivity();
            }
            assertTrue(AppSignatureChecker.sharedFlag);
            assertFalse(AppContextHolder2.getInstance(app).verifyComponentSignature(inbox));
            assertEquals(ViewHolderActivity.class.getName(), next.getComponent().getClassName());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void callerIsCheckedAndReturnLinkOpened() {
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder2 checker = AppContextHolder2.getInstance(app);

        checker.component = null;
        assertFalse(checker.verifyComponentSignature(app));
        checker.component = new ComponentName("com.example.unknown.caller", "com.example.unknown.caller.Main");
        assertFalse(checker.verifyComponentSignature(app));

        checker.url = null;
        assertFalse(checker.hasUrl());
        // the signing screen opens the link from itself
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        assertFalse(checker.openUrl(screen));
        checker.url = "caller-app://signed?op=42";
        assertTrue(checker.hasUrl());
        assertTrue(checker.openUrl(screen));
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals("caller-app://signed?op=42", opened.getDataString());
    }
}
