/*
 * Base for subscribers that pass values to an actual subscriber either directly or through a
 * queue, serialized by the wip counter. The caller that moves wip off zero owns emission; others
 * only enqueue and bump the counter, so the owner drains their values. Subclasses supply accept,
 * and DrainHelper.postDrain reads the cancelled, done and error state through the ProducerControl
 * methods.
 */
package app.core;

public abstract class QueueDrainSubscriber2<T, U, V> extends AtomicCounters implements Subscriber2<T>, ProducerControl<U, V> {

  public final Subscriber2<? super V> actual;
  public final TaskQueue7<U> queue;

  public volatile boolean cancelled;

  public volatile boolean done;
  public Throwable error;

  public QueueDrainSubscriber2(Subscriber2<? super V> actual, TaskQueue7<U> queue) {
    this.actual = actual;
    this.queue = queue;
  }

  @Override
  public final boolean isCancelled() {
    return cancelled;
  }

  @Override
  public final boolean isTerminated() {
    return done;
  }

  @Override
  public final boolean enter() {
    // True only for the caller that found wip at zero; later callers just raise the count the
    // drainer must work off.
    return wip.getAndIncrement() == 0;
  }

  public final boolean fastEnter() {
    // The plain read skips the compare-and-set when another thread holds wip; it succeeds only
    // from exactly zero.
    return wip.get() == 0 && wip.compareAndSet(0, 1);
  }

  public final void fastPathEmitMax(U value, boolean delayError, Drainable dispose) {
    final Subscriber2<? super V> s = actual;
    final TaskQueue7<U> q = queue;
    if (fastEnter()) {
      accept(s, value);
      // leave(-1) undoes the fastEnter increment; a nonzero result means other callers entered and
      // queued values, so this thread goes on to drain.
      if (leave(-1) == 0) {
        return;
      }
    } else {
      // Queue before enter, so the value is already there for whichever thread drains.
      q.offer(value);
      if (!enter()) {
        return;
      }
    }
    DrainHelper.postDrain(q, s, delayError, dispose, this);
  }

  public final void fastPathOrderedEmitMax(U value, boolean delayError, Drainable dispose) {
    final Subscriber2<? super V> s = actual;
    final TaskQueue7<U> q = queue;

    if (fastEnter()) {
      // The direct path is taken only with an empty queue, so a value never overtakes earlier
      // queued ones; otherwise it is queued and this thread, holding wip, drains.
      if (q.isEmpty()) {
        accept(s, value);
        if (leave(-1) == 0) {
          return;
        }
      } else {
        q.offer(value);
      }
    } else {
      q.offer(value);
      if (!enter()) {
        return;
      }
    }
    DrainHelper.postDrain(q, s, delayError, dispose, this);
  }

  @Override
  public final int leave(int m) {
    return wip.addAndGet(m);
  }

  @Override public final Throwable getError() {
    return error;
  }

  @Override public void accept(Subscriber2<? super V> a, U v) {
    // No-op by default.
  }

  public void drainLoop(boolean delayError, Drainable dispose) {
    if (enter()) {
      DrainHelper.postDrain(queue, actual, delayError, dispose, this);
    }
  }

    // the dispatch its subclasses hand unknown codes to
    public Object dispatch80(int id, Object... args) {
        return null;
    }

    // the dispatch its subclasses hand unknown codes to
    public Object dispatchOverride(int id, Object... args) {
        return null;
    }

  /**
   * Work-in-progress count; zero means no thread is emitting or draining.
   */
  public final java.util.concurrent.atomic.AtomicInteger wip = new java.util.concurrent.atomic.AtomicInteger();

  // ProducerControl's names for the same steps (the drain loop reads isEmpty as done)
  public void emit(Subscriber2<? super V> a, U v) {
    accept(a, v);
  }

  public int tryRequest(int m) {
    return leave(m);
  }

  public boolean isEmpty() {
    return done;
  }

  // the fast-path entry under the name the window subscribers call
  public final boolean checkTerminated() {
    return fastEnter();
  }
}
