package es.velriria.caixabanksign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;
import app.core.FaqQuestionDetailActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job 37: the FAQ detail screen shows the answer it is given and "yes" closes it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FaqAnswerDetailTest {
    @Test
    public void showsTheAnswerAndYesCloses() {
        Application app = RuntimeEnvironment.getApplication();
        // the extra names are stripped literals: question and answer both travel under ""
        Intent intent = new Intent(app, FaqQuestionDetailActivity.class).putExtra("", "Answer one");
        FaqQuestionDetailActivity activity = Robolectric.buildActivity(FaqQuestionDetailActivity.class, intent).setup().get();

        assertEquals("Answer one", ((TextView) activity.findViewById(R.id.faqQuestionAnswer)).getText().toString());
        assertEquals(app.getString(R.string.more_options_row_help),
                ((TextView) activity.findViewById(R.id.faqToolbarTitle)).getText().toString());
        activity.findViewById(R.id.faqDetailBackButton).performClick();
        assertTrue(activity.isFinishing());
    }
}
