package com.google.android.gms.iid;

import android.util.Base64;

import java.security.KeyPair;
import java.util.Arrays;

/** An instance key pair with the time it was made; keys are stored as URL-safe Base64 (as zzn reads them). */
final class zzo {
    private final KeyPair keyPair;
    private final long creationTime;

    zzo(KeyPair keyPair, long creationTime) {
        this.keyPair = keyPair;
        this.creationTime = creationTime;
    }

    static String zzd(zzo entry) {
        return Base64.encodeToString(entry.keyPair.getPublic().getEncoded(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    static String zze(zzo entry) {
        return Base64.encodeToString(entry.keyPair.getPrivate().getEncoded(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    static long zzf(zzo entry) {
        return entry.creationTime;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof zzo)) {
            return false;
        }
        zzo that = (zzo) other;
        return creationTime == that.creationTime
                && Arrays.equals(keyPair.getPublic().getEncoded(), that.keyPair.getPublic().getEncoded())
                && Arrays.equals(keyPair.getPrivate().getEncoded(), that.keyPair.getPrivate().getEncoded());
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Arrays.hashCode(keyPair.getPublic().getEncoded()),
                Arrays.hashCode(keyPair.getPrivate().getEncoded()), creationTime});
    }
}
