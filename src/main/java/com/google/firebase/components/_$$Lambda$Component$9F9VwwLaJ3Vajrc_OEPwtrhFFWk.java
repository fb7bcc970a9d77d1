/*
 * Holds a single object for a ComponentFactory whose create disregards the container and passes a
 * constant selector into a private switch, yielding the held object or null.
 */
package com.google.firebase.components;

import app.core.RandomSeeds;

public final class _$$Lambda$Component$9F9VwwLaJ3Vajrc_OEPwtrhFFWk implements ComponentFactory {
    public final Object f$0;

    public _$$Lambda$Component$9F9VwwLaJ3Vajrc_OEPwtrhFFWk(Object obj) {
        this.f$0 = obj;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return 亰Џ亭(244639, componentContainer);
    }

    private Object 亰Џ亭(int i, Object... objArr) {
        // The divisor is rebuilt from RandomSeeds.nextInt3() each call; f$0 comes back only when
        // the remainder equals 661.
        switch (i % (RandomSeeds.nextInt3() ^ 0x7c9f1820)) {
            case 661:
                return this.f$0;
            default:
                return null;
        }
    }

    public Object 乎π亭(int i, Object... objArr) {
        return 亰Џ亭(i, objArr);
    }
}
