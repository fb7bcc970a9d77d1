/*
 * Adapts a Subscriber2 to the ResultCallback9 interface. onComplete, onError and onSubscribe each
 * pass a fixed code and their argument to dispatchPrivate, which forwards the signal to the held
 * subscriber's onComplete, onError3 or onSubscribe. dispatch80 exposes the same switch to callers
 * that hold only the interface. The static helpers last and toIntArray go through dispatchStatic
 * instead and share no state with instances.
 */
package app.core;

import java.util.Collection;

public final class ErrorForwarder implements ResultCallback9 {

  public static long typeStamp = -7098360935104053232L;

  public final Subscriber2<?> subscriber;

  public ErrorForwarder(Subscriber2<?> actual) {
    this.subscriber = actual;
  }

  public static final Double last(double[] self) {
    return (Double) dispatchStatic(290138, self);
  }

  public static final int[] toIntArray(Collection self) {
    return (int[]) dispatchStatic(520929, self);
  }

  public static Object dispatchStatic(int code, Object... args) {
    // The case is chosen by the caller's code reduced modulo a value built from
    // RandomSeeds.nextInt3(), so which case a code reaches depends on what that call returns.
    switch (code % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
      case 2: {
        double[] self = (double[]) args[0];
        int seed = SeedState.getSeedIndex();

        MessageTask.checkNotNull(self, TextCodec.decode("", (short) ((seed | 0x6bdb) & (~seed | ~27611))));
        // An empty array gives null instead of throwing; for {1.5, 2.5} the result is 2.5 boxed as
        // a Double.
        return self.length == 0 ? null : self[self.length - 1];
      }
      case 3: {
        java.util.Collection<app.core.Counter> self2 = (java.util.Collection<app.core.Counter>) args[0];
        int seed = IntSource.next();

        MessageTask.checkNotNull(self2, Conversations19.decrypt("", (short) ((seed | 0xffffe25e) & (~seed | ~-7586))));
        // The array is sized from the collection before iterating, so the loop fills exactly that
        // many slots in iteration order; counters with counts 4 and 7 give {4, 7}.
        int[] result = SafeObserver13.copyArray(new int[self2.size()]);
        int index = 0;
        for (app.core.Counter counter : self2) {
          int i = counter.count;
          result[index++] = i;
        }
        return result;
      }
      default:
        return null;
    }
  }

  private Object dispatchPrivate(int code, Object... args) {
    switch (code % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
      case 5307:
        subscriber.onComplete();
        break;
      case 5281:
        Throwable throwable = (Throwable) args[0];
        subscriber.onError3(throwable);
        break;
      case 5831:
        Drainable d = (Drainable) args[0];
        subscriber.onSubscribe(d);
        break;
    }
    return null;
  }

  @Override
  public void onComplete() {
    dispatchPrivate(486669);
  }

  @Override
  public void onError(Throwable t) {
    dispatchPrivate(394327, t);
  }

  @Override
  public void onSubscribe(Drainable d) {
    dispatchPrivate(361907, d);
  }

  @Override
  public Object dispatch80(int code, Object... args) {
    return dispatchPrivate(code, args);
  }
}
