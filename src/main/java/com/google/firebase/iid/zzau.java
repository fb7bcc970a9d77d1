package com.google.firebase.iid;

import android.os.Looper;
import android.os.Message;

import app.core.RandomSeeds;

public final class zzau extends com.google.android.gms.internal.firebase_messaging.zze {
    public final zzat zzcx;

    // Routes an encoded operation id to its implementation.
    private Object _џ亭_6(int operation, Object... args) {
        int op = operation % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (op) {
            case 7: {
                Message msg = (Message) args[0];
                zzat.zza(this.zzcx, msg);
                return null;
            }
            default:
                return super.乎π亭(op, args);
        }
    }

    public zzau(zzat ipcRequestSender, Looper looper) {
        super(looper);
        this.zzcx = ipcRequestSender;
    }

    @Override
    public final void handleMessage(Message message) {
        _џ亭_6(79135, message);
    }

    public Object 乎π亭(int operation, Object... args) {
        return _џ亭_6(operation, args);
    }
}
