package com.google.firebase.iid;

import app.core.RandomSeeds;

public final class zzah implements Runnable {
  public final zzak zzce;

  public final zzad zzcd;

  public zzah(zzad zzcd, zzak zzce) {
    this.zzcd = zzcd;
    this.zzce = zzce;
  }

  /**
   * Run by the scheduled timeout; reports the request's id to the connection.
   */
  @Override
  public final void run() {
    Ꭱџ亭(531605);
  }

  /** Member implementations, selected by the operation number. */
  private Object Ꭱџ亭(int op, Object... args) {
    switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 4085: {
        zzcd.zza(zzce.zzcg);
        return null;
      }
      default:
        return null;
    }
  }

  public Object 乎π亭(int op, Object... args) {
    return Ꭱџ亭(op, args);
  }
}
