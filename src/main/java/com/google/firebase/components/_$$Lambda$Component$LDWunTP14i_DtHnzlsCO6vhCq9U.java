/*
 * A ComponentFactory storing one object; create skips the container and hands a constant selector
 * to a private switch that produces the stored object or null.
 */
package com.google.firebase.components;

import app.core.RandomSeeds;

public final class _$$Lambda$Component$LDWunTP14i_DtHnzlsCO6vhCq9U implements ComponentFactory {
    public final Object f$0;

    public _$$Lambda$Component$LDWunTP14i_DtHnzlsCO6vhCq9U(Object obj) {
        this.f$0 = obj;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return आЏ亭(86383, componentContainer);
    }

    private Object आЏ亭(int i, Object... objArr) {
        // The divisor is computed freshly from RandomSeeds.nextInt3(), and the stored object is
        // returned only for a remainder of 661.
        switch (i % (RandomSeeds.nextInt3() ^ 0x7c9f1820)) {
            case 661:
                return this.f$0;
            default:
                return null;
        }
    }

    public Object 乎π亭(int i, Object... objArr) {
        return आЏ亭(i, objArr);
    }
}
