/*
 * A Task continuation whose then() returns null; the zzr passed to the constructor is not kept.
 */
package com.google.firebase.iid;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import app.core.RandomSeeds;

public final class zzt implements Continuation {

  public zzt(zzr sender) {
  }

  // Runs the member body selected by the call code.
  private Object dispatchImpl(int i, Object[] args) {
    switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 4664:
        // Only the cast touches the task; its result is never read, so a failed task still yields
        // null.
        Task task = (Task) args[0];
        return null;
    }
    return null;
  }

  @Override
  public final Object then(@NonNull Task task) throws Exception {
    return dispatchImpl(268424, new Object[]{task});
  }

  @Override
  public Object dispatch(int i, Object... args) {
    return dispatchImpl(i, args);
  }
}
