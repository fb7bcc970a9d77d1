/*
 * Passes one result from the main source to downstream. The AtomicReference holds the upstream
 * Drainable. Each terminal event cancels inner and swaps in TERMINATED, so only the first event
 * reaches downstream. drain disposes this observer and cancels inner.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class TakeUntilObserver<T, U> extends AtomicReference<Drainable> implements ResultObserver4<T>, Drainable {

  public final ResultObserver4<? super T> downstream;

  public final InnerSubscriber7<U> inner;

  public TakeUntilObserver(ResultObserver4<? super T> downstream) {
    this.downstream = downstream;
    this.inner = new InnerSubscriber7<U>(this);
  }

  @Override
  public void onSubscribe(Drainable d) {
    DisposableHelper.set(this, d);
  }

  @Override
  public void onSuccess(T value) {
    SubscriptionHelper.cancel(inner);
    // getAndSet makes sure that, when terminal events race, exactly one of them passes the
    // TERMINATED check.
    if (getAndSet(DisposableHelper.TERMINATED) != DisposableHelper.TERMINATED) {
      downstream.onSuccess(value);
    }
  }

  @Override
  public void onError(Throwable e) {
    SubscriptionHelper.cancel(inner);
    if (getAndSet(DisposableHelper.TERMINATED) != DisposableHelper.TERMINATED) {
      downstream.onError(e);
    } else {
      // An error that arrives after termination goes to the global reporter instead of being lost.
      ErrorReportingObserver.reportError(e);
    }
  }

  @Override
  public void onComplete() {
    SubscriptionHelper.cancel(inner);
    if (getAndSet(DisposableHelper.TERMINATED) != DisposableHelper.TERMINATED) {
      downstream.onComplete();
    }
  }

  @Override
  public void drain() {
    DisposableHelper.dispose(this);
    SubscriptionHelper.cancel(inner);
  }

  @Override
  public boolean isCancelled2() {
    return DisposableHelper.isDisposed(get());
  }

  public void onOtherComplete() {
    // Downstream is completed only when dispose reports that this call changed the reference.
    if (DisposableHelper.dispose(this)) {
      downstream.onComplete();
    }
  }
}
