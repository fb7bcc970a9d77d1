/*
 * Wraps one object as a ComponentFactory: create ignores the container and sends a fixed selector
 * to a private switch that returns either that object or null.
 */
package com.google.firebase.components;

import app.core.RandomSeeds;

public final class _$$Lambda$Component$7yY_HNIPR6WlFLeM3WGK_K88BE8 implements ComponentFactory {
    public final Object f$0;

    public _$$Lambda$Component$7yY_HNIPR6WlFLeM3WGK_K88BE8(Object obj) {
        this.f$0 = obj;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return ǔЏ亭(343549, componentContainer);
    }

    private Object ǔЏ亭(int i, Object... objArr) {
        // Only a remainder of 661 returns f$0; the divisor comes from RandomSeeds.nextInt3() on
        // every call, so the result is decided at call time.
        switch (i % (RandomSeeds.nextInt3() ^ 0x7c9f1820)) {
            case 661:
                return this.f$0;
            default:
                return null;
        }
    }

    public Object 乎π亭(int i, Object... objArr) {
        return ǔЏ亭(i, objArr);
    }
}
