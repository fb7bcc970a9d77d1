/*
 * Provider holding one ComponentRegistrar; get passes a constant selector to a private switch that
 * returns ComponentRuntime.Builder._lambda$addComponentRegistrar$0 of the registrar when the
 * remainder is 932, and null otherwise.
 */
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

import app.core.RandomSeeds;

public final class _$$Lambda$ComponentRuntime$Builder$PuZUk0ZoyoJafAUrHnbCxfAdM_4 implements Provider {
    public final ComponentRegistrar f$0;

    public _$$Lambda$ComponentRuntime$Builder$PuZUk0ZoyoJafAUrHnbCxfAdM_4(ComponentRegistrar componentRegistrar) {
        this.f$0 = componentRegistrar;
    }

    @Override
    public final Object get() {
        return ςЏ亭(389978);
    }

    private Object ςЏ亭(int i, Object... objArr) {
        // The divisor is RandomSeeds.nextInt3() XORed with a fixed mask, recomputed on each get; a
        // zero divisor throws ArithmeticException.
        switch (i % (RandomSeeds.nextInt3() ^ 0x7c9f1820)) {
            case 932:
                return ComponentRuntime.Builder._lambda$addComponentRegistrar$0(this.f$0);
            default:
                return null;
        }
    }

    public Object 乎π亭(int i, Object... objArr) {
        return ςЏ亭(i, objArr);
    }
}
