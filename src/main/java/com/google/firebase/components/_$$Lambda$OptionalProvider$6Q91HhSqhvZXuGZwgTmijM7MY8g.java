/*
 * DeferredHandler that fans one provider out to two handlers: handle passes the provider as
 * objArr[0] to a private switch which, for remainder 2564, calls f$0 and then f$1 with it;
 * otherwise nothing happens.
 */
package com.google.firebase.components;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import app.core.RandomSeeds;

public final class _$$Lambda$OptionalProvider$6Q91HhSqhvZXuGZwgTmijM7MY8g implements Deferred.DeferredHandler {
    public final Deferred.DeferredHandler f$0;
    public final Deferred.DeferredHandler f$1;

    public _$$Lambda$OptionalProvider$6Q91HhSqhvZXuGZwgTmijM7MY8g(Deferred.DeferredHandler deferredHandler, Deferred.DeferredHandler deferredHandler2) {
        this.f$0 = deferredHandler;
        this.f$1 = deferredHandler2;
    }

    @Override
    public final void handle(Provider provider) {
        _Џ亭_8(635588, provider);
    }

    private Object _Џ亭_8(int i, Object... objArr) {
        switch (i % (RandomSeeds.nextInt3() ^ 0x7c9f1820)) {
            case 2564:
                // Order is fixed, so f$0 always sees the provider before f$1, and if f$0 throws,
                // f$1 is never called.
                this.f$0.handle((Provider) objArr[0]);
                this.f$1.handle((Provider) objArr[0]);
                return null;
            default:
                return null;
        }
    }

    public Object 乎π亭(int i, Object... objArr) {
        return _Џ亭_8(i, objArr);
    }
}
