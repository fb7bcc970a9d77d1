/*
 * Handles delivered events by checking the captured zza state and, when it is enabled, calling
 * FirebaseInstanceId.zzb on the FirebaseInstanceId that owns that state.
 */
package com.google.firebase.iid;

import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;

import app.core.RandomSeeds;

public final class zzq implements EventHandler {
  public final FirebaseInstanceId.zza zzbf;

  public zzq(FirebaseInstanceId.zza zzbf) {
    this.zzbf = zzbf;
  }

  // Runs the member body selected by the call code.
  private Object dispatchImpl(int i, Object[] args) {
    switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 2563:
        // The event's content is not examined; any delivered event triggers the check.
        Event event = (Event) args[0];
        FirebaseInstanceId.zza autoInitState = this.zzbf;
        // Holding the state's lock keeps the enabled check and the zzb call together with respect
        // to other code synchronized on the same object.
        synchronized (autoInitState) {
          if (autoInitState.isEnabled()) {
            // this$0 is the enclosing FirebaseInstanceId of the inner zza instance.
            FirebaseInstanceId.zzb(autoInitState.this$0);
          }
        }
        return null;
    }
    return null;
  }

  @Override
  public final void handle(Event event) {
    dispatchImpl(81691, new Object[]{event});
  }

  @Override
  public Object dispatch(int i, Object... args) {
    return dispatchImpl(i, args);
  }
}
