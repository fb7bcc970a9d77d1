package es.velriria.caixabanksign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;
import app.core.LoginActivity2;
import app.core.MainActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The "no user configured" screen shows its title and explanation, inflates its ripple button, and confirming opens the log-in screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NoUserScreenTest {
    @Test
    public void confirmOpensLogin() {
        MainActivity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView subtitle = screen.findViewById(R.id.component_subtitle);
        assertTrue(subtitle.isShown());
        assertEquals(screen.getString(R.string.no_user_explanation), subtitle.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the button's click debounce
        screen.findViewById(R.id.acceptCustomButton).performClick();
        assertEquals(LoginActivity2.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
