package es.velriria.caixabanksign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import app.core.AppComponent8;
import app.core.ChoiceSource;
import app.core.ConfirmChangeUserActivity;
import app.core.LoginActivity2;
import app.core.SignaturesActivity2;
import es.velriria.caixabanksign.backend.Backend;
import java.io.File;
import java.lang.reflect.Proxy;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * The inbox's "add" asks to change the user (request 1); "yes" opens the log-in screen and
 * answers 1 to the inbox, "no" answers cancelled and opens nothing; both close the question.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConfirmChangeUserTest {
    @Test
    public void yesGoesOnToLogInAndNoCancels() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Backend backend = Backend.start(new File("stubs/es/velriria/caixabanksign/backend/backend.json"), line -> { });
        try {
            // what the backend selector does with the chosen row
            AppComponent8 selector = AppComponent8.create(app);
            selector.view = (ChoiceSource) Proxy.newProxyInstance(ChoiceSource.class.getClassLoader(),
                    new Class<?>[] {ChoiceSource.class}, (proxy, method, args) -> null);
            selector.updateSettings(backend.url(), backend.url());
            changeUser(app);
        } finally {
            backend.stop();
        }
    }

    private void changeUser(Application app) {
        ActivityController<SignaturesActivity2> inbox = Robolectric.buildActivity(SignaturesActivity2.class,
                new Intent(app, SignaturesActivity2.class)).setup().visible();

        Intent ask = addUser(inbox.get());
        ConfirmChangeUserActivity yes = Robolectric.buildActivity(ConfirmChangeUserActivity.class, ask).setup().get();
        yes.findViewById(R.id.buttonRightYes).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(yes.isFinishing());
        assertEquals(1, shadowOf(yes).getResultCode());
        Intent login = shadowOf(yes).peekNextStartedActivity();
        assertEquals(LoginActivity2.class.getName(), login.getComponent().getClassName());
        shadowOf(inbox.get()).receiveResult(ask, shadowOf(yes).getResultCode(), shadowOf(yes).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        Robolectric.buildActivity(LoginActivity2.class, login).setup(); // the log-in screen opens

        ask = addUser(inbox.get());
        ConfirmChangeUserActivity no = Robolectric.buildActivity(ConfirmChangeUserActivity.class, ask).setup().get();
        no.findViewById(R.id.buttonLeftNo).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(no.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(no).getResultCode());
        assertNull(shadowOf(no).peekNextStartedActivity());
    }

    /** The inbox's "add" button, and the question it opens for request 1. */
    private static Intent addUser(SignaturesActivity2 inbox) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the button's click debounce
        while (shadowOf(inbox).getNextStartedActivityForResult() != null || shadowOf(inbox).getNextStartedActivity() != null) {
            // what the inbox opened on its own before the tap
        }
        inbox.findViewById(R.id.wrongUserConfigureBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult asked = shadowOf(inbox).getNextStartedActivityForResult();
        shadowOf(inbox).getNextStartedActivity(); // the same start
        assertEquals(1, asked.requestCode);
        assertEquals(ConfirmChangeUserActivity.class.getName(), asked.intent.getComponent().getClassName());
        return asked.intent;
    }
}
