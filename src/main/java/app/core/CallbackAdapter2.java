/*
 * Adapts observer callbacks onto a wrapped ObserverWrapper and also holds two static helpers, one
 * that schedules a wrapped SubscriptionListener and one that averages numbers. Instance callbacks
 * pass a fixed int code and their arguments into handle, and the static helpers do the same
 * through compute. The instance cases reach the downstream observer through delegate.downstream,
 * or hand a Drainable to DisposableHelper together with the delegate.
 */
package app.core;

import java.util.Iterator;

public final class CallbackAdapter2 implements ResultObserver4 {
   public final ObserverWrapper    delegate;

   public CallbackAdapter2(ObserverWrapper delegate) {
      this.delegate = delegate;
   }

   public static AbstractCollector wrap(SubscriptionListener listener) {
      return (AbstractCollector)compute(92318, listener);
   }

   // The case is chosen by the code modulo a key computed at runtime.
   private Object handle(int a, Object ... params) {
      switch(a % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
         case 3618:
            // The value goes to the downstream observer as is, with no cast or null check.
            Object value = params[0];
            this.delegate.downstream.onSuccess(value);
            break;
         case 5281:
            Throwable error = (Throwable)params[0];
            this.delegate.downstream.onError(error);
            break;
         case 5307:
            this.delegate.downstream.onComplete();
            break;
         case 5831:
            // Here the delegate itself, not its downstream, is passed to
            // DisposableHelper.setDisposable along with the new Drainable.
            Drainable disposable = (Drainable)params[0];
            DisposableHelper.setDisposable(this.delegate, disposable);
            break;
         default:
            return null;
      }

      // Every case ends here or returns null from default, so invoke on this type always yields
      // null.
      return null;
   }

   public static Object compute(int a, Object ... params) {
      switch(a % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
         case 2: {
            SubscriptionListener listener = (SubscriptionListener)params[0];
            int seed = MersenneTwisterRandom.randomInt();
            short shift = (short)((seed | 0xffffbe0a) & (~seed | ~-16886));
            int seed2 = MersenneTwisterRandom.randomInt();
            short step = (short)(~-10043 & seed2 | ~seed2 & ~0x273a);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            // Each code point read is shifted back by a mix of its key table entry, its index
            // times step, and shift, and the text built this way is the message given to
            // requireNonNull.
            while (reader.hasNext()) {
               int ch = reader.next();
               CharCodec codec = CharCodec.of(ch);
               int code = codec.toCode(ch);
               short[] keys = KeyTable.keys;
               short key = keys[count % keys.length];
               int mixed = count * step;
               codes[count] = codec.fromCode(code - (key ^ (mixed & shift) + (mixed | shift)));
               count++;
            }
            ObjectOps.requireNonNull(listener, new String(codes, 0, count));
            // The listener is wrapped in an ObservableWrapper4 and handed to Schedulers2.schedule,
            // and wrap casts that result to AbstractCollector.
            return Schedulers2.schedule(new ObservableWrapper4<>(listener));
         }
         case 3: {
            ElementIterable elements = (ElementIterable)params[0];
            short shift = (short)(SeedGenerator.getSeed() ^ 0x3464);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
               int ch = reader.next();
               CharCodec codec = CharCodec.of(ch);
               codes[length] = codec.fromCode(codec.toCode(ch) - ((shift | length) & (~shift | ~length)));
               length++;
            }
            MessageTask.checkNotNull(elements, new String(codes, 0, length));
            double sum = 0.0D;
            int count = 0;

            for(Iterator iterator = elements.iterator(); iterator.hasNext();) {
               Number number = (Number)iterator.next();
               // Each element is read through floatValue before widening to double, so a Double
               // such as 0.1 adds its float-rounded value.
               sum += (double)number.floatValue();
               ++count;
               // count only turns negative after wrapping past Integer.MAX_VALUE elements, and
               // then CallbackForwarder.throwError is called.
               if(count < 0) {
                  CallbackForwarder.throwError();
               }
            }

            // An empty iterable returns NaN directly; for elements 1, 2 and 3 the sum 6.0 divided
            // by count 3 gives 2.0.
            if(count == 0) {
               return Double.valueOf(Double.NaN);
            }

            return Double.valueOf(sum / (double)count);
         }
         default:
            return null;
      }
   }

   public static final double average(ElementIterable elements) {
      return ((Double)compute(349485, elements)).doubleValue();
   }

   @Override
   public void onSuccess(Object value) {
      this.handle(656424, value);
   }

   @Override
   public void onError(Throwable error) {
      this.handle(302011, error);
   }

   @Override
   public void onComplete() {
      this.handle(249285);
   }

   @Override
   public void onSubscribe(Drainable disposable) {
      this.handle(322343, disposable);
   }

   @Override
   public Object invoke(int a, Object ...b) {
      return this.handle(a, b);
   }
}
