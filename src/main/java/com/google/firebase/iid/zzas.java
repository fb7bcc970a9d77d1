/*
 * Supplies the task that zzaq starts when no request for a pair is pending.
 */
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;

public interface zzas {
    Task<InstanceIdResult> zzs();

    Object 乎π亭(int operation, Object... args);
}
