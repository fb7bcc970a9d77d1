/*
 * Holds a default zze and a current zze that starts as that default; zza() returns the current one
 * only for case 2.
 */
package com.google.android.gms.internal.stats;

import app.core.RandomSeeds;

public final class zzh {
    public static final zze zza = new zzg(null);
    /**
     * volatile makes a replacement visible to other threads without locking.
     */
    public static volatile zze zzb = zzh.zza;

    public static zze zza() {
        return (zze) ऊ_亭_8(389048);
    }

    // Dispatches on the call index reduced by a runtime key.
    public static Object ऊ_亭_8(int i, Object... os) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                return zzb;
            default:
                return null;
        }
    }
}
