/*
 * Adapts stream signals to a ResultCallback, keeping the upstream handle in its AtomicReference
 * base. The first subscription is stored once and asked for Long.MAX_VALUE. Each value goes to
 * onValue with the delayErrors flag, errors go to onFailure, and completion passes this observer
 * to onResult. drain cancels the stored handle, and isCancelled2 reports whether it is done.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleObserver extends AtomicReference<SubscriptionHandle2> implements Observer3< Object>, Drainable {

  public final ResultCallback downstream;

  public final boolean delayErrors;

  public SingleObserver(ResultCallback downstream, boolean delayError) {
    this.downstream = downstream;
    this.delayErrors = delayError;
  }

  @Override
  public void onNext2(Object t) {
    dispatchSubscriber(275775, t);
  }

  @Override
  public void onError2(Throwable t) {
    dispatchSubscriber(236071, t);
  }

  @Override
  public void onComplete2() {
    dispatchSubscriber(440511);
  }

  @Override
  public boolean isCancelled2() {
    return (Boolean) dispatchSubscriber(454801);
  }

  @Override
  public void onSubscribe(SubscriptionHandle2 s) {
    dispatchSubscriber(196521, s);
  }

  @Override
  public void drain() {
    dispatchSubscriber(460401);
  }

  public Object invoke(int n, Object... p) {
    return dispatchSubscriber(n, p);
  }

  private Object dispatchSubscriber(int n, Object... p) {
    switch (n % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
    default:
      return null;
    case 5281: {
      Throwable t = (Throwable) p[0];
      downstream.onFailure(t);
      break;
    }
    case 5295: {
      SubscriptionHandle2 s = (SubscriptionHandle2) p[0];
      // setOnce refuses a second handle, so only the first subscription receives the unbounded
      // request.
      if (SubscriptionHelper.setOnce(this, s)) {
        s.request(Long.MAX_VALUE);
      }
      break;
    }
    case 5307: {
      downstream.onResult(this);
      break;
    }
    case 5415: {
      SubscriptionHelper.cancel(this);
      break;
    }
    case 5421: {
      Object p0 = p[0];
      downstream.onValue(delayErrors, p0);
      break;
    }
    case 6409: {
      boolean done = SubscriptionHelper.isDone(get());
      return done;
    }
    }
    return null;
  }
}
