/*
 * Ties one received broadcast Intent to its PendingResult and makes sure that result is finished
 * at most once. One path is the normal end of the work. The other is a zze task the constructor
 * schedules on the given executor for 9000 ms later. finish() reaches the synchronized block in
 * dispatch, where the shared zzs flag makes the later of the two callers do nothing.
 */
package com.google.firebase.iid;

import android.content.BroadcastReceiver;
import android.content.Intent;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import runtime.DispatchKey;

public final class zzd {
    public final Intent intent;
    public final BroadcastReceiver.PendingResult zzr;

    public final ScheduledFuture<?> zzt;
    /**
     * Set under this object's lock once the PendingResult has been finished, so a second finish
     * from the timeout or from the completed work is ignored.
     */
    public boolean zzs = false;

    public zzd(Intent intent, BroadcastReceiver.PendingResult zzr, ScheduledExecutorService executor) {
        this.intent = intent;
        this.zzr = zzr;
        // The timeout task gets this object, so the broadcast is still released if the work has
        // not finished within 9000 ms. The future is kept so that finish can cancel it.
        zzt = executor.schedule(new zze(this, intent), 9000L, TimeUnit.MILLISECONDS);
    }

    public final void finish() {
        dispatch(448393);
    }

    private Object dispatch(int i, Object... args) {
        // The case is picked by the remainder of i modulo (0x7c9f1820 XOR DispatchKey.get()), so
        // which branch a fixed selector reaches depends on that runtime value.
        switch (i % (0x7c9f1820 ^ DispatchKey.get())) {
            case 1:
                // Finishes the pending broadcast only once and stops the timeout.
                synchronized (this) {
                    if (!this.zzs) {
                        this.zzr.finish();
                        // cancel(false) does not interrupt a timeout task that is already running.
                        // That task's own finish then finds zzs already true.
                        this.zzt.cancel(false);
                        this.zzs = true;
                    }
                }
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }
}
