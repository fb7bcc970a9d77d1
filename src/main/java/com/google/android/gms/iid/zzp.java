package com.google.android.gms.iid;

/** Failure to read or rebuild a stored instance key pair. */
final class zzp extends Exception {
    zzp(Exception cause) {
        super(cause);
    }
}
