package es.velriria.caixabanksign;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import app.core.LanguageActivity;
import app.core.LegalAdviceActivity;
import app.core.MenuOption;
import app.core.MoreOptionsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** Job 33: the more-options menu lists language and legal notice (no FAQ while the list has not loaded); rows open their screens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MoreOptionsTest {
    @Test
    public void menuRowsOpenTheirScreens() {
        MoreOptionsActivity activity = Robolectric.buildActivity(MoreOptionsActivity.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MenuOption.LANGUAGE, activity.items.get(0).target);
        assertEquals(MenuOption.LEGAL, activity.items.get(1).target);
        RecyclerView list = activity.recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowActivity.IntentForResult language = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(LanguageActivity.class.getName(), language.intent.getComponent().getClassName());
        assertEquals(1, language.requestCode);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(LegalAdviceActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
