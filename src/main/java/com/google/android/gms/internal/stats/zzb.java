/*
 * Closeable with one shared instance, zza; the static factory and close each send a fixed index
 * through a switch whose divisor is set at run time.
 */
package com.google.android.gms.internal.stats;

import androidx.annotation.Nullable;

import java.io.Closeable;

import app.core.RandomSeeds;

public final class zzb implements Closeable {
    public static final zzb zza = new zzb(false, null);

    /**
     * Both arguments are ignored and no state is kept.
     */
    public zzb(boolean active, @Nullable zzd h) {}

    public static zzb zza(boolean wakeLock, @Nullable zzc config) {
        // Any case other than 3 returns null, which casts to a null zzb without error.
        return (zzb) י_亭_8(250575, wakeLock, config);
    }

    // Dispatches on the call index reduced by a runtime key.
    public static Object י_亭_8(int i, Object... os) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3:
                {
                    ((Boolean) os[0]).booleanValue();
                    zzc config = (zzc) os[1];
                    return zza;
                }
            default:
                return null;
        }
    }

    private Object __亭_95(int i, Object... os) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            // Both branches return null, so close does nothing unless the divisor is zero.
            case 587:
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void close() {
        __亭_95(613829);
    }

    public Object 乎π亭(int i, Object... os) {
        return __亭_95(i, os);
    }
}
