/*
 * Recreates zzl objects from a Parcel for Android's Parcelable machinery: reading wraps the
 * parcel's strong binder in a zzl, and array creation allocates an empty zzl array of the
 * requested length.
 */
package com.google.firebase.iid;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.core.RandomSeeds;

public final class zzm implements Parcelable.Creator {

  // Runs the member body selected by the call code.
  private Object dispatchImpl(int i, Object[] args) {
    switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 680:
        IBinder binder = ((Parcel) args[0]).readStrongBinder();
        // A parcel carrying a null binder yields null, not a zzl with nothing inside.
        return binder != null ? new zzl(binder) : null;
      case 3075:
        return new zzl[((Integer) args[0]).intValue()];
    }
    return null;
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    return dispatchImpl(383132, new Object[]{parcel});
  }

  @Override
  public final Object[] newArray(int i) {
    return (Object[]) dispatchImpl(154737, new Object[]{i});
  }

  public Object dispatch(int i, Object... args) {
    return dispatchImpl(i, args);
  }
}
