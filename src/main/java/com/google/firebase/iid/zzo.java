/*
 * Captures a FirebaseInstanceId and four strings at construction so that zzs() can later pass the
 * strings to that instance's zza method and return the Task it produces.
 */
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;

import app.core.RandomSeeds;

public final class zzo implements zzas {
  public final String zzaw;

  public final FirebaseInstanceId zzav;

  public final String zzay;
  public final String zzaz;
  public final String zzax;

  /**
   * Values are stored as given and not read until zzs() runs, so the later call sees exactly these
   * strings.
   */
  public zzo(
      FirebaseInstanceId zzav, String zzaw, String zzax, String zzay,
          String zzaz) {
    this.zzav = zzav;
    this.zzaw = zzaw;
    this.zzax = zzax;
    this.zzay = zzay;
    this.zzaz = zzaz;
  }

  // Runs the member body selected by the call code.
  private Object dispatchImpl(int i, Object[] args) {
    switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 5206:
        // Arguments go in the fixed order zzaw, zzax, zzay, zzaz.
        return zzav.zza(zzaw, zzax, zzay, zzaz);
    }
    return null;
  }

  @Override
  public final Task zzs() {
    return (Task) dispatchImpl(315124, new Object[0]);
  }

  @Override
  public Object dispatch(int i, Object... args) {
    return dispatchImpl(i, args);
  }
}
