/*
 * Turns each signal from an upstream into a Result2 sent to a downstream that only receives onNext
 * and onComplete. Values are wrapped with ofValue, while an error or a completion becomes one last
 * Result2 followed at once by downstream onComplete. drain and isCancelled2 forward to the stored
 * upstream. Static helpers compute the minimum float key over an iterable and build a source from
 * a callable.
 */
package app.core;

import java.util.Iterator;
import java.util.concurrent.Callable;

public final class NotificationObserver<T> implements Subscriber2<T>, Drainable {
   public final Subscriber2<? super Result2<T>> downstream;
   /**
    * Set only when DisposableHelper.validate accepts a new subscription; drain and isCancelled2
    * read it, so they need onSubscribe to have run first.
    */
   public Drainable upstream;

   // Routes a call code to the matching instance operation.
   private Object dispatchInstance(int code, Object... args) {
      Boolean result = null;
      // The code is reduced modulo a value mixed from RandomSeeds.nextInt3(). Only the
      // cancellation case returns a Boolean; every other case returns null.
      switch(code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 5281: {
         // The error is wrapped in a Result2 and sent as a value, then the stream is completed, so
         // downstream never sees onError.
         Result2 notification = Result2.ofError((Throwable)args[0]);
         ((Subscriber2)this.downstream).onNext(notification);
         this.downstream.onComplete();
         break;
      }
      case 5307: {
         Result2 notification = Result2.ofComplete();
         ((Subscriber2)this.downstream).onNext(notification);
         this.downstream.onComplete();
         break;
      }
      case 5415:
         this.upstream.drain();
         break;
      case 5421: {
         Object value = args[0];
         this.downstream.onNext(Result2.ofValue(value));
         break;
      }
      case 5831: {
         Drainable drainable = (Drainable)args[0];
         if (DisposableHelper.validate(this.upstream, drainable)) {
            this.upstream = drainable;
            // Downstream receives this observer rather than the upstream, so its drain and
            // cancellation calls pass through here.
            this.downstream.onSubscribe(this);
         }
         break;
      }
      case 6409:
         result = this.upstream.isCancelled2();
         break;
      default:
         return null;
      }
      return result;
   }

   public static final Float minOf(ElementIterable elements, KeyExtractor selector) {
      return (Float)dispatchStatic(514334, elements, selector);
   }

   public static Observable5 fromCallable(Callable callable, ThrowingBiConsumer consumer, Handler6 handler) {
      return (Observable5)dispatchStatic(85725, callable, consumer, handler);
   }

   // Routes a call code to the matching static operation.
   public static Object dispatchStatic(int code, Object... args) {
      Object result;
      switch(code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 2: {
         ElementIterable elements = (ElementIterable)args[0];
         KeyExtractor selector = (KeyExtractor)args[1];
         MessageTask.checkNotNull(elements, StringDecoder.decode("", (short)(SeedGenerator.getSeed() ^ 0x391f)));
         int seed = SeedCounter.value();
         MessageTask.checkNotNull(selector, TextDecoder.decode("", (short)(~-20092 & seed | ~seed & ~0x4e7b)));
         Iterator iterator = elements.iterator();
         // An empty iterable yields null rather than a float.
         if (!iterator.hasNext()) {
            result = null;
            break;
         }
         // The first key seeds the minimum. For keys 3.5, 1.0 and 2.0, the running minimum goes
         // 3.5, 1.0, 1.0, giving 1.0. A NaN key makes the result NaN through Math.min.
         float minimum = ((Number)selector.extractKey(iterator.next())).floatValue();
         while(iterator.hasNext()) {
            minimum = Math.min(minimum, ((Number)selector.extractKey(iterator.next())).floatValue());
         }
         result = minimum;
         break;
      }
      case 3: {
         Callable callable = (Callable)args[0];
         ThrowingBiConsumer consumer = (ThrowingBiConsumer)args[1];
         Handler6 handler = (Handler6)args[2];
         int seed = SeedStore.classSeed();
         // Only the consumer is checked here; callable and handler are passed on unchecked. The
         // consumer is wrapped in a ConsumerAdapter before CallableSources.create.
         ObjectChecks.requireNonNull(consumer, LiteralDecoder.decode("", (short)((seed | 0xffff972e) & (~seed | ~-26834))));
         result = CallableSources.create(callable, new ConsumerAdapter<>(consumer), handler);
         break;
      }
      default:
         return null;
      }
      return result;
   }

   public NotificationObserver(Subscriber2<? super Result2<T>> downstream) {
      this.downstream = downstream;
   }

   @Override
   public void onSubscribe(Drainable drainable) {
      this.dispatchInstance(474005, drainable);
   }

   @Override
   public void onNext(T value) {
      this.dispatchInstance(453813, value);
   }

   @Override
   public void onError3(Throwable error) {
      this.dispatchInstance(58033, error);
   }

   @Override
   public void onComplete() {
      this.dispatchInstance(414135, new Object[0]);
   }

   @Override
   public void drain() {
      this.dispatchInstance(598875, new Object[0]);
   }

   @Override
   public boolean isCancelled2() {
      // Unboxes the dispatcher's result, which is non-null only in the case that reads the
      // upstream's cancellation state.
      return (Boolean)this.dispatchInstance(171259, new Object[0]);
   }

   @Override
   public Object dispatch80(int code, Object... args) {
      return this.dispatchInstance(code, args);
   }
}
