package es.velriria.caixabanksign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.ListView;
import app.core.ApiClientBean;
import app.core.SelectRestActivity;
import app.core.TaskExecutor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The selector stores the chosen "rest" row, and a backend button re-inits ApiClientBean and restarts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BackendSelectorTest {
    @Test
    public void rowIsStoredAndBackendButtonReinitsClient() {
        SelectRestActivity screen = Robolectric.buildActivity(SelectRestActivity.class).setup().get();
        screen.presenter2.session.configFileName = "previous";
        screen.findViewById(R.id.buttonConfig).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        ListView rows = dialog.getListView();
        assertEquals(3, rows.getAdapter().getCount());
        shadowOf(rows).performItemClick(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // the rows' names are stripped literals: the chosen one is stored as it is
        assertEquals(rows.getAdapter().getItem(1), screen.presenter2.session.configFileName);

        ApiClientBean store = screen.presenter2.store;
        store.primaryEndpoint = "http://127.0.0.1:1";
        store.secondaryEndpoint = "http://127.0.0.1:1";
        store.init();
        screen.findViewById(R.id.buttonPRO).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the button's URLs are stripped literals: both endpoints take the chosen (empty) values
        assertEquals("", store.primaryEndpoint);
        assertEquals("", store.secondaryEndpoint);
        assertEquals(TaskExecutor.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
