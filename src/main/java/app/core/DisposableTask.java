/*
 * A cancellable subscription handle for downstream that unregisters itself from holder when it is
 * first cancelled. drain, isCancelled2 and dispatch80 all route through drainImpl, whose selector
 * chooses between cancelling and reading the flag.
 */
package app.core;

import java.util.concurrent.atomic.AtomicInteger;

public final class DisposableTask<T> extends AtomicInteger implements Drainable {

  public Object value;
  /**
   * This field is volatile, so a cancel on one thread is visible to isCancelled2 on another.
   */
  public volatile boolean cancelled;
  public final Subscriber2<? super T> downstream;
  public final BufferHolder<T> holder;

  public DisposableTask(Subscriber2<? super T> subscriber2, BufferHolder<T> bufferHolder) {
    this.downstream = subscriber2;
    this.holder = bufferHolder;
  }

  /**
   * Remainder 5415 sets cancelled and removes this from holder only when it was not already set,
   * so a repeated drain does not remove twice. Remainder 6409 returns the flag, and anything else
   * returns null.
   */
  private Object drainImpl(int i, Object... objArr) {
    Boolean result = null;
    switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 5415:
        if (!this.cancelled) {
          this.cancelled = true;
          this.holder.remove(this);
        }
        break;
      case 6409:
        result = this.cancelled;
        break;
      default:
        return null;
    }
    return result;
  }

  @Override
  public void drain() {
    drainImpl(249393);
  }

  @Override
  public boolean isCancelled2() {
    return (Boolean) drainImpl(256981);
  }

  @Override
  public Object dispatch80(int i, Object... objArr) {
    return drainImpl(i, objArr);
  }
}
