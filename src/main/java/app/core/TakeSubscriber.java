/*
 * Passes at most limit items from an upstream source to a downstream observer, then cancels
 * upstream and completes downstream. It acts both as the observer that upstream calls and as the
 * subscription handle that downstream holds. Events flow down through onNext2, onError2 and
 * onComplete2, while requests and cancels flow back up to the stored upstream handle. The finished
 * flag stops any event after a completion or an error, and the inherited boolean marks whether the
 * first request has been seen.
 */
package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TakeSubscriber<T> extends AtomicBoolean implements Observer3<T>, SubscriptionHandle2 {
  public final Observer3<? super T> downstream;
  public final long limit;
  public long remaining;
  public SubscriptionHandle2 upstream;
  public boolean finished;

  public TakeSubscriber(Observer3<? super T> downstream, long limit) {
    this.downstream = downstream;
    this.limit = limit;
    this.remaining = limit;
  }

  private Object handleEvent(int id, Object... args) {
    switch (id % (0x7c9f1820 ^ DispatchKey.get())) {
      case 5421 /* onNext(T) */: {
        T value = (T)args[0];
        if (finished) {
          return null;
        }
        // The post-decrement compares the old count. With limit 2, the first item leaves remaining
        // at 1; the second leaves it at 0 and sets reachedLimit; any later item is dropped.
        if (remaining-- <= 0L) {
          return null;
        }
        boolean reachedLimit = remaining == 0L;
        downstream.onNext2(value);
        // The item is delivered before the cancel, so the last allowed value still reaches
        // downstream ahead of completion.
        if (reachedLimit) {
          upstream.cancel();
          onComplete2();
        }
        return null;
      }
      case 5281 /* onError(Throwable) */: {
        java.lang.Throwable error = (java.lang.Throwable)args[0];
        if (finished) {
          return null;
        }
        finished = true;
        upstream.cancel();
        downstream.onError2(error);
        return null;
      }
      case 5307 /* onComplete() */: {
        if (finished) {
          return null;
        }
        finished = true;
        downstream.onComplete2();
        return null;
      }
      case 5295 /* onSubscribe(SubscriptionHandle2) */: {
        SubscriptionHandle2 subscription = (SubscriptionHandle2)args[0];
        if (!SubscriptionHelper.replace(upstream, subscription)) {
          return null;
        }
        upstream = subscription;
        // With a zero limit, downstream is never given this handle: upstream is cancelled at once
        // and the downstream is passed to ErrorRouter.
        if (limit == 0L) {
          subscription.cancel();
          finished = true;
          ErrorRouter.route(downstream);
          return null;
        }
        downstream.onSubscribe(this);
        return null;
      }
      case 6089 /* request(long) */: {
        long amount = (Long)args[0];
        if (!SubscriptionHelper.validate(amount)) {
          return null;
        }
        // Only the first request can be widened, because compareAndSet flips the flag on that call
        // whatever the amount. With limit 5, a first request of 10 asks upstream for
        // Long.MAX_VALUE. A first request of 3 passes 3, and later requests pass unchanged.
        if (!get() && compareAndSet(false, true) && amount >= limit) {
          upstream.request(java.lang.Long.MAX_VALUE);
          return null;
        }
        upstream.request(amount);
        return null;
      }
      case 527 /* cancel() */: {
        upstream.cancel();
        return null;
      }
      default: return null;
    }

  }

  @Override
  public void onSubscribe(SubscriptionHandle2 subscription) {
    handleEvent(427311, subscription);
  }

  @Override
  public void onNext2(T value) {
    handleEvent(130707, value);
  }

  @Override
  public void onError2(Throwable error) {
    handleEvent(532801, error);
  }

  @Override
  public void onComplete2() {
    handleEvent(25089, new Object[0]);
  }

  @Override
  public void request(long amount) {
    handleEvent(302819, amount);
  }

  @Override
  public void cancel() {
    handleEvent(488483, new Object[0]);
  }

  public Object dispatch(int id, Object... args) {
    return handleEvent(id, args);
  }
}
