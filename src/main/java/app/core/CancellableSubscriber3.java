package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Subscriber that forwards all signals and performs cancellation of the upstream on the given scheduler.
 *
 * Once cancelled, further values and completion are dropped and errors are reported instead.
 */
public final class CancellableSubscriber3<T> extends AtomicBoolean implements Observer3<T>, SubscriptionHandle2 {

  public SubscriptionHandle2 upstream;
  public final Observer3<? super T> downstream;
  public final AbstractScheduler2 scheduler;

  public CancellableSubscriber3(Observer3<? super T> downstream, AbstractScheduler2 scheduler) {
    this.downstream = downstream;
    this.scheduler = scheduler;
  }


  @Override
  public void cancel() {
    if (compareAndSet(false, true)) {

      scheduler.scheduleDirect(new CancelTask4(this));
    }
  }

  @Override
  public void onSubscribe(SubscriptionHandle2 s) {

    if (SubscriptionHelper.validate(upstream, s)) {
      this.upstream = s;

      downstream.onSubscribe(this);
    }
  }

  @Override
  public void onNext2(T t) {
    if (!get()) {
      downstream.onNext2(t);
    }

  }

  @Override
  public void onError2(final Throwable throwable) {

    if (get()) {
      ErrorReportingObserver.invoke(throwable);
      return;
    }

    downstream.onError2(throwable);

  }

  @Override
  public void onComplete2() {

    if (!this.get()) {
      downstream.onComplete2();
    }
  }

  @Override
  public void request(long n) {
    upstream.request(n);
  }


  @Override
  public Object dispatch80(int token, Object... args) {
    // Tokens are matched by their remainder modulo 6594.
    switch (token % 6594) {
      case 5295: // onSubscribe
        SubscriptionHandle2 s = (SubscriptionHandle2) args[0];
        {

          if (SubscriptionHelper.validate(upstream, s)) {
            this.upstream = s;

            downstream.onSubscribe(this);
          }
          return null;
        }
      case 5421: // onNext2
        T t = (T) args[0];
        {
          if (!get()) {
            downstream.onNext2(t);
          }
          return null;
        }
      case 5307: // onComplete2
        {

          if (!this.get()) {
            downstream.onComplete2();
          }
          return null;
        }
      case 527: // cancel
        {
          if (compareAndSet(false, true)) {

            scheduler.scheduleDirect(new CancelTask4(this));
          }
          return null;
        }
      case 6089: // request
        long n = (Long) args[0];
        {
          upstream.request(n);
          return null;
        }
      case 5281: // onError2
        final Throwable throwable = (Throwable) args[0];
        {

          if (get()) {
            ErrorReportingObserver.invoke(throwable);
            return null;
          }

          downstream.onError2(throwable);
          return null;
        }
    }

    return null;
  }



}
