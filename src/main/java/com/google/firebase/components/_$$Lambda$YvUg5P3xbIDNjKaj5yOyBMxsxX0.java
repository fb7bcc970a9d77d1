/*
 * Stateless Provider with a shared INSTANCE; get returns Collections.emptySet(), an immutable
 * empty set, when the remainder is 932, otherwise null.
 */
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

import java.util.Collections;

import app.core.RandomSeeds;

public final class _$$Lambda$YvUg5P3xbIDNjKaj5yOyBMxsxX0 implements Provider {
    public static final _$$Lambda$YvUg5P3xbIDNjKaj5yOyBMxsxX0 INSTANCE = new _$$Lambda$YvUg5P3xbIDNjKaj5yOyBMxsxX0();

    @Override
    public final Object get() {
        return לЏ亭(561422);
    }

    private Object לЏ亭(int i, Object... objArr) {
        // The divisor is recomputed from RandomSeeds.nextInt3() each call; a zero divisor throws.
        switch (i % (RandomSeeds.nextInt3() ^ 0x7c9f1820)) {
            case 932:
                return Collections.emptySet();
            default:
                return null;
        }
    }

    public Object 乎π亭(int i, Object... objArr) {
        return לЏ亭(i, objArr);
    }
}
