/*
 * Provider that keeps one string; get sends a fixed selector to a private switch, which returns
 * ComponentDiscovery._lambda$discoverLazy$0 applied to that string when the remainder is 932,
 * otherwise null.
 */
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

import app.core.RandomSeeds;

public final class _$$Lambda$ComponentDiscovery$oLM_yhYK_SYmNT0x_BcVGBdypps implements Provider {
    public final String f$0;

    public _$$Lambda$ComponentDiscovery$oLM_yhYK_SYmNT0x_BcVGBdypps(String str) {
        this.f$0 = str;
    }

    @Override
    public final Object get() {
        return ЯЏ亭(20714);
    }

    private Object ЯЏ亭(int i, Object... objArr) {
        switch (i % (RandomSeeds.nextInt3() ^ 0x7c9f1820)) {
            case 932:
                return ComponentDiscovery._lambda$discoverLazy$0(this.f$0);
            default:
                return null;
        }
    }

    /**
     * Public path into the same switch for any selector; no case reads the extra arguments.
     */
    public Object 乎π亭(int i, Object... objArr) {
        return ЯЏ亭(i, objArr);
    }
}
