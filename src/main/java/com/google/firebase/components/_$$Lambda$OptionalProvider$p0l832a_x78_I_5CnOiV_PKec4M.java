/*
 * Stateless DeferredHandler with one shared INSTANCE whose handle ignores the provider it
 * receives.
 */
package com.google.firebase.components;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import app.core.RandomSeeds;

public final class _$$Lambda$OptionalProvider$p0l832a_x78_I_5CnOiV_PKec4M implements Deferred.DeferredHandler {
    public static final _$$Lambda$OptionalProvider$p0l832a_x78_I_5CnOiV_PKec4M INSTANCE = new _$$Lambda$OptionalProvider$p0l832a_x78_I_5CnOiV_PKec4M();

    @Override
    public final void handle(Provider provider) {
        ธЏ亭(622400, provider);
    }

    private Object ธЏ亭(int i, Object... objArr) {
        switch (i % (RandomSeeds.nextInt3() ^ 0x7c9f1820)) {
            // Both branches return null without reading objArr, so handle has no effect for any
            // divisor, except that a zero divisor makes the modulo throw.
            case 2564:
                return null;
            default:
                return null;
        }
    }

    public Object 乎π亭(int i, Object... objArr) {
        return ธЏ亭(i, objArr);
    }
}
