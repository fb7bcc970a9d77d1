/*
 * Runnable holding a map entry and an Event; run passes a fixed selector to a private switch that,
 * for remainder 4085, treats the entry's key as an EventHandler and hands it the event.
 */
package com.google.firebase.components;

import com.google.firebase.events.Event;

import java.util.Map;

import app.core.RandomSeeds;

public final class _$$Lambda$EventBus$9vq445XHFrUb2PR7SHiZwffi9vs implements Runnable {
    public final Map.Entry f$0;
    public final Event f$1;

    public _$$Lambda$EventBus$9vq445XHFrUb2PR7SHiZwffi9vs(Map.Entry entry, Event event) {
        this.f$0 = entry;
        this.f$1 = event;
    }

    @Override
    public final void run() {
        _Џ亭_7(76619);
    }

    private Object _Џ亭_7(int i, Object... objArr) {
        // The key must be an EventHandler or the cast throws ClassCastException; the entry's value
        // is never read.
        switch (i % (RandomSeeds.nextInt3() ^ 0x7c9f1820)) {
            case 4085:
                ((com.google.firebase.events.EventHandler) this.f$0.getKey()).handle(this.f$1);
                return null;
            default:
                return null;
        }
    }

    public Object 乎π亭(int i, Object... objArr) {
        return _Џ亭_7(i, objArr);
    }
}
