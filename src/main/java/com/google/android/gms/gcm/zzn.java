/*
 * Contract for three boolean request methods plus a generic opcode dispatch entry.
 */
package com.google.android.gms.gcm;

import android.content.ComponentName;

public interface zzn {

    boolean zzd(Task task);

    boolean zzd(ComponentName component, String tag);

    boolean zzd(ComponentName component);

	Object dispatch(int opcode, Object... args);
}
