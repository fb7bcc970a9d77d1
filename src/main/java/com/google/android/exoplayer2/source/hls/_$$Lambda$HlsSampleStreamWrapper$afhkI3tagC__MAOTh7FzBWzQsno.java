/*
 * Wraps an HlsSampleStreamWrapper as a Runnable; run passes id 518417 to dispatch, which hands the
 * held instance to a static lambda method only for remainder 4085.
 */
package com.google.android.exoplayer2.source.hls;

import decoding.DispatchKey;

public final class _$$Lambda$HlsSampleStreamWrapper$afhkI3tagC__MAOTh7FzBWzQsno
        implements Runnable {
  public final HlsSampleStreamWrapper f$0;

  public _$$Lambda$HlsSampleStreamWrapper$afhkI3tagC__MAOTh7FzBWzQsno(HlsSampleStreamWrapper paramHlsSampleStreamWrapper) {
    f$0 = paramHlsSampleStreamWrapper;
  }

  private Object dispatch(int id, Object... args) {
    // Java's % takes the dividend's sign, so a negative id from invoke gives a remainder of zero
    // or less and never reaches the call.
    switch (id % (0x7c9f1820 ^ DispatchKey.get())) {
      default: {
        break;
      }
      case 4085: {
        HlsSampleStreamWrapper._lambda$afhkI3tagC__MAOTh7FzBWzQsno(f$0);
        break;
      }
    }
    return null;
  }

  @Override
  public final void run() {
    this.dispatch(518417);
  }

  public Object invoke(int id, Object... args) {
    return dispatch(id, args);
  }
}
