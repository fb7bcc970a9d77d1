/*
 * Binder interface for sending an android.os.Message across process boundaries.
 */
package com.google.firebase.iid;

import android.os.IInterface;
import android.os.Message;
import android.os.RemoteException;

public interface zzv extends IInterface {

  void send(Message message) throws RemoteException;

  Object dispatch(int i, Object... args);
}
