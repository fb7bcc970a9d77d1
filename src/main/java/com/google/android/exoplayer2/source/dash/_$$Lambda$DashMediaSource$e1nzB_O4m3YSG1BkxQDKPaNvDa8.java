/*
 * Wraps a DashMediaSource as a Runnable; run passes id 37055 to dispatch, which calls the held
 * instance's lambda method only when the id's remainder equals 4085.
 */
package com.google.android.exoplayer2.source.dash;

import decoding.DispatchKey;

public final class _$$Lambda$DashMediaSource$e1nzB_O4m3YSG1BkxQDKPaNvDa8
        implements Runnable {
  public final DashMediaSource f$0;

  public _$$Lambda$DashMediaSource$e1nzB_O4m3YSG1BkxQDKPaNvDa8(DashMediaSource paramDashMediaSource) {
    f$0 = paramDashMediaSource;
  }

  private Object dispatch(int id, Object... args) {
    // Any other remainder falls to default and returns null without calling anything.
    switch (id % (0x7c9f1820 ^ DispatchKey.get())) {
      default: {
        break;
      }
      case 4085: {
        this.f$0._lambda$new$0$DashMediaSource();
        break;
      }
    }
    return null;
  }

  @Override
  public final void run() {
    this.dispatch(37055);
  }

  public Object invoke(int id, Object... args) {
    return dispatch(id, args);
  }
}
