/*
 * Provider capturing a ComponentRuntime and a Component; on get, when the remainder is 932, it
 * wraps both in a new RestrictedComponentContainer and returns whatever the component's factory
 * creates from it, otherwise null.
 */
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

import app.core.RandomSeeds;

public final class _$$Lambda$ComponentRuntime$CLI_XObGztS2iu7RD22eoA3PpJU implements Provider {
    public final ComponentRuntime f$0;
    public final Component f$1;

    public _$$Lambda$ComponentRuntime$CLI_XObGztS2iu7RD22eoA3PpJU(ComponentRuntime componentRuntime, Component component) {
        this.f$0 = componentRuntime;
        this.f$1 = component;
    }

    @Override
    public final Object get() {
        return _Џ亭_5(60278);
    }

    private Object _Џ亭_5(int i, Object... objArr) {
        switch (i % (RandomSeeds.nextInt3() ^ 0x7c9f1820)) {
            case 932:
                // A fresh container is built on every call and nothing is cached here, so each
                // successful get invokes the factory again and may return a different object.
                return this.f$1.getFactory().create(new RestrictedComponentContainer(this.f$1, this.f$0));
            default:
                return null;
        }
    }

    public Object 乎π亭(int i, Object... objArr) {
        return _Џ亭_5(i, objArr);
    }
}
