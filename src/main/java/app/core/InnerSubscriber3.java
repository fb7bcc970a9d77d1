/*
 * Keeps its upstream Drainable in its own AtomicReference and reports to a parent Emitter2. The
 * first item or a completion sends onNotification with the delayErrors flag, and errors go
 * straight to the parent's onError. drain disposes the held reference, and isCancelled2 reads it.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class InnerSubscriber3 extends AtomicReference<Drainable> implements Subscriber2<Object>, Drainable {

  public final Emitter2 parent;
  public final boolean delayErrors;
  public final int prefetch;

  public InnerSubscriber3(Emitter2 parent, boolean delayErrors, int prefetch) {
    this.parent = parent;
    this.delayErrors = delayErrors;
    this.prefetch = prefetch;
  }

  @Override
  public void onSubscribe(Drainable s) {
    DisposableHelper.replace(this, s);
  }

  @Override
  public void onNext(Object t) {
    // The first item closes this subscriber and notifies the parent.
    if (DisposableHelper.dispose(this)) {
      // Only the call whose dispose returns true notifies, so later items add no notifications.
      parent.onNotification(delayErrors, this);
    }
  }

  @Override
  public void onError3(Throwable t) {
    parent.onError(t);
  }

  @Override
  public void onComplete() {
    // Unlike onNext, completion notifies without checking or disposing the reference.
    parent.onNotification(delayErrors, this);
  }

  @Override
  public void drain() {
    DisposableHelper.dispose(this);
  }

  @Override
  public boolean isCancelled2() {
    return DisposableHelper.isDisposed(get());
  }
}
