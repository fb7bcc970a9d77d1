package es.velriria.caixabanksign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.core.MainActivity;
import app.core.OverviewActivity2;
import app.core.PackageChecker;
import app.core.TaskExecutor;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** "next" pages through the three welcome pages (each shows its title and text) to "ready", which marks the overview seen and opens the no-user screen; "omit" leaves at once. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WelcomeCarouselTest {
    @Test
    public void pagesToReadyAndOmitLeaves() {
        // omit first: the ready flag is kept under a stripped (empty) key that the screens' start also reads
        OverviewActivity2 omitted = Robolectric.buildActivity(OverviewActivity2.class).setup().get();
        omitted.omitButton.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(omitted).getNextStartedActivity().getComponent().getClassName());
        assertTrue(omitted.isFinishing());

        OverviewActivity2 overview = Robolectric.buildActivity(OverviewActivity2.class).setup().get();
        overview.findViewById(R.id.nextRelativeLayout).performClick();
        overview.findViewById(R.id.nextRelativeLayout).performClick();
        assertEquals(2, overview.viewPager.getCurrentItem());
        assertEquals(View.VISIBLE, overview.readyButton.getVisibility());
        assertEquals(View.INVISIBLE, overview.nextLayout.getVisibility());
        assertTrue(shows(overview.viewPager, R.id.component_title, overview.getString(R.string.velriria_sign_prelogin_welcome3_titulo)));
        assertTrue(shows(overview.viewPager, R.id.component_subtitle, overview.getString(R.string.velriria_sign_prelogin_welcome3_texto)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the button's click debounce
        overview.readyButton.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(overview).getNextStartedActivity().getComponent().getClassName());
        assertTrue(PackageChecker.getBoolean(overview, "", false)); // the flag's key is a stripped literal
    }

    private static boolean shows(ViewGroup pages, int id, String text) {
        for (int i = 0; i < pages.getChildCount(); i++) {
            TextView view = pages.getChildAt(i).findViewById(id);
            if (view.isShown() && view.getText().toString().equals(text)) return true;
        }
        return false;
    }

    @Test
    public void backOpensNoUserScreenOnlyWhenOmitAllowed() {
        Intent allowed = new Intent(RuntimeEnvironment.getApplication(), OverviewActivity2.class).putExtra("", true); // the extra's name is a stripped literal
        OverviewActivity2 overview = Robolectric.buildActivity(OverviewActivity2.class, allowed).setup().get();
        overview.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(overview).getNextStartedActivity().getComponent().getClassName());

        OverviewActivity2 plain = Robolectric.buildActivity(OverviewActivity2.class).setup().get();
        plain.onBackPressed();
        assertEquals(TaskExecutor.class.getName(), shadowOf(plain).getNextStartedActivity().getComponent().getClassName()); // the screens' own back: the splash
    }
}
