package es.velriria.caixabanksign;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.core.AppComponent8;
import app.core.ChoiceSource;
import es.velriria.caixabanksign.backend.Backend;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/**
 * Starts the program in Robolectric: the Application from the manifest, the backend stand-in
 * (stubs/es/velriria/caixabanksign/backend/) that the app is pointed at as the backend selector does,
 * then the launcher, then every Activity that each one starts. Prints each request the stand-in serves
 * and each screen (class, and every visible view's id, type and text), and writes a PNG of the last
 * screen to target/start-host/last-screen.png. The main looper's clock keeps to real time here, so that
 * the app's timers and the stand-in's answers come in the order they would on a device.
 * Run: mvn -o -q test -Dtest=StartHost
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartHost {
    static final int MAX_SCREENS = 8;
    static final Duration WAIT = Duration.ofSeconds(30);
    static long realMillisPerStep = 5;
    /** The last screen shown by follow. */
    static Activity last;

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Backend backend = Backend.start(new File("stubs/es/velriria/caixabanksign/backend/backend.json"),
                line -> System.out.println("  backend: " + line));
        try {
            // what the backend selector does with the chosen row (its screen's restart is not wanted here):
            // both endpoints, ApiService's and SecondaryApi's (the SIA service), at the stand-in
            AppComponent8 selector = AppComponent8.create(app);
            selector.view = (ChoiceSource) Proxy.newProxyInstance(ChoiceSource.class.getClassLoader(),
                    new Class<?>[] {ChoiceSource.class}, (proxy, method, args) -> null);
            selector.updateSettings(backend.url(), backend.url());
            System.out.println("Backend stand-in: " + backend.url());
            realMillisPerStep = 100;
            follow(MAX_SCREENS);
        } finally {
            backend.stop();
        }
    }

    /** What a user does on a screen that starts nothing by itself on a first run: the view id clicked. */
    static final Map<String, String> USER_STEPS = Map.of(
            "app.core.LanguageActivity", "language_castellano",
            "app.core.OverviewActivity2", "omitCustomTextView",
            "app.core.MainActivity", "acceptCustomButton");

    /**
     * Launches the manifest's launcher and follows the started Activities, doing USER_STEPS where a screen
     * waits for the user; a screen that finishes hands its result to the one below, as Android does.
     * Returns the class names of the screens shown.
     */
    public static List<String> follow(int maxScreens) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        List<String> shown = new ArrayList<>();
        Deque<Activity> stack = new ArrayDeque<>();
        while (intent != null && shown.size() < maxScreens) {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity;
            try {
                activity = Robolectric.buildActivity(cls, intent).setup().get();
            } catch (RuntimeException e) {
                Throwable cause = e;
                while (cause.getCause() != null) cause = cause.getCause();
                System.out.println("== Screen " + (shown.size() + 1) + ": " + cls.getName() + " does not start: " + cause);
                break;
            }
            shown.add(cls.getName());
            stack.push(activity);
            last = activity;
            System.out.println("== Screen " + shown.size() + ": " + cls.getName());
            print(activity.getWindow().getDecorView(), 1);
            if (shown.size() == maxScreens) break;
            intent = waitForNext(app, activity);
            String step = USER_STEPS.get(cls.getName());
            if (intent == null && step != null) {
                System.out.println("  (click #" + step + ")");
                activity.findViewById(app.getResources().getIdentifier(step, "id", app.getPackageName())).performClick();
                intent = waitForNext(app, activity);
            }
            while (intent == null && activity.isFinishing() && stack.size() > 1) {
                stack.pop();
                Activity below = stack.peek();
                System.out.println("  (" + cls.getSimpleName() + " finished: result " + shadowOf(activity).getResultCode() + " to " + below.getClass().getSimpleName() + ")");
                shadowOf(below).receiveResult(new Intent(activity, activity.getClass()), shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
                activity = below;
                intent = waitForNext(app, activity);
            }
        }
        if (!stack.isEmpty()) writePng(stack.peek().getWindow().getDecorView(), new File("target/start-host/last-screen.png"));
        return shown;
    }

    /** Runs the main looper (and lets background threads work) until the activity starts another one; grants what it asks. */
    static Intent waitForNext(Application app, Activity activity) throws InterruptedException {
        ShadowActivity.PermissionsRequest answered = null;
        for (long t = 0; t < WAIT.toMillis(); t += 100) {
            ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
            if (asked != null && asked != answered) {
                answered = asked;
                int[] granted = new int[asked.requestedPermissions.length];
                System.out.println("  (permission request " + asked.requestCode + " granted)");
                activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
            }
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) return next;
            if (activity.isFinishing()) return null;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(realMillisPerStep);
        }
        return null;
    }

    static void print(View view, int depth) {
        if (!view.isShown()) return;
        String id = "";
        if (view.getId() != View.NO_ID) {
            try {
                id = view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException e) {
                id = "0x" + Integer.toHexString(view.getId());
            }
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println("  ".repeat(depth) + view.getClass().getSimpleName() + (id.isEmpty() ? "" : " #" + id) + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), depth + 1);
        }
    }

    static void writePng(View root, File file) throws Exception {
        int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Last screen: " + file.getPath());
    }
}
