/*
 * Packages a zzr, a Bundle and a TaskCompletionSource so that running this object calls zzr.zza
 * with the bundle and the completion source.
 */
package com.google.firebase.iid;

import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;

import app.core.RandomSeeds;

public final class zzs implements Runnable {

  public final Bundle zzbm;

  public final zzr zzbl;

  public final TaskCompletionSource zzbn;

  /**
   * The references are final, so whichever thread later calls run() sees the values set here.
   */
  public zzs(zzr sender, Bundle bundle,
      TaskCompletionSource taskSource) {
    this.zzbl = sender;
    this.zzbm = bundle;
    this.zzbn = taskSource;
  }

  // Runs the member body selected by the call code.
  private Object dispatchImpl(int i, Object[] args) {
    switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 4085:
        // zza receives the same completion source given at construction.
        zzbl.zza(zzbm, zzbn);
        return null;
    }
    return null;
  }

  @Override
  public final void run() {
    dispatchImpl(116183, new Object[0]);
  }

  public Object dispatch(int i, Object... args) {
    return dispatchImpl(i, args);
  }
}
