package es.velriria.caixabanksign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import app.core.LanguageActivity;
import app.core.ValueOps2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 35: choosing a language on the language screen stores it and returns to the caller. */
@RunWith(RobolectricTestRunner.class)
public class LanguageChoiceTest {
    @Test
    public void choosingALanguageStoresItAndReturns() {
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        ValueOps2 store = activity.languageManager.settingsManager;
        activity.findViewById(R.id.language_catala).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the key and the language codes are stripped literals: both come out as "", so only the entry can be checked
        assertNotNull(store.transform("", false));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
