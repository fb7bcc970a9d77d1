package es.velriria.caixabanksign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import app.core.AppService;
import app.core.PushMessagingService;
import app.core.StartupApplication;
import app.core.TokenListener;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.iid.InstanceIdResult;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The push token's renewal, from its two starts in the app's own Application: the start's token request (StartupApplication.onCreate
 * hands Firebase's token result to a TokenListener; Firebase's servers are not here, so the host completes it as
 * Firebase does), and a new token delivered to the push receiver (PushMessagingService.onNewToken). A token unlike
 * the stored one renews the push inbox (POST /motp/renovacionBuzonPush with the token) and is stored; the same
 * token again asks nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class PushInboxRenewalTest {
    @Test
    public void aNewTokenRenewsTheInboxOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try (LoopbackBackend backend = new LoopbackBackend().selectedIn(app, "")) {
            AppService manager = AppService.getInstance(app);
            // the token's store key is a stripped literal: ""
            manager.current.apply("", "old-token", true);

            new TokenListener((StartupApplication) app).onComplete(Tasks.forResult(token("token-1")));
            LoopbackBackend.waitUntil(() -> "token-1".equals(manager.current.transform("", true)));
            assertEquals(backend.calls.toString(), 1, backend.count("/motp/renovacionBuzonPush"));
            assertEquals("token-1", backend.body("/motp/renovacionBuzonPush").get("token").getAsString());
            assertEquals("token-1", manager.current.transform("", true));

            // the same token at the next start: nothing is sent
            new TokenListener((StartupApplication) app).onComplete(Tasks.forResult(token("token-1")));
            LoopbackBackend.idle(1000);
            assertEquals(1, backend.count("/motp/renovacionBuzonPush"));

            // Firebase replaces the token: the receiver renews with the new one
            PushMessagingService receiver = Robolectric.buildService(PushMessagingService.class).create().get();
            receiver.onNewToken("token-2");
            LoopbackBackend.waitUntil(() -> "token-2".equals(manager.current.transform("", true)));
            assertEquals(2, backend.count("/motp/renovacionBuzonPush"));
            assertTrue(backend.calls.get(backend.calls.size() - 1), backend.calls.get(backend.calls.size() - 1)
                    .startsWith("POST /motp/renovacionBuzonPush ") && backend.calls.get(backend.calls.size() - 1).contains("\"token\":\"token-2\""));
            assertEquals("token-2", manager.current.transform("", true));
        }
    }

    private static InstanceIdResult token(String token) {
        return new InstanceIdResult() {
            @Override
            public String getId() {
                return "installation-1";
            }

            @Override
            public String getToken() {
                return token;
            }
        };
    }
}
