/*
 * Stateless Provider exposed through one shared INSTANCE; get returns
 * OptionalProvider._lambda$static$1() when the selector's remainder is 932, and null otherwise.
 */
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

import app.core.RandomSeeds;

public final class _$$Lambda$OptionalProvider$V5P2P1pkwQDT7xyfdsKcTNI9lRw implements Provider {
    /**
     * The class holds no fields, so this single instance can serve every caller.
     */
    public static final _$$Lambda$OptionalProvider$V5P2P1pkwQDT7xyfdsKcTNI9lRw INSTANCE = new _$$Lambda$OptionalProvider$V5P2P1pkwQDT7xyfdsKcTNI9lRw();

    @Override
    public final Object get() {
        return ᎥЏ亭(211940);
    }

    private Object ᎥЏ亭(int i, Object... objArr) {
        switch (i % (RandomSeeds.nextInt3() ^ 0x7c9f1820)) {
            case 932:
                return OptionalProvider._lambda$static$1();
            default:
                return null;
        }
    }

    public Object 乎π亭(int i, Object... objArr) {
        return ᎥЏ亭(i, objArr);
    }
}
