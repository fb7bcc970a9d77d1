package es.velriria.caixabanksign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import app.core.LanguageActivity;
import app.core.LegalAdviceActivity;
import app.core.LoginPresenter2;
import app.core.MenuOption;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * After a language is chosen, the menu's legal notice row shows the bundled page of the app's language with its
 * title inserted after the body tag. The language codes are stripped literals, so the language is "" and the page is
 * assets/legal/.html (a placeholder: an empty body).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LegalNoticeScreenTest {
    @Test
    public void theLegalNoticeRowShowsThePageOfTheAppsLanguage() {
        MenuScreens.startApplication();
        // the first-run language screen, as the splash opens it
        LanguageActivity language = MenuScreens.open(new Intent(MenuScreens.app(), LanguageActivity.class));
        language.findViewById(R.id.language_catala).performClick();
        MenuScreens.idle();
        assertTrue(language.isFinishing());
        assertEquals("", LoginPresenter2.getTag());

        LegalAdviceActivity legal = MenuScreens.open(MenuScreens.tapRow(MenuScreens.openMenu(), MenuOption.LEGAL));
        assertEquals("<body>" + legal.getString(R.string.legalnotice_content_title) + "\n</body>\n",
                shadowOf(legal.webView).getLastLoadDataWithBaseURL().data);
    }
}
