package es.velriria.caixabanksign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import app.core.LanguageActivity;
import app.core.LegalAdviceActivity;
import app.core.MenuOption;
import app.core.MoreOptionsActivity;
import app.core.SettingsActivity2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The settings screen, opened by the menu's settings option, lists language, legal notice and a read-only row with the installed version; the rows open their screens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingsScreenTest {
    @Test
    public void rowsOpenLanguageAndLegalNotice() {
        MenuScreens.startApplication();
        MoreOptionsActivity menu = MenuScreens.openMenu();
        menu.onMenuOptionSelected(MenuOption.SETTINGS);
        SettingsActivity2 settings = MenuScreens.open(shadowOf(menu).getNextStartedActivity());

        assertEquals(settings.getString(R.string.language), settings.languageItem.itemText.getText().toString());
        assertFalse(settings.versionItem.isEnabled());
        assertTrue(settings.versionItem.itemText.getText().toString().contains("1.0"));
        settings.languageItem.performClick();
        assertEquals(LanguageActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        settings.legalAdviceItem.performClick();
        Intent legal = shadowOf(settings).getNextStartedActivity();
        assertEquals(LegalAdviceActivity.class.getName(), legal.getComponent().getClassName());
        LegalAdviceActivity notice = MenuScreens.open(legal);
        assertEquals("<body>" + notice.getString(R.string.legalnotice_content_title) + "\n</body>\n",
                shadowOf(notice.webView).getLastLoadDataWithBaseURL().data);
    }
}
