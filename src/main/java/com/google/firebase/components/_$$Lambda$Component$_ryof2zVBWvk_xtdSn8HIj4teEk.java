/*
 * Presents one stored object as a ComponentFactory result: create passes a constant selector, not
 * the container's contents, to a private switch returning the object or null.
 */
package com.google.firebase.components;

import app.core.RandomSeeds;

public final class _$$Lambda$Component$_ryof2zVBWvk_xtdSn8HIj4teEk implements ComponentFactory {
    public final Object f$0;

    public _$$Lambda$Component$_ryof2zVBWvk_xtdSn8HIj4teEk(Object obj) {
        this.f$0 = obj;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return _Џ亭_4(79789, componentContainer);
    }

    private Object _Џ亭_4(int i, Object... objArr) {
        // Only the remainder 661 returns f$0; since the divisor comes from RandomSeeds.nextInt3()
        // per call, repeated calls need not agree.
        switch (i % (RandomSeeds.nextInt3() ^ 0x7c9f1820)) {
            case 661:
                return this.f$0;
            default:
                return null;
        }
    }

    public Object 乎π亭(int i, Object... objArr) {
        return _Џ亭_4(i, objArr);
    }
}
