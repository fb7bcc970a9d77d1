/*
 * Runnable pairing a LazySet with a Provider; run sends a fixed selector to a private switch that
 * adds the Provider to the set only when the remainder is 4085.
 */
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

import app.core.RandomSeeds;

public final class _$$Lambda$ComponentRuntime$tUd7uVmNp5kz4iZuK__w_dKq2BE implements Runnable {
    public final LazySet f$0;
    public final Provider f$1;

    public _$$Lambda$ComponentRuntime$tUd7uVmNp5kz4iZuK__w_dKq2BE(LazySet lazySet, Provider provider) {
        this.f$0 = lazySet;
        this.f$1 = provider;
    }

    @Override
    public final void run() {
        ЭЏ亭(617327);
    }

    private Object ЭЏ亭(int i, Object... objArr) {
        switch (i % (RandomSeeds.nextInt3() ^ 0x7c9f1820)) {
            case 4085:
                // The add is the sole side effect; run ignores the returned null, and other
                // remainders change nothing.
                this.f$0.add(this.f$1);
                return null;
            default:
                return null;
        }
    }

    public Object 乎π亭(int i, Object... objArr) {
        return ЭЏ亭(i, objArr);
    }
}
