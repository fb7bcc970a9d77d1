package es.velriria.caixabanksign;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import app.core.MenuOption;
import app.core.PrivacyPolicyActivity2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** When the configuration turns the privacy policy on, the menu's row opens it, with its title, and it loads the configured URL into its WebView. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrivacyPolicyScreenTest {
    @Test
    public void thePolicyRowLoadsTheConfiguredUrl() {
        // the "enabled" value the menu compares with is a stripped literal: ""
        MenuScreens.configure("{\"modulos\":{\"privacyPolicy\":{\"enabled\":\"\","
                + "\"content\":{\"es\":\"http://localhost/policy-es\",\"en\":\"http://localhost/policy-en\"}}}}");
        PrivacyPolicyActivity2 policy = MenuScreens.open(MenuScreens.tapRow(MenuScreens.openMenu(), MenuOption.PRIVACY_POLICY));
        // the language codes compared against are stripped literals, so the Spanish (default) URL is the one taken
        assertEquals("http://localhost/policy-es", shadowOf(policy.htmlView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, policy.htmlView.getVisibility());
        assertEquals(View.GONE, policy.loadingLayoutSpinner.getVisibility());
        assertEquals(policy.getString(R.string.menu_item_configurar_politicaprivacidad), policy.titleView.getText().toString());
    }
}
