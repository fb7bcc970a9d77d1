package es.velriria.caixabanksign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import app.core.AppComponents6;
import app.core.MotpOperationManager;
import app.core.NotificationReceiver;
import app.core.OperationAuthorizationActivity;
import app.core.PackageChecker;
import app.core.StartupApplication;
import app.core.SweetMomentsActivity;
import app.core.TrialManager;
import com.sun.net.httpserver.HttpServer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

/**
 * A signature made on the operation's screen counts; when the sweet-moments decision (TrialManager: the
 * signature count against the configured one, the days since the last view and rating) says yes, NotificationReceiver's
 * broadcast is set for the configured wait. It posts the rate notification, which opens the rate screen: its close image
 * shares, and its accept button records the rating and closes the task.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SweetMomentsCloseTest {
    @Test
    public void theFifthSignaturePromptsTheRatingAndItsScreenWorks() throws Exception {
        Application app = MenuScreens.app();
        StartupApplication.setFallbackContext(app);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        AtomicBoolean signed = new AtomicBoolean();
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            exchange.getRequestBody().readAllBytes();
            if (path.endsWith("/firmaOperacion")) {
                signed.set(true);
            }
            byte[] body = (path.endsWith("/listaOperaciones")
                    ? "{\"operacion\":[{\"idOperacion\":\"op1\",\"descripcion\":\"Transfer\",\"textoFirma\":\"sign-me\"}]}"
                    : "{\"resultado\":\"\"}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            MotpOperationManager manager = AppComponents6.getInstance(app);
            manager.motpService.primaryEndpoint = "http://127.0.0.1:" + server.getAddress().getPort();
            manager.motpService.secondaryEndpoint = manager.motpService.primaryEndpoint;
            manager.motpService.init();
            manager.requestOperations(true, true);
            for (int i = 0; i < 100 && manager.operations == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            OperationAuthorizationActivity screen = Robolectric.buildActivity(OperationAuthorizationActivity.class).setup().get();
            screen.operationId = "op1"; // as the inbox hands it (the generated screen reads no extras yet)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the button's click debounce
            // four signatures before this one (the counter's key is a stripped literal, "", which every stored value
            // shares: the count holds while nothing else is stored)
            PackageChecker.putInt(app, "", 4);
            screen.findViewById(R.id.signCustomButton).performClick();
            ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
            for (int i = 0; i < 200 && alarms.peekNextScheduledAlarm() == null; i++) {
                Thread.sleep(25);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(signed.get());
            assertEquals(5, PackageChecker.getInt(app, "", 0));
            ShadowAlarmManager.ScheduledAlarm prompt = alarms.peekNextScheduledAlarm();
            assertNotNull("no rate prompt was set", prompt);
            Intent broadcast = shadowOf(prompt.operation).getSavedIntent();
            assertEquals(NotificationReceiver.class.getName(), broadcast.getComponent().getClassName());
            // set for the configured wait (pushWaitTime, 60 s when the configuration has none)
            assertEquals(60_000L, prompt.triggerAtTime - android.os.SystemClock.elapsedRealtime(), 10_000L);

            // the alarm goes off: its broadcast reaches the receiver (the manifest's), which posts the rate notification
            alarms.fireAlarm(prompt);
            shadowOf(Looper.getMainLooper()).idle();
            Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1002);
            assertNotNull(notification);
            List<Intent> opened = shadowOf(notification.contentIntent).getSavedIntents() == null ? null
                    : List.of(shadowOf(notification.contentIntent).getSavedIntents());
            Intent rateIntent = opened.get(opened.size() - 1);
            assertEquals(SweetMomentsActivity.class.getName(), rateIntent.getComponent().getClassName());

            SweetMomentsActivity rate = MenuScreens.open(rateIntent);
            // the close image runs the share handler: a chooser to send the app's name
            rate.findViewById(R.id.buttonClose).performClick();
            Intent chooser = shadowOf(rate).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals(rate.getString(R.string.app_name), send.getStringExtra(Intent.EXTRA_TEXT));

            // the accept button records the rating (its keys are stripped: "" holds the last value, the rated flag) and
            // closes the task; the store link's action is stripped, so no screen is started for it
            rate.findViewById(R.id.acceptCustomButton).performClick();
            assertTrue(PackageChecker.getBoolean(rate, "", false));
            assertNull(shadowOf(rate).getNextStartedActivity());
            assertTrue(rate.isFinishing());

            // later screens read their stored values past the flag (a value of another type reads as not stored)
            assertTrue(MenuScreens.openMenu().items.size() >= 2);
        } finally {
            server.stop(0);
        }
    }
}

