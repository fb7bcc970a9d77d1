/*
 * Holds one handler and two intents, all set at construction. Both run() and invoke() go through
 * dispatchWork, whose branch 4085 handles the first intent fully before passing the second intent
 * to zze.zzd.
 */
package com.google.android.gms.iid;

import android.content.Intent;

import app.core.RandomSeeds;

/**
 * Passes one intent to the handler's handleIntent, then hands the second intent to zze.zzd.
 */
public final class zzf implements Runnable {

    public final zze zzbd;
    public final Intent zzbb;
    public final Intent zzbc;

    public zzf(zze handler, Intent intent, Intent completionIntent) {
        this.zzbd = handler;
        this.zzbb = intent;
        this.zzbc = completionIntent;
    }

    @Override
    public final void run() {
        dispatchWork(333785);
    }

    public Object invoke(int code, Object... args) {
        return dispatchWork(code, args);
    }

    private Object dispatchWork(int code, Object... args) {
        // The branch is the code modulo a constant XOR-ed with RandomSeeds.nextInt3(). Codes that
        // match no case do nothing.
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4085:
                zzbd.handleIntent(zzbb);
                zze.zzd(zzbd, zzbc);
                return null;
            default:
                return null;
        }
    }
}
