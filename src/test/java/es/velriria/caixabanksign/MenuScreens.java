package es.velriria.caixabanksign;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.core.ActivityBinder;
import app.core.AppSingleton;
import app.core.StartupApplication;
import app.core.StartupBean;
import app.core.BackgroundWorker;
import app.core.MenuOption;
import app.core.MoreOptionsActivity;
import app.core.PreferenceStore;
import app.core.SourceType;
import com.google.gson.Gson;
import es.velriria.caixabanksign.common.configuration.model.ConfigurationBean;
import java.time.Duration;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The menu (MORE tab) as the menu's tests open it, and the few steps they share. */
final class MenuScreens {
    private MenuScreens() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** What the Application does last at start (the legal notice host and its listener; the legal notice's pages). */
    static StartupBean startApplication() {
        StartupApplication.setFallbackContext(app());
        StartupBean bean = AppSingleton.contextFor(app());
        bean.start();
        return bean;
    }

    /** The configuration's settings for this app version, as ConfigurationManager picks them. */
    static void configure(String versionConfigJson) {
        ActivityBinder.getInstance(app()).versionConfig = new Gson().fromJson(versionConfigJson, ConfigurationBean.VersionConfig.class);
    }

    /** A FAQ list loaded as the start loads it: FaqCallback caches a downloaded list (its key is a stripped literal, ""), the splash's FaqLoader reads it. */
    static BackgroundWorker loadFaqList(String json) throws InterruptedException {
        StartupApplication.setFallbackContext(app());
        PreferenceStore.write("", json, SourceType.DEFAULT, true);
        BackgroundWorker loader = BackgroundWorker.getInstance_(app());
        loader.loadFaqList();
        for (int i = 0; i < 100 && !loader.loaded; i++) {
            Thread.sleep(50);
        }
        return loader;
    }

    /** The MORE tab's screen, opened with the Intent the tab builds (SignActivity.onEvent(MORE)). */
    static MoreOptionsActivity openMenu() {
        MoreOptionsActivity menu = open(MoreOptionsActivity.class, new Intent(app(), MoreOptionsActivity.class));
        RecyclerView rows = menu.recyclerView;
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, 1920);
        return menu;
    }

    /** Taps the menu row of the option and returns the Intent it started. */
    static Intent tapRow(MoreOptionsActivity menu, MenuOption option) {
        for (int i = 0; i < menu.items.size(); i++) {
            if (menu.items.get(i).target == option) {
                menu.recyclerView.findViewHolderForAdapterPosition(i).itemView.performClick();
                idle();
                Intent started = shadowOf(menu).getNextStartedActivity();
                assertNotNull(option + " started nothing", started);
                return started;
            }
        }
        throw new AssertionError("no " + option + " row in " + menu.items.size() + " rows");
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().visible().get();
        idle();
        return activity;
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) {
        try {
            return open((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper while background work (a thread, a loopback answer) comes back, until the screen starts something. */
    static Intent waitForStart(Activity screen, long millis) throws InterruptedException {
        for (long waited = 0; waited < millis; waited += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Intent started = shadowOf(screen).getNextStartedActivity();
            if (started != null) {
                return started;
            }
            Thread.sleep(20);
        }
        return null;
    }
}
