package es.velriria.caixabanksign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import app.core.BackgroundWorker;
import app.core.FaqListActivity;
import app.core.FaqQuestionDetailActivity;
import app.core.MenuOption;
import app.core.MoreOptionsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * With a FAQ list loaded, the menu's FAQ row opens the list, a question opens its answer and "yes"
 * closes it; with no list the list screen opens empty, and the loader asks for the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FaqAnswerDetailTest {
    // one-word texts: the question row is an HtmlFontTextView, whose stripped separators split a text into its characters
    // (mended on another branch); the language keys of the list are compared with the app's language code, a stripped literal: ""
    static final String LIST = "{\"version\":\"7\",\"localizableFAQList\":[{\"id\":\"q1\",\"localizedQuestions\":"
            + "{\"\":{\"pregunta\":\"Question\",\"respuesta\":\"Answer\"}}}],\"localizableVideoList\":[{\"id\":\"v1\","
            + "\"localizedVideos\":{\"\":{\"brightcoveid\":\"42\",\"title\":\"Video\"}}}]}";

    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, 1920);
    }

    @Test
    public void aQuestionOfTheListOpensItsAnswer() throws Exception {
        MenuScreens.configure("{\"modulos\":{\"helpModule\":{\"enabled\":\"\"}}}");
        MenuScreens.loadFaqList(LIST);
        MoreOptionsActivity menu = MenuScreens.openMenu();
        FaqListActivity list = MenuScreens.open(MenuScreens.tapRow(menu, MenuOption.FAQ));

        ListView questions = list.findViewById(R.id.faqListView);
        layout(questions);
        int first = questions.getHeaderViewsCount();
        assertEquals(first + 1, questions.getCount());
        View row = questions.getChildAt(first);
        assertEquals("Question", ((TextView) row.findViewById(R.id.faqQuestionTextView)).getText().toString());
        row.performClick();
        Intent answerIntent = shadowOf(list).getNextStartedActivity();
        assertEquals(FaqQuestionDetailActivity.class.getName(), answerIntent.getComponent().getClassName());

        FaqQuestionDetailActivity answer = MenuScreens.open(answerIntent);
        assertEquals("Answer", ((TextView) answer.findViewById(R.id.faqQuestionAnswer)).getText().toString());
        // the question and the answer travel under one extra name (stripped: ""), so the title shows the answer too
        assertEquals("Answer", ((TextView) answer.findViewById(R.id.faqQuestionTitle)).getText().toString());
        assertEquals(answer.getString(R.string.more_options_row_help),
                ((TextView) answer.findViewById(R.id.faqToolbarTitle)).getText().toString());
        answer.findViewById(R.id.faqDetailBackButton).performClick();
        assertTrue(answer.isFinishing());
    }

    @Test
    public void withNoListTheScreenIsEmptyAndTheLoaderAsksForTheList() throws Exception {
        BackgroundWorker loader = BackgroundWorker.getInstance_(MenuScreens.app());
        loader.faqList = null; // none cached, none bundled (the loader is process-wide: the other test may have loaded one)
        loader.loaded = false;
        FaqListActivity list = MenuScreens.open(new Intent(MenuScreens.app(), FaqListActivity.class));
        ListView questions = list.findViewById(R.id.faqListView);
        assertEquals(questions.getHeaderViewsCount(), questions.getCount());

        // the configuration names a newer list: with none loaded, the loader wants it (its request is built from a
        // stripped scheme literal and the host alone, so it is not sent)
        MenuScreens.configure("{\"modulos\":{\"helpModule\":{\"enabled\":\"\",\"params\":"
                + "{\"version\":\"8\",\"urlFAQList\":\"http://127.0.0.1:9/help/faq.json\"}}}}");
        loader.downloadFaqFile();
        for (int i = 0; i < 100 && loader.valid == null; i++) {
            Thread.sleep(50);
        }
        assertNotNull(loader.valid);
        assertTrue(loader.valid);
    }
}
