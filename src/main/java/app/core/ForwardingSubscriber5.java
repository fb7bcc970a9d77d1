package app.core;

/**
 * Subscriber that unwraps signal objects into value, error and completion calls on its downstream.
 *
 * An error or completion signal cancels the upstream and terminates the downstream; signals arriving
 * after termination are dropped, errors among them are reported.
 */
public final class ForwardingSubscriber5<T> implements Observer3, SubscriptionHandle2 {

  public SubscriptionHandle2 upstream;
  public boolean done;
  public final Observer3<? super T> downstream;

  public ForwardingSubscriber5(Observer3<? super T> observer) {
    downstream = observer;
  }


  @Override
  public void onSubscribe(SubscriptionHandle2 s) {

    if (SubscriptionHelper.validate(upstream, s)) {
      this.upstream = s;

      downstream.onSubscribe(this);
    }
  }

  @Override
  public void onNext2(Object t) {
    onSignal((Result2<T>) t);
  }

  public void onSignal(Result2<T> t) {

    if (done) {
      if (t.isPresent()) {
        ErrorReportingObserver.invoke(t.getError());
      }
      return;
    }

    if (t.isPresent()) {
      upstream.cancel();
      onError2(t.getError());
      return;
    }
    if (t.isEmpty()) {
      upstream.cancel();
      onComplete2();
      return;
    }
    downstream.onNext2(t.getValue());
  }

  @Override
  public void onError2(final Throwable throwable) {

    if (this.done) {
      ErrorReportingObserver.invoke(throwable);
      return;
    }

    this.done = true;
    downstream.onError2(throwable);
  }

  @Override
  public void onComplete2() {


    if (this.done) {
      return;
    }

    this.done = true;
    downstream.onComplete2();
  }

  @Override
  public void request(long n) {
    upstream.request(n);
  }

  @Override
  public void cancel() {

    upstream.cancel();
  }


  public static <T> Object reduce(ElementIterable<? extends T> values, final Object seed, final Combiner<Object, ? super T, ?> reducer) {

    Object result;
    Object ref_acc = seed;
    for (T e : (Iterable<T>) () -> (java.util.Iterator<T>) values.iterator()) {
      ref_acc = reducer.combine(ref_acc, e);
    }
    result = ref_acc;
    return result;
  }


  public static Observable5 combineLatest(SignalSource<?>... sources) {
    int seed = CharUtils.makeCompoundCharCode();
    ObjectOps.requireNonNull(sources, CipherUtils.decryptString("", (short) (~-18404 & seed | ~seed & ~18403)));
    int length = sources.length;
    if (length == 0) {
      Observable5 empty = LocalTimeConverter.defaultSettings();
      return empty;
    } else if (length == 1) {
      Observable5 single = SourceReducer2.wrap((Publisher) sources[0]);
      return single;
    } else {
      Observable5 multiple = Writer2.build(new MultiSource2<>(sources, null));
      return multiple;
    }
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
        onSignal((Result2<T>) args[0]);
        return null;
      case 1: // onSignal
        Result2<T> t = (Result2<T>) args[0];
        {

          if (done) {
            if (t.isPresent()) {
              ErrorReportingObserver.invoke(t.getError());
            }
            return null;
          }

          if (t.isPresent()) {
            upstream.cancel();
            onError2(t.getError());
            return null;
          }
          if (t.isEmpty()) {
            upstream.cancel();
            onComplete2();
            return null;
          }
          downstream.onNext2(t.getValue());
          return null;
        }
      case 5281: // onError2
        final Throwable throwable = (Throwable) args[0];
        {

          if (this.done) {
            ErrorReportingObserver.invoke(throwable);
            return null;
          }

          this.done = true;
          downstream.onError2(throwable);
          return null;
        }
      case 5307: // onComplete2
        {

          if (this.done) {
            return null;
          }

          this.done = true;
          downstream.onComplete2();
          return null;
        }
      case 6089: // request
        long n = (Long) args[0];
        {
          upstream.request(n);
          return null;
        }
      case 527: // cancel
        {
          upstream.cancel();
          return null;
        }
    }

    return null;
  }

  public static Object dispatchStatic(int token, Object... args) {
    // Tokens are matched by their remainder modulo 6594.
    switch (token % 6594) {
      case 3: // reduce
        return reduce((ElementIterable) args[0], args[1], (Combiner) args[2]);
      case 4: // combineLatest
        return combineLatest((SignalSource[]) args[0]);
      default:
        return null;
    }
  }



}
