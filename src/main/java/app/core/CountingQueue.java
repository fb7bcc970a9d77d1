/*
 * Concurrent linked queue that keeps two tallies beside its elements: an atomic counter bumped on
 * each offer and a plain int raised on each poll that returns an element. Every public method
 * forwards a fixed key to dispatchQueue. That method either delegates to the parent queue, reads
 * one of the tallies, discards the head through poll, or rejects the two-element replace.
 */
package app.core;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

public final class CountingQueue<T> extends ConcurrentLinkedQueue<T> implements PollableQueue<T> {
  public final AtomicInteger counter = new AtomicInteger();
  public int size;

  private Object dispatchQueue(int i, Object... objArr) {
    // The case run is chosen by the key's remainder against a divisor mixed from
    // RandomSeeds.nextInt3(); unmatched keys return null.
    switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 3112:
        // The counter rises before the parent queue takes the element, so it counts offer calls
        // rather than stored elements.
        this.counter.getAndIncrement();
        return Boolean.valueOf(super.offer((T) objArr[0]));
      case 3777:
        T polled = super.poll();
        if (polled != null) {
          // (a & 1) + (a | 1) equals a + 1: for size 4 it is 0 + 5 = 5. A poll on an empty queue
          // returns null and leaves size unchanged.
          this.size = (this.size & 1) + (this.size | 1);
        }
        return polled;
      case 6039:
        Object obj = objArr[0];
        Object obj2 = objArr[1];
        throw new UnsupportedOperationException();
      case 6435:
        return Integer.valueOf(this.size);
      case 6444:
        // Discards the head by calling poll, so the removal also raises size.
        poll();
        return null;
      case 6452:
        return Integer.valueOf(this.counter.get());
      default:
        return null;
    }
  }

  @Override
  public boolean offer(T t) {
    return ((Boolean) dispatchQueue(95428, t)).booleanValue();
  }

  @Override
  public T poll() {
    return (T) dispatchQueue(610425, new Object[0]);
  }

  public boolean replace(T t, T t2) {
    return ((Boolean) dispatchQueue(322551, t, t2)).booleanValue();
  }

  // TaskQueue7's two-element offer
  @Override
  public boolean matches(T t, T t2) {
    return replace(t, t2);
  }

  @Override
  public int count() {
    return ((Integer) dispatchQueue(626271, new Object[0])).intValue();
  }

  @Override
  public void reset() {
    dispatchQueue(32820, new Object[0]);
  }

  @Override
  public int capacity() {
    return ((Integer) dispatchQueue(164708, new Object[0])).intValue();
  }

  @Override
  public Object dispatch(int i, Object... objArr) {
    return dispatchQueue(i, objArr);
  }
}
