package app.core;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

// The rate-the-app prompt. After a signature the sweet-moments decision (TrialManager.verify: the signature count,
// the days since the last view and rating, the configuration) is taken by CancelOperationPresenter; when it says yes,
// NotificationReceiver's broadcast is set for the configured wait (sweetMoments pushWaitTime, seconds) and posts the
// notification that opens SweetMomentsActivity. The first commit does not hold the code that set it.
public class RatePrompt {

    public static final int REQUEST_CODE = NotificationHelper.SECONDARY_ID;

    public RatePrompt() {
    }

    public static void schedule(Context context) {
        Context app = context.getApplicationContext();
        long waitMillis = ActivityBinder.getInstance(app).getPushWaitTime2() * 1000L;
        PendingIntent broadcast = PendingIntent.getBroadcast(app, REQUEST_CODE, new Intent(app, NotificationReceiver.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarms = app.getSystemService(AlarmManager.class);
        alarms.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + waitMillis, broadcast);
    }
}
