/*
 * Wraps a DashMediaSource as a Runnable whose run sends a fixed id through dispatch, which calls
 * the source's static lambda method only when the id leaves remainder 4085.
 */
package com.google.android.exoplayer2.source.dash;

import decoding.DispatchKey;

public final class _$$Lambda$DashMediaSource$QbzYvqCY1TT8f0KClkalovG_Oxc
        implements Runnable {
  public final DashMediaSource f$0;

  public _$$Lambda$DashMediaSource$QbzYvqCY1TT8f0KClkalovG_Oxc(DashMediaSource paramDashMediaSource) {
    f$0 = paramDashMediaSource;
  }

  private Object dispatch(int id, Object... args) {
    // The divisor comes from DispatchKey.get() XOR a constant; a zero divisor would throw
    // ArithmeticException, and other remainders do nothing.
    switch (id % (0x7c9f1820 ^ DispatchKey.get())) {
      default: {
        break;
      }
      case 4085: {
        DashMediaSource._lambda$QbzYvqCY1TT8f0KClkalovG_Oxc(f$0);
        break;
      }
    }
    return null;
  }

  @Override
  public final void run() {
    this.dispatch(637109);
  }

  public Object invoke(int id, Object... args) {
    return dispatch(id, args);
  }
}
