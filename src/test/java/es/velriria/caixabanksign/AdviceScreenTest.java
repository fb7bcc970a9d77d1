package es.velriria.caixabanksign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import app.core.AdviceActivity2;
import app.core.AdviceType;
import app.core.SignaturesActivity2;
import app.core.TaskExecutor;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The advice screen opened with the intents its callers build. Every extra's name is a stripped
 * literal, so they all share "" and the last one put is what the screen reads: a text is its title and message,
 * a flag sets every flag, another type reads as nothing stored.
 */
@RunWith(RobolectricTestRunner.class)
public class AdviceScreenTest {
    @Test
    public void adviceShowsItsMessage() {
        Intent intent = AdviceActivity2.helperOf(RuntimeEnvironment.getApplication()).extra("", "Operation done").get();
        AdviceActivity2 screen = Robolectric.buildActivity(AdviceActivity2.class, intent).setup().get();
        assertEquals("Operation done", screen.backButton.getText().toString());
        assertEquals("Operation done", screen.actionButton.getText().toString());
        assertEquals("Operation done", screen.continueButton.textView.getText().toString());
        assertTrue(screen.customTitleView.titleView.isShown());
        assertEquals("Operation done", screen.customTitleView.titleView.getText().toString());
    }

    /**
     * As the PSD2 PIN screen's operation error opens it (type, texts, single operation, then a flag set):
     * every flag reads as set, so each button closes the advice to the main screen (the splash, which routes
     * on); the device's back runs the screen's back hook, whose operation (stripped, "") opens the operations,
     * and the advice closes; the link's action is stripped and opens nothing.
     */
    @Test
    public void operationErrorClosesToTheMainScreen() {
        for (String button : new String[] {"acceptCustomButton", "acceptButtonText", "backText"}) {
            AdviceActivity2 screen = open(operationError());
            assertEquals("", screen.operationType);
            click(screen, button);
            assertEquals(button, TaskExecutor.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        }
        AdviceActivity2 screen = open(operationError());
        screen.onBackPressed();
        assertEquals(SignaturesActivity2.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
        screen = open(operationError());
        assertEquals(View.VISIBLE, screen.firstButton.getVisibility());
        click(screen, "updateCustomButton");
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    /**
     * As the mechanism choice opens it (its type alone): the type is read and its animation shown; the
     * operation and the texts read as not stored. The operation names the buttons compare with are stripped
     * too, so "continue" takes the first: reload the configuration, whose address is stripped (no request,
     * no screen).
     */
    @Test
    public void mechanismAdviceShowsItsTypeAndContinues() {
        AdviceActivity2 screen = open(AdviceActivity2.helperOf(RuntimeEnvironment.getApplication())
                .extra("", AdviceType.INFORMATIVE).get());
        assertEquals(AdviceType.INFORMATIVE, screen.adviceType);
        assertEquals(View.VISIBLE, screen.animationView.getVisibility());
        assertEquals("", screen.operationType);
        click(screen, "acceptCustomButton");
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    private static Intent operationError() {
        return AdviceActivity2.helperOf(RuntimeEnvironment.getApplication())
                .extra("", AdviceType.OPERATION_ERROR).extra("", "Error").extra("", "Back").extra("", "")
                .extra("", true).extra("", true).get();
    }

    private static AdviceActivity2 open(Intent intent) {
        AdviceActivity2 screen = Robolectric.buildActivity(AdviceActivity2.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the buttons' click debounce
        return screen;
    }

    private static void click(Activity screen, String idName) {
        int id = screen.getResources().getIdentifier(idName, "id", screen.getPackageName());
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
