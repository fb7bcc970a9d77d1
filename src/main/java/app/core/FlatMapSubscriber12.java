/*
 * Subscribes to the sources from an iterator one at a time and forwards each success value
 * downstream within the requested amount. Signals from the current source write the current slot
 * and call drainLoop. The AtomicInteger base counts pending drain requests, so only one thread
 * runs the loop and calls that arrive meanwhile make it repeat. The loop emits a held value when
 * emitted is below requested, clears the slot, and subscribes to the next source. When the
 * iterator runs out it completes downstream, and iterator failures go to onError2.
 */
package app.core;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Subscribes to the sources of an iterator one after another and passes
 * each success value on to the downstream observer as it is requested.
 * 
 * @param <T> the type of values emitted
 */
public final class FlatMapSubscriber12<T> extends AtomicInteger
      implements ResultObserver4<T>, SubscriptionHandle2 {
  public final Observer3<? super T> downstream;

  public final Iterator<? extends Subscribable2<? extends T>> sources;

  public final AtomicLong requested;

  public final DisposableRef disposables;

  /**
   * Holds the latest success value, the COMPLETE marker, or null while the current source has not
   * signalled yet. It starts as COMPLETE so the first drain moves straight to subscribing the
   * first source.
   */
  public final AtomicReference<Object> current;

  /**
   * Count of values delivered. It is only touched inside the drain loop, which the counter makes
   * single-threaded, so it is a plain field.
   */
  public long emitted;

  public FlatMapSubscriber12(Observer3<? super T> actual, Iterator<? extends Subscribable2<? extends T>> sources) {
    this.downstream = actual;
    this.sources = sources;
    this.requested = new AtomicLong();
    this.disposables = new DisposableRef();
    this.current = new AtomicReference<>(Notification2.COMPLETE);
  }

  @Override
  public void onSubscribe(Drainable d) {
    dispatch(566321, d);
  }

  @Override
  public void onSuccess(T t) {
    dispatch(306942, t);
  }

  @Override
  public void onError(Throwable e) {
    dispatch(104191, e);
  }

  @Override
  public void onComplete() {
    dispatch(176751);
  }

  @Override
  public void request(long n) {
    dispatch(45653, n);
  }

  @Override
  public void cancel() {
    dispatch(303851);
  }

  public void drainLoop() {
    dispatch(138475);
  }

  public Object invoke(int n, Object... p) {
    return dispatch(n, p);
  }

  private Object dispatch(int n, Object... p) {
    switch (n % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
    default:
      return null;
    case 527: {
      // Cancels by draining the disposables; the drain loop sees isCancelled2 on its next pass and
      // stops.
      disposables.drain();
      break;
    }
    case 3618: {
      Object t = p[0];
      // The slot is written before the drain, so the loop reads this value even if it is already
      // running on another thread.
      current.lazySet(t);
      drainLoop();
      break;
    }
    case 5281: {
      Throwable e = (Throwable) p[0];
      downstream.onError2(e);
      break;
    }
    case 5307: {
      // A source that finishes without a value marks the slot COMPLETE, and the loop skips
      // emission and advances to the next source.
      current.lazySet(Notification2.COMPLETE);
      drainLoop();
      break;
    }
    case 5831: {
      Drainable d = (Drainable) p[0];
      DisposableHelper.set(disposables, d);
      break;
    }
    case 6089: {
      long n0 = (Long) p[0];
      // Demand that fails validation is ignored. Valid demand is recorded in requested and then
      // drains, so a held value can go out.
      if (SubscriptionHelper.validate(n0)) {
        PushListener.getAndUpdate(requested, n0);
        drainLoop();
      }
      break;
    }
    case 1: {
      // A non-zero previous count means another thread is inside the loop; this increment makes
      // that thread run one more pass instead.
      if (getAndIncrement() != 0) {
        break;
      }

      AtomicReference<Object> active = current;
      Observer3<? super T> a = downstream;

      do {

        if (disposables.isCancelled2()) {
          active.lazySet(null);
          break;
        }

        Object o = active.get();

        if (o != null) {
          boolean again = true;

          // When a value is held but emitted equals requested, again stays false and the value
          // remains in the slot until a later request drains it. Example: with requested 1, the
          // first value sets emitted to 1 and is sent. The second source's value then waits for
          // request(1).
          if (o != Notification2.COMPLETE) {
            long k = emitted;
            if (k != requested.get()) {
              emitted = k + 1;
              active.lazySet(null);

              a.onNext2((T) o);
            } else {
              again = false;
            }
          } else {
            active.lazySet(null);
          }

          if (again) {
            Object next = null;
            boolean hasNext;
            try {
              hasNext = sources.hasNext();
              if (hasNext) {
                next = sources.next();
              }
            } catch (Throwable ex) {
              FatalErrors.throwIfFatal(ex);
              a.onError2(ex);
              break;
            }

            if (hasNext) {
              // Null-check message, decoded from cipher text
              short key = (short) (SeedGenerator.getSeed() ^ 0x6466);
              int[] chars = new int["".length()];
              CodePointReader reader = new CodePointReader("");
              int length = 0;
              while (reader.hasNext()) {
                int point = reader.next();
                GlyphCodec codec = GlyphCodec.of(point);
                chars[length] = codec.fromCode(key + length + codec.toCode(point));
                length++;
              }
              String decodeString = new String(chars, 0, length);

              Subscribable2<? extends T> iteratorItem;
              try {
                // A null element from the iterator fails here and is sent downstream as an error
                // instead of being subscribed.
                iteratorItem = (Subscribable2<? extends T>) NullChecks.requireNonNull(next, decodeString);
              } catch (Throwable ex) {
                FatalErrors.throwIfFatal(ex);
                a.onError2(ex);
                break;
              }

              // Subscribing passes this object, so the new source's onSubscribe, onSuccess and
              // onComplete come back into this switch.
              iteratorItem.subscribe(this);
            } else {
              a.onComplete2();
            }
          }
        }
      } while (decrementAndGet() != 0);

      break;
    }
    }
    return null;
  }
}
