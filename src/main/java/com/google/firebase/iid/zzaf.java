/*
 * Runnable that invokes its connection's zzaa() when run, so that call can be posted or scheduled
 * on an executor.
 */
package com.google.firebase.iid;

import app.core.RandomSeeds;

public final class zzaf implements Runnable {
  public final zzad zzcd;

  public zzaf(zzad zzcd) {
    this.zzcd = zzcd;
  }

  /**
   * Runs the connection's zzaa() callback.
   */
  @Override
  public final void run() {
    // The dispatcher's null result is discarded.
    нџ亭(116183);
  }

  /** Member implementations, selected by the operation number. */
  private Object нџ亭(int op, Object... args) {
    switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 4085: {
        zzcd.zzaa();
        return null;
      }
      default:
        return null;
    }
  }

  public Object 乎π亭(int op, Object... args) {
    return нџ亭(op, args);
  }
}
