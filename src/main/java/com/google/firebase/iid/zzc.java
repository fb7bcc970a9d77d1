/*
 * Runnable that hands the first Intent to zzq.zzd and then passes the dispatcher and the second
 * Intent to the static zzb.zza, in that order. Both run() and dispatchEntry go through execute,
 * which does this only when the id's remainder is 4085 and otherwise does nothing.
 */
package com.google.firebase.iid;

import android.content.Intent;

import app.core.RandomSeeds;

public final class zzc implements Runnable {
    public final zzb zzq;
    public final Intent zzo;
    public final Intent zzp;

    public zzc(zzb dispatcher, Intent intent, Intent resultIntent) {
        this.zzq = dispatcher;
        this.zzo = intent;
        this.zzp = resultIntent;
    }

    // Runs the body selected by the obfuscated method id.
    private Object execute(int action, Object... data) {
        switch (action % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4085:
                this.zzq.zzd(this.zzo);
                zzb.zza(this.zzq, this.zzp);
                break;
        }
        return null;
    }

    @Override
    public final void run() {
        execute(604139, new Object[0]);
    }

    public Object dispatchEntry(int opcode, Object... args) {
        return execute(opcode, args);
    }
}
