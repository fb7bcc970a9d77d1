/*
 * Pairs a key pair with its creation time and exposes the keys as Base64 strings and the time as a
 * long. Static zza, zzb and zzc route through dispatchStatic, whose cases call the private
 * encoders zzv and zzw or read the time field. equals and hashCode both use the public key,
 * private key and creation time, so equal records hash alike.
 */
package com.google.firebase.iid;

import android.util.Base64;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.util.VisibleForTesting;

import java.security.KeyPair;

import app.core.RandomSeeds;

public final class zzz {
  public final KeyPair zzbs;
  public final long zzbt;

  /**
   * Neither argument is checked; a null keyPair makes the encoders, equals and hashCode throw
   * NullPointerException.
   */
  @VisibleForTesting
  public zzz(KeyPair keyPair, long creationTime) {
    this.zzbs = keyPair;
    this.zzbt = creationTime;
  }

  public static String zza(zzz record) {
    return (String) dispatchStatic(224200, new Object[]{record});
  }

  public static String zzb(zzz record) {
    return (String) dispatchStatic(118697, new Object[]{record});
  }

  public static long zzc(zzz record) {
    return (Long) dispatchStatic(342894, new Object[]{record});
  }

  private final String zzv() {
    return (String) dispatchImpl(65947, new Object[0]);
  }

  private final String zzw() {
    return (String) dispatchImpl(507746, new Object[0]);
  }

  // Runs the instance member body selected by the call code.
  private Object dispatchImpl(int i, Object[] args) {
    switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 1:
        // Boxed so the long can travel through the Object return value.
        return Long.valueOf(zzbt);
      case 2:
        return zzbs;
      case 7:
        // Flags 11 combine URL_SAFE, NO_WRAP and NO_PADDING, giving one line of URL-safe
        // characters with no trailing '='.
        return Base64.encodeToString(zzbs.getPublic().getEncoded(), 11);
      case 8:
        // Same encoding, applied to the private key's encoded bytes.
        return Base64.encodeToString(zzbs.getPrivate().getEncoded(), 11);
      case 836:
        Object obj = args[0];
        // A non-zzz argument, including null, gives false, since instanceof is false for null.
        if (obj instanceof zzz) {
          zzz record = (zzz) obj;
          // Time is compared first, so records with different times skip the key comparisons.
          return Boolean.valueOf(zzbt == record.zzbt &&
              zzbs.getPublic().equals(record.zzbs.getPublic()) &&
              zzbs.getPrivate().equals(record.zzbs.getPrivate()));
        }
        return false;
      case 2754:
        // Hashes the same three values equals compares, keeping equal records at equal hash codes.
        return Objects.hashCode(
            zzbs.getPublic(),
            zzbs.getPrivate(),
            Long.valueOf(zzbt));
    }
    return null;
  }

  // Runs the static member body selected by the call code.
  public static Object dispatchStatic(int i, Object... args) {
    // Codes that match no case return null.
    switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 4:
        return ((zzz) args[0]).zzv();
      case 5:
        return ((zzz) args[0]).zzw();
      case 6:
        // Read directly from the record and autoboxed to Long for the Object return.
        return ((zzz) args[0]).zzbt;
    }
    return null;
  }

  @Override
  public final boolean equals(Object obj) {
    return (Boolean) dispatchImpl(218438, new Object[]{obj});
  }

  public final long getCreationTime() {
    return (Long) dispatchImpl(408829, new Object[0]);
  }

  public final KeyPair getKeyPair() {
    return (KeyPair) dispatchImpl(257168, new Object[0]);
  }

  @Override
  public final int hashCode() {
    return (Integer) dispatchImpl(29130, new Object[0]);
  }

  public Object dispatch(int i, Object... args) {
    return dispatchImpl(i, args);
  }
}
