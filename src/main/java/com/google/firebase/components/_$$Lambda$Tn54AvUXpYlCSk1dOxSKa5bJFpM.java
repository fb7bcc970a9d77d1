/*
 * ComponentRegistrarProcessor with one shared INSTANCE; processRegistrar sends the registrar to a
 * private switch and returns its getComponents() list for remainder 3822, or null otherwise, cast
 * to List.
 */
package com.google.firebase.components;

import java.util.List;

import app.core.RandomSeeds;

public final class _$$Lambda$Tn54AvUXpYlCSk1dOxSKa5bJFpM implements ComponentRegistrarProcessor {
    public static final _$$Lambda$Tn54AvUXpYlCSk1dOxSKa5bJFpM INSTANCE = new _$$Lambda$Tn54AvUXpYlCSk1dOxSKa5bJFpM();

    @Override
    public final List processRegistrar(ComponentRegistrar componentRegistrar) {
        return (List) 义Џ亭(175266, componentRegistrar);
    }

    private Object 义Џ亭(int i, Object... objArr) {
        switch (i % (RandomSeeds.nextInt3() ^ 0x7c9f1820)) {
            // objArr[0] is the registrar passed in; in this branch a null registrar throws
            // NullPointerException.
            case 3822:
                return ((ComponentRegistrar) objArr[0]).getComponents();
            default:
                return null;
        }
    }

    public Object 乎π亭(int i, Object... objArr) {
        return 义Џ亭(i, objArr);
    }
}
