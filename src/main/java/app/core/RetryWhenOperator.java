/*
 * Subscribes a child through a handler-driven companion source. For each subscription it creates a
 * serialized signal subject and gives it to handler. The source handler returns is subscribed with
 * an inner subscriber over the upstream source. If handler throws or returns null, the error is
 * sent to the child and nothing is subscribed.
 */
package app.core;

public final class RetryWhenOperator<T> extends SourceOperator<T, T> {
  /**
   * Called once for each subscription; it must return a non-null source.
   */
  public final ThrowingFunction3<? super Observable4<Throwable>, ? extends Source5<?>> handler;

  public RetryWhenOperator(Source5<T> source,
      ThrowingFunction3<? super Observable4<Throwable>, ? extends Source5<?>> handler) {
    super(source);
    this.handler = handler;
  }

  private Object handle(int secret, Object... args) {
      int routed = secret % (0x7c9f1820 ^ DispatchKey.value());
      switch (routed) {
          case 190:
          {   Observer3 child = (Observer3) args[0];

                  SafeSubscriber5 parent = new SafeSubscriber5<>(child);

                  SubjectBase signaller = SignalQueue.createWithCapacity(8).toSerialized();

                  Object handlerResult;

                  try {
                      handlerResult = ((ThrowingFunction3) handler).apply(signaller);
                  } catch (Throwable e) {
                      TaggedPair.markFailure(e);
                      ErrorRouter.route(e, child);
                      return null;
                  }

                  int messageSeed = StringSeed.value();
                  int messageKeySeed = StringSeed.value();
                  String nullMessage = PairKeyDecoder.decode("",
                          (short) (~-531 & messageSeed | ~messageSeed & ~0x212), (short) (~-31895 & messageKeySeed | ~messageKeySeed & ~0x7c96));

                  Source5 other;

                  try {
                      // A null result fails here with nullMessage and is sent to the child like a
                      // thrown error.
                      other = (Source5) ObjectOps.requireNonNull(handlerResult, nullMessage);
                  } catch (Throwable e) {
                      TaggedPair.markFailure(e);
                      ErrorRouter.route(e, child);
                      return null;
                  }

                  ResultSubscriber2 inner = new ResultSubscriber2<>(source);

                  ErrorSubscriber outer = new ErrorSubscriber<>(parent, signaller, inner);

                  // The two subscribers are linked before any signal can flow. The child gets its
                  // handle before the companion source starts, and only then does onNext2(0)
                  // trigger the first step.
                  inner.consumer = outer;
                  child.onSubscribe(outer);
                  other.subscribe(inner);
                  inner.onNext2(0);
              return null;}
          default:
              return super.dispatch(routed, args);
      }

  }

  @Override
  public void subscribeActual(Observer3<? super T> child) {

    handle(59536, child);
  }

  @Override
  public Object dispatch(int secret, Object... args) {
    return handle(secret, args);
  }
}
