/*
 * Provider that stores one ComponentRegistrar; get feeds a constant selector to a private switch
 * returning ComponentRuntime._lambda$toProviders$1 for that registrar when the remainder is 932,
 * and null for any other remainder.
 */
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

import app.core.RandomSeeds;

public final class _$$Lambda$ComponentRuntime$HmRpUE8DZPzj3YsHa6IUamGMsDE implements Provider {
    public final ComponentRegistrar f$0;

    public _$$Lambda$ComponentRuntime$HmRpUE8DZPzj3YsHa6IUamGMsDE(ComponentRegistrar componentRegistrar) {
        this.f$0 = componentRegistrar;
    }

    @Override
    public final Object get() {
        return _Џ亭_6(594392);
    }

    private Object _Џ亭_6(int i, Object... objArr) {
        // RandomSeeds.nextInt3() is read on every call, so whether the registrar is forwarded is
        // settled per get.
        switch (i % (RandomSeeds.nextInt3() ^ 0x7c9f1820)) {
            case 932:
                return ComponentRuntime._lambda$toProviders$1(this.f$0);
            default:
                return null;
        }
    }

    public Object 乎π亭(int i, Object... objArr) {
        return _Џ亭_6(i, objArr);
    }
}
