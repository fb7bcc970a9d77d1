package es.velriria.caixabanksign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import app.core.AppHolder;
import app.core.LanguageActivity;
import app.core.ValueOps2;
import com.sun.net.httpserver.HttpServer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Choosing a language on the language screen stores it and returns to the caller; from settings it is sent to the backend. */
@RunWith(RobolectricTestRunner.class)
public class LanguageChoiceTest {
    @Test
    public void choosingALanguageStoresItAndReturns() {
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        ValueOps2 store = activity.languageManager.settingsManager;
        activity.findViewById(R.id.language_catala).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the key and the language codes are stripped literals: both come out as "", so only the entry can be checked
        assertNotNull(store.transform("", false));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void fromSettingsTheChoiceIsSentAndTheScreenRestarts() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        List<String> paths = new CopyOnWriteArrayList<>();
        server.createContext("/", exchange -> {
            paths.add(exchange.getRequestURI().getPath());
            exchange.sendResponseHeaders(200, 2);
            exchange.getResponseBody().write("{}".getBytes());
            exchange.close();
        });
        server.start();
        try {
            AppHolder api = AppHolder.getInstance(RuntimeEnvironment.getApplication());
            api.primaryEndpoint = "http://127.0.0.1:" + server.getAddress().getPort();
            api.secondaryEndpoint = api.primaryEndpoint;
            api.init();
            // the menu's extra; its stripped name comes out as ""
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), LanguageActivity.class).putExtra("", true);
            LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class, intent).setup().get();
            activity.findViewById(R.id.language_english).performClick();
            Intent restarted = null;
            for (int i = 0; i < 100 && restarted == null; i++) {
                Thread.sleep(30);
                shadowOf(Looper.getMainLooper()).idle();
                restarted = shadowOf(activity).getNextStartedActivity();
            }
            assertEquals(List.of("/motp/modificacionIdioma"), paths);
            assertEquals(LanguageActivity.class.getName(), restarted.getComponent().getClassName());
        } finally {
            server.stop(0);
        }
    }
}
