package es.velriria.caixabanksign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import app.core.ActivityBinder;
import app.core.BackgroundWorker;
import app.core.FaqListActivity;
import app.core.LanguageActivity;
import app.core.LegalAdviceActivity;
import app.core.MenuOption;
import app.core.MoreOptionsActivity;
import app.core.PrivacyPolicyActivity2;
import app.core.SettingsActivity2;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * The more-options menu, opened as the MORE tab opens it; its footer shows the installed version. It lists language and legal notice, the FAQ once a
 * list has loaded and the help module is on, and the privacy policy when the configuration turns it on (the "enabled"
 * values compared against are stripped literals: ""); each row opens its screen, and the settings option opens the
 * generated settings screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MoreOptionsTest {
    private static List<MenuOption> targets(MoreOptionsActivity menu) {
        List<MenuOption> targets = new ArrayList<>();
        for (int i = 0; i < menu.items.size(); i++) {
            targets.add(menu.items.get(i).target);
        }
        return targets;
    }

    @Before
    public void noListNoConfiguration() {
        // the beans are process-wide singletons, shared by the tests of this class
        ActivityBinder.getInstance(MenuScreens.app()).versionConfig = null;
        BackgroundWorker loader = BackgroundWorker.getInstance_(MenuScreens.app());
        loader.faqList = null;
        loader.loaded = false;
    }

    @Test
    public void withoutAFaqListOrPolicyTheMenuListsLanguageAndLegalNotice() {
        MoreOptionsActivity menu = MenuScreens.openMenu();
        assertEquals(List.of(MenuOption.LANGUAGE, MenuOption.LEGAL), targets(menu));
        assertEquals("1.0", menu.titleView3.getText().toString()); // the separator and the last-update date are stripped (empty)
    }

    @Test
    public void everyRowOpensItsScreen() throws Exception {
        MenuScreens.configure("{\"modulos\":{\"helpModule\":{\"enabled\":\"\"},"
                + "\"privacyPolicy\":{\"enabled\":\"\",\"content\":{\"es\":\"http://localhost/policy-es\"}}}}");
        BackgroundWorker loader = MenuScreens.loadFaqList("{\"version\":\"7\",\"localizableFAQList\":[],\"localizableVideoList\":[]}");
        assertTrue(loader.loaded);
        MoreOptionsActivity menu = MenuScreens.openMenu();
        assertEquals(List.of(MenuOption.LANGUAGE, MenuOption.FAQ, MenuOption.LEGAL, MenuOption.PRIVACY_POLICY), targets(menu));

        MenuScreens.tapRow(menu, MenuOption.LANGUAGE);
        // the language row starts its screen for a result (1): the menu refreshes when it comes back
        ShadowActivity.IntentForResult language = shadowOf(menu).getNextStartedActivityForResult();
        assertEquals(LanguageActivity.class.getName(), language.intent.getComponent().getClassName());
        assertEquals(1, language.requestCode);
        assertEquals(FaqListActivity.class.getName(), MenuScreens.tapRow(menu, MenuOption.FAQ).getComponent().getClassName());
        assertEquals(LegalAdviceActivity.class.getName(), MenuScreens.tapRow(menu, MenuOption.LEGAL).getComponent().getClassName());
        assertEquals(PrivacyPolicyActivity2.class.getName(),
                MenuScreens.tapRow(menu, MenuOption.PRIVACY_POLICY).getComponent().getClassName());

        // no row of the menu names the settings (the first commit's menu builds none); its option opens the generated screen
        menu.onMenuOptionSelected(MenuOption.SETTINGS);
        assertEquals(SettingsActivity2.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());

        // the tab bar's MORE tab opens the menu again (and closes this one)
        menu.tabs.moreTab.performClick();
        Intent more = shadowOf(menu).getNextStartedActivity();
        assertEquals(MoreOptionsActivity.class.getName(), more.getComponent().getClassName());
        assertTrue(menu.isFinishing());
    }
}
