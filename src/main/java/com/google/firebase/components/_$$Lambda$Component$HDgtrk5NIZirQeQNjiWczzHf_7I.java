/*
 * Turns one captured object into a ComponentFactory; create never reads the container and lets a
 * private switch, fed a constant selector, return the object or null.
 */
package com.google.firebase.components;

import app.core.RandomSeeds;

public final class _$$Lambda$Component$HDgtrk5NIZirQeQNjiWczzHf_7I implements ComponentFactory {
    public final Object f$0;

    public _$$Lambda$Component$HDgtrk5NIZirQeQNjiWczzHf_7I(Object obj) {
        this.f$0 = obj;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return ЩЏ亭(356737, componentContainer);
    }

    private Object ЩЏ亭(int i, Object... objArr) {
        // A remainder of 661 gives f$0 and any other gives null; a zero divisor makes the modulo
        // throw ArithmeticException.
        switch (i % (RandomSeeds.nextInt3() ^ 0x7c9f1820)) {
            case 661:
                return this.f$0;
            default:
                return null;
        }
    }

    public Object 乎π亭(int i, Object... objArr) {
        return ЩЏ亭(i, objArr);
    }
}
