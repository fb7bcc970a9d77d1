/*
 * Wraps a downstream ResultObserver4 so that an error the predicate accepts becomes a completion,
 * while successes and completions pass straight through. onSubscribe has to come first: it stores
 * the upstream Drainable and hands this wrapper downstream, and isCancelled2 and drain then
 * forward to that stored upstream, failing with NullPointerException before it is set. Two static
 * helpers, reached through invokeStatic, work on collections and arrays without touching observer
 * state.
 */
package app.core;

import io.reactivex.exceptions.CompositeException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

// Forwards to the downstream observer, completing instead of failing when the predicate accepts the error
public final class ErrorPredicateObserver<T> implements ResultObserver4<T>, Drainable {
   public final ResultObserver4<? super T> downstream;
   public final Predicate<? super Throwable> onErrorPredicate;
   public Drainable upstream;

   public ErrorPredicateObserver(ResultObserver4<? super T> downstream, Predicate<? super Throwable> onErrorPredicate) {
      this.downstream = downstream;
      this.onErrorPredicate = onErrorPredicate;
   }

   // Smallest selected value by the comparator, or null for an empty iterable
   public static final Object minOfWithOrNull(Iterable iterable, Comparator comparator, KeyExtractor selector) {
      Iterator iterator = iterable.iterator();
      if (!iterator.hasNext()) {
         return null;
      }
      // The first element seeds the minimum, and a later key replaces it only when compare returns
      // above zero, so ties keep the earlier key, e.g. keys 3, 1, 1 yield the first 1.
      Object min = selector.extractKey(iterator.next());
      while (iterator.hasNext()) {
         Object candidate = selector.extractKey(iterator.next());
         if (comparator.compare(min, candidate) > 0) {
            min = candidate;
         }
      }
      return min;
   }

   // Routes a selector code to the matching static method
   public static Object invokeStatic(int selector, Object... args) {
      switch (selector % (0x7c9f1820 ^ DispatchSeed.get())) {
         case 2:
            return minOfWithOrNull((Iterable) args[0], (Comparator) args[1], (KeyExtractor) args[2]);
         case 3:
            return excludeMatching((long[]) args[0], (KeyExtractor) args[1]);
         default:
            return null;
      }
   }

   // Keeps the values whose boxed form the predicate rejects
   public static final List excludeMatching(long[] array, KeyExtractor predicate) {
      Collection collection = (Collection) new ArrayList<>();
      int length = array.length;
      for (int i = 0; i < length; i++) {
         // Each value goes through UnsignedLong.of before both the predicate test and the stored
         // wrapper, so the result holds the converted values.
         long value = UnsignedLong.of(array[i]);
         if (!(Boolean) predicate.extractKey(UnsignedLong.box(value))) {
            collection.add(new UnsignedLong(value));
         }
      }
      return (List) collection;
   }

   @Override
   public boolean isCancelled2() {
      return this.upstream.isCancelled();
   }

   @Override
   public void onError(Throwable e) {
      boolean complete;
      // If the predicate itself throws, downstream receives one CompositeException carrying both
      // the original error and the predicate's failure, and nothing else.
      try {
         complete = this.onErrorPredicate.test(e);
      } catch (Throwable ex) {
         FatalErrors.throwIfFatal(ex);
         this.downstream.onError(new CompositeException(new Throwable[]{e, ex}));
         return;
      }

      // A true predicate turns the error into onComplete; false forwards the original error
      // unchanged.
      if (complete) {
         this.downstream.onComplete();
      } else {
         this.downstream.onError(e);
      }
   }

   @Override
   public void onComplete() {
      this.downstream.onComplete();
   }

   @Override
   public void onSubscribe(Drainable d) {
      // The upstream is stored and this wrapper announced downstream only when
      // DisposableHelper.validate accepts it; otherwise neither field nor downstream is touched.
      if (DisposableHelper.validate(this.upstream, d)) {
         this.upstream = d;
         this.downstream.onSubscribe((Drainable)this);
      }

   }

   @Override
   public void onSuccess(T t) {
      this.downstream.onSuccess(t);
   }

   @Override
   public void drain() {
      this.upstream.drain();
   }

   // Routes a selector code to the matching instance method
   public Object dispatch(int selector, Object... args) {
      // Every case returns null except 6409, which returns the cancellation flag.
      switch (selector % (0x7c9f1820 ^ DispatchSeed.get())) {
         case 3618:
            onSuccess((T) args[0]);
            break;
         case 5281:
            onError((Throwable) args[0]);
            break;
         case 5307:
            onComplete();
            break;
         case 5415:
            drain();
            break;
         case 5831:
            onSubscribe((Drainable) args[0]);
            break;
         case 6409:
            return isCancelled();
         default:
            return null;
      }
      return null;
   }
}
