/*
 * Forwards success, error and completion signals from an upstream source to a downstream observer,
 * and also passes each success value to a side handler after the downstream has received it. Every
 * public callback hands a fixed code to dispatch2, whose switch picks the action from that code
 * taken modulo a divisor derived from DispatchKey. The upstream Drainable is stored once on
 * subscribe and later used for drain and cancellation queries.
 */
package app.core;

public final class ForwardingSubscriber6<T>
 implements ResultObserver4<T>,
    Drainable {
  /**
   * Replaced only in the subscribe branch, after SubscriptionHelper.validate accepts the new
   * Drainable; drain and cancellation queries that arrive before subscription find it null.
   */
  public Drainable upstream;

  public final ResultObserver4<? super T> downstream;

  public final Handler6<? super T> consumer;

  public ForwardingSubscriber6(
    ResultObserver4<? super T> downstream,
    Handler6<? super T> consumer
  ) {
    this.downstream = downstream;
    this.consumer = consumer;
  }

  public static void unreachable() {
    dispatch(461582);
  }

  public static Object dispatch(int offset, Object... args) {
    switch (offset % (0x7c9f1820 ^ DispatchKey.get())) {
      case 2:
        throw (AssertionError) ThrowableSanitizer.sanitize(new AssertionError());
      default:
        return null;
    }
  }

  private Object dispatch2(int offset, Object... args) {
    Boolean result = null;
    switch (offset % (0x7c9f1820 ^ DispatchKey.get())) {
      case 3618: {
        Object value = args[0];
        // Downstream is notified before the consumer runs, so a failing consumer cannot stop
        // delivery.
        downstream.onSuccess((T) value);
        try {
          consumer.handle((T) value);
          break;
        } catch (Throwable e) {
          // Fatal errors are rethrown; any other consumer failure goes to ErrorReportingObserver
          // and never reaches downstream.
          FatalErrors.throwIfFatal(e);
          ErrorReportingObserver.onError(e);
          break;
        }
      }
      case 5281: {
        Throwable e = (Throwable) args[0];
        downstream.onError(e);
        break;
      }
      case 5307:
        downstream.onComplete();
        break;
      case 5415:
        upstream.drain();
        break;
      case 5831: {
        Drainable s = (Drainable) args[0];
        // Only a Drainable accepted by validate is stored, and only then is this forwarder handed
        // to downstream as its own Drainable.
        if (SubscriptionHelper.validate(upstream, s)) {
          upstream = s;
          downstream.onSubscribe(this);
        }
        break;
      }
      case 6409:
        result = upstream.isCancelled();
        break;
      default:
        return null;
    }
    // Only the cancellation branch assigns result; every other branch returns null here.
    return result;
  }

  @Override
  public void onSuccess(T value) {
    dispatch2(313536, value);
  }

  @Override
  public void onError(Throwable e) {
    dispatch2(77815, e);
  }

  @Override
  public void onComplete() {
    dispatch2(176751);
  }

  @Override
  public void drain() {
    dispatch2(401055);
  }

  @Override
  public void onSubscribe(Drainable s) {
    dispatch2(447629, s);
  }

  @Override
  public boolean isCancelled2() {
    return (Boolean) dispatch2(13003);
  }

  public Object invokeDispatch(int offset, Object... args) {
    return dispatch2(offset, args);
  }
}
