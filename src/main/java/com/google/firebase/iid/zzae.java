/*
 * Handler callback that forwards each incoming Message to its zzad connection's zza(Message) and
 * returns that call's boolean as the handled flag.
 */
package com.google.firebase.iid;

import android.os.Handler;
import android.os.Message;

import app.core.RandomSeeds;

public final class zzae implements Handler.Callback {
  public final zzad zzcd;

  public zzae(zzad zzcd) {
    this.zzcd = zzcd;
  }

  /**
   * Passes the incoming message to the connection.
   */
  @Override
  public final boolean handleMessage(Message message) {
    // Unboxes the dispatcher's Boolean, which comes from zzcd.zza(msg).
    return (Boolean) ךџ亭(233364, message);
  }

  /** Member implementations, selected by the operation number. */
  private Object ךџ亭(int op, Object... args) {
    switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 2574: {
        Message msg = (Message) args[0];
        // The connection decides whether the message counts as handled.
        return zzcd.zza(msg);
      }
      default:
        return null;
    }
  }

  public Object 乎π亭(int op, Object... args) {
    return ךџ亭(op, args);
  }
}
