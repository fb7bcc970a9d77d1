package es.velriria.caixabanksign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import app.core.LanguageActivity;
import app.core.LegalAdviceActivity;
import app.core.SettingsActivity2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 34: the settings screen lists language, legal notice and a read-only version row; the rows open their screens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingsScreenTest {
    @Test
    public void rowsOpenLanguageAndLegalNotice() {
        SettingsActivity2 activity = Robolectric.buildActivity(SettingsActivity2.class).setup().get();
        assertEquals(activity.getString(R.string.language), activity.languageItem.itemText.getText().toString());
        assertFalse(activity.versionItem.isEnabled());
        activity.languageItem.performClick();
        assertEquals(LanguageActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.legalAdviceItem.performClick();
        assertEquals(LegalAdviceActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
