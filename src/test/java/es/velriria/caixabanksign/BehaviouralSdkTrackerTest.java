package es.velriria.caixabanksign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.MotionEvent;
import app.core.AppSingleton2;
import com.dortevik.revelocksdklib.DortevikSdk;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The DortevikTracker bean opens a session, starts the behavioural SDK with it, feeds it touches and stops it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BehaviouralSdkTrackerTest {
    @Test
    public void trackerStartsFeedsAndStopsTheSdk() {
        Application app = RuntimeEnvironment.getApplication();
        AppSingleton2 tracker = AppSingleton2.getInstance(app);
        assertTrue(tracker.enabled);

        tracker.startSession("user-7");
        assertEquals("user-7", tracker.userId);
        assertNotNull(tracker.sessionId);

        tracker.startSdk(app, tracker.appKey);
        DortevikSdk sdk = tracker.sdks.get(tracker.appKey);
        assertNotNull(sdk);
        assertEquals("user-7", sdk.userId);
        assertEquals(tracker.sessionId, sdk.sessionId);
        assertEquals(tracker.appKey, sdk.position);
        // the customer id literal is stripped, so the SDK waits for one before it connects
        assertTrue(sdk.startPending);

        MotionEvent touch = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 20f, 0);
        tracker.recordTouch(touch);
        touch.recycle();

        tracker.stopSession(tracker.appKey);
        assertTrue(tracker.sdks.isEmpty());
    }
}
