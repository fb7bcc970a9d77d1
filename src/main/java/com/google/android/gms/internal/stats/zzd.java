/*
 * Subclass of zza whose own switch runs first and hands unmatched indices to zza's switch.
 */
package com.google.android.gms.internal.stats;

import app.core.RandomSeeds;

public final class zzd extends zza {
    // Handles its own indices and passes the rest to the superclass.
    private Object Ǔ_亭_8(int i, Object... os) {
        int m = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (m) {
            case 2:
                return null;
            case 587:
                // throw null raises a NullPointerException.
                throw null;
            default:
                // The reduced value m, not i, is forwarded, so zza reduces it a second time.
                return super.乎π亭(m, os);
        }
    }

    @Override
    public final void close() {
        Ǔ_亭_8(158843);
    }

    @Override
    public final void finalize() {
        Ǔ_亭_8(197822);
    }

    @Override
    public Object 乎π亭(int i, Object... os) {
        return Ǔ_亭_8(i, os);
    }
}
