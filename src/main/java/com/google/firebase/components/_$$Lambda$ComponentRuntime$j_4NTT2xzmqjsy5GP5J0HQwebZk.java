/*
 * Runnable pairing an OptionalProvider with a Provider; run routes a fixed selector through a
 * private switch and, when the remainder is 4085, calls set on the OptionalProvider with the
 * Provider.
 */
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

import app.core.RandomSeeds;

public final class _$$Lambda$ComponentRuntime$j_4NTT2xzmqjsy5GP5J0HQwebZk implements Runnable {
    public final OptionalProvider f$0;
    public final Provider f$1;

    public _$$Lambda$ComponentRuntime$j_4NTT2xzmqjsy5GP5J0HQwebZk(OptionalProvider optionalProvider, Provider provider) {
        this.f$0 = optionalProvider;
        this.f$1 = provider;
    }

    @Override
    public final void run() {
        ᎣЏ亭(221687);
    }

    private Object ᎣЏ亭(int i, Object... objArr) {
        switch (i % (RandomSeeds.nextInt3() ^ 0x7c9f1820)) {
            case 4085:
                // Both branches return null and run discards it, so this set call is the only
                // effect; any other remainder leaves the OptionalProvider untouched.
                this.f$0.set(this.f$1);
                return null;
            default:
                return null;
        }
    }

    public Object 乎π亭(int i, Object... objArr) {
        return ᎣЏ亭(i, objArr);
    }
}
