/*
 * Adapts an HlsSampleStreamWrapper.Callback to Runnable: run sends a fixed id to dispatch, and a
 * remainder of 4085 calls onPrepared on the held callback.
 */
package com.google.android.exoplayer2.source.hls;

import decoding.DispatchKey;

public final class _$$Lambda$COgt3RAipLG3mXfQxbryzRjBpos
        implements Runnable {
  public final HlsSampleStreamWrapper.Callback f$0;

  public _$$Lambda$COgt3RAipLG3mXfQxbryzRjBpos(HlsSampleStreamWrapper.Callback paramCallback) {
    f$0 = paramCallback;
  }

  private Object dispatch(int id, Object... args) {
    // The modulus is 0x7c9f1820 XOR DispatchKey.get(); invoke reaches the same switch with an id
    // the caller chooses.
    switch (id % (0x7c9f1820 ^ DispatchKey.get())) {
      default: {
        break;
      }
      case 4085: {
        this.f$0.onPrepared();
        break;
      }
    }
    return null;
  }

  @Override
  public final void run() {
    this.dispatch(617327);
  }

  public Object invoke(int id, Object... args) {
    return dispatch(id, args);
  }
}
