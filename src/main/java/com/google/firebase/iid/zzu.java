/*
 * A Task continuation that takes the Bundle result of a finished task and passes it, together with
 * the captured zzr, to the static zzr.zza, returning whatever that produces.
 */
package com.google.firebase.iid;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.io.IOException;

import app.core.RandomSeeds;

public final class zzu implements Continuation {
  public final zzr zzbo;

  public zzu(zzr sender) {
    this.zzbo = sender;
  }

  // Runs the member body selected by the call code.
  private Object dispatchImpl(int i, Object[] args) {
    try {
      switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
        case 4664:
          // getResult(IOException.class) throws the task's IOException directly; other task
          // failures surface as RuntimeExecutionException.
          Bundle bundle = (Bundle) ((Task) args[0]).getResult(IOException.class);
          return zzr.zza(zzbo, bundle);
      }
      return null;
    } catch (Throwable thrown) {
      // rethrow lets checked exceptions escape dispatchImpl, which declares none, so then()
      // propagates them unchanged.
      throw rethrow(thrown);
    }
  }

  @Override
  public final Object then(@NonNull Task task) throws Exception {
    return dispatchImpl(479432, new Object[]{task});
  }

  public Object dispatch(int i, Object... args) {
    return dispatchImpl(i, args);
  }

  // Rethrows any throwable unchanged without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the original object is thrown; the return type only
    // lets callers write throw.
    throw (T) thrown;
  }
}
