/*
 * close, finalize and the public 乎π亭 entry all send an index into one private switch whose divisor
 * comes from RandomSeeds.nextInt3() at run time.
 */
package com.google.android.gms.internal.stats;

import java.io.Closeable;

import app.core.RandomSeeds;

public class zza implements Closeable {
    // Dispatches on the call index reduced by a runtime key.
    private Object __亭_94(int i, Object... os) {
        // If the XOR yields zero, the % throws ArithmeticException.
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                synchronized (this) {}
                return null;
            case 587:
                // throw null raises a NullPointerException.
                throw null;
            default:
                return null;
        }
    }

    @Override
    public void close() {
        __亭_94(481949);
    }

    @Override
    public void finalize() {
        __亭_94(323107);
    }

    public Object 乎π亭(int i, Object... os) {
        return __亭_94(i, os);
    }
}
