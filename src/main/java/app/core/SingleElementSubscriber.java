/*
 * Emits only the element at a zero-based position of an upstream sequence as a single success,
 * then cancels upstream. If the source completes first, it emits the default value, or a
 * NoSuchElementException when the default is null. The done flag guards each terminal path, so
 * downstream gets at most one terminal signal. drain cancels upstream from the downstream side.
 */
package app.core;

import java.util.Map;
import java.util.NoSuchElementException;

public final class SingleElementSubscriber<T> implements Observer3<T>, Drainable {
   public final ResultCallback11<? super T> downstream;
   public final long index;
   public final T defaultValue;
   public SubscriptionHandle2 upstream;
   public long count;
   public boolean done;

    public SingleElementSubscriber(ResultCallback11<? super T> var1, long var2, T var4) {
      this.downstream = var1;
      this.index = var2;
      this.defaultValue = var4;
   }

   public static Wrapper wrap(Wrappable var0) {
      return new WrapperImpl(var0);
   }

   public void onSubscribe(SubscriptionHandle2 var1) {
      if (SubscriptionHelper.setOnce(this.upstream, var1)) {
         this.upstream = var1;
         this.downstream.onSubscribe(this);
         // Everything is requested up front, since items before the index are only counted and
         // dropped, not buffered.
         var1.request(Long.MAX_VALUE);
      }

   }

   public void onNext(T var1) {
      if (!this.done) {
         long var2 = this.count;
         // count starts at 0, so index 2 matches the third item, and the first two only advance
         // count.
         if (var2 == this.index) {
            this.done = true;
            this.upstream.cancel();
            // Storing CANCELLED makes isCancelled2 true and marks the upstream as released.
            this.upstream = SubscriptionHelper.CANCELLED;
            this.downstream.onSuccess(var1);
         } else {
            this.count = var2 + 1L;
         }
      }

   }

   public void onError(Throwable var1) {
      if (this.done) {
         // An error after a terminal signal cannot go downstream, so it is passed to the global
         // reporter instead.
         ErrorReportingObserver.reportError(var1);
      } else {
         this.done = true;
         this.upstream = SubscriptionHelper.CANCELLED;
         this.downstream.onError(var1);
      }

   }

   public void onComplete() {
      this.upstream = SubscriptionHelper.CANCELLED;
      if (!this.done) {
         this.done = true;
         T var1 = this.defaultValue;
         if (var1 != null) {
            this.downstream.onSuccess(var1);
         } else {
            this.downstream.onError(new NoSuchElementException());
         }
      }

   }

   public boolean isCancelled2() {
      return this.upstream == SubscriptionHelper.CANCELLED;
   }

   public void drain() {
      this.upstream.cancel();
      this.upstream = SubscriptionHelper.CANCELLED;
   }

   public static final boolean containsKey(Map var0, Object var1) {

      return var0.containsKey(var1);
   }

   // sets the loader's delegate from the provider
   public static InstanceInjector<DelegatingLoader> create(final Supplier1<Lifter> delegateProvider) {
      return instance -> instance.delegate = delegateProvider.get();
   }
}
