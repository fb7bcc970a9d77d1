package es.velriria.caixabanksign;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import org.robolectric.RuntimeEnvironment;
import app.core.Analytics;
import app.core.NavigationTarget;
import app.core.PerfTraceManager;
import app.core.TraceKey;
import com.google.firebase.perf.metrics.Trace;
import java.util.HashMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** An analytics event the app records goes to Firebase Analytics and opens/closes its performance trace. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AnalyticsTraceTest {
    @Test
    public void startAndEndEventsDriveThePerformanceTrace() {
        Analytics.init(RuntimeEnvironment.getApplication());
        PerfTraceManager perf = PerfTraceManager.getInstance();
        assertNotNull(perf.performance);

        Analytics.logValues(NavigationTarget.FIRST_START.eventName, new HashMap<>());
        Trace trace = perf.traces.get(TraceKey.FIRST);
        assertNotNull(trace);
        // a second start does not replace the running trace
        Analytics.logValues(NavigationTarget.FIRST_START.eventName, new HashMap<>());
        assertSame(trace, perf.traces.get(TraceKey.FIRST));

        HashMap<String, Object> values = new HashMap<>();
        values.put("step", 2);
        Analytics.logValues(NavigationTarget.FIRST_END.eventName, values);
        assertNull(perf.traces.get(TraceKey.FIRST));
    }

    @Test
    public void resetSendsPendingEventsAsTheThirdEndEvent() {
        Analytics.init(RuntimeEnvironment.getApplication());
        PerfTraceManager perf = PerfTraceManager.getInstance();
        Analytics.logValues(NavigationTarget.THIRD_START.eventName, new HashMap<>());
        assertNotNull(perf.traces.get(TraceKey.THIRD));
        Analytics.addPending("a");
        Analytics.addPending("b");
        Analytics.reset();
        assertTrue(Analytics.pendingEvents.isEmpty());
        assertNull(perf.traces.get(TraceKey.THIRD));
    }
}
