/*
 * Passes only errors and completion on to a downstream subscriber and drops items. It also exposes
 * the upstream handle so the downstream can dispose it or ask whether it is cancelled. Two static
 * helpers sit alongside. One turns a double array into a list and passes it to a reversing step;
 * the other prints a value to standard output.
 */
package app.core;

import java.util.List;

public final class ForwardingSubscriber8<T> implements Subscriber2<T>, Disposable {
   /**
    * Set when onSubscribe runs; the dispose and cancellation-query cases dereference it, so they
    * rely on onSubscribe having run first.
    */
   public Drainable upstream;
   public final Subscriber2<? super T> downstream;

   public ForwardingSubscriber8(Subscriber2<? super T> downstream) {
      this.downstream = downstream;
   }

   @Override
   public void onError3(Throwable error) {
      dispatch(104191, error);
   }

   @Override
   public void onComplete() {
      dispatch(64653);
   }

   public static final List toReversedList(double[] array) {
      return (List)dispatchStatic(46160, new Object[]{array});
   }

   @Override
   public void drain() {
      dispatch(585687);
   }

   @Override
   public void onNext(T value) {
      dispatch(170271, value);
   }

   @Override
   public void onSubscribe(Drainable disposable) {
      dispatch(394877, disposable);
   }

   @Override
   public boolean isCancelled2() {
      return (Boolean) dispatch(296545);
   }

   public static final void print(Object value) {
      dispatchStatic(468177, value);
   }

   // Each public member routes here with a key; the remainder selects the case.
   public Object dispatch(int key, Object... args) {
      Boolean result = null;
      switch (key % (0x7c9f1820 ^ KeyProvider2.nextInt3())) {
         case 5281: {
            Throwable error = (Throwable)args[0];
            this.downstream.onError3(error);
            break;
         }
         case 5307:
            this.downstream.onComplete();
            break;
         case 5415:
            this.upstream.dispose();
            break;
         case 5421: {
            // Items are dropped; only terminal events reach the downstream.
            Object value = args[0];
            break;
         }
         case 5831:
            // The handle is stored before the downstream sees this object. A dispose or query made
            // inside the downstream's onSubscribe therefore already reaches the upstream.
            this.upstream = (Drainable)args[0];
            this.downstream.onSubscribe(this);
            break;
         case 6409:
            // Only this case produces a non-null value, a Boolean that isCancelled2 unboxes.
            result = this.upstream.isCancelled2();
            break;
         default:
            return null;
      }

      return result;
   }

   public Object invoke(int key, Object... args) {
      return dispatch(key, args);
   }

   public static Object dispatchStatic(int key, Object... args) {
      List list = null;
      switch (key % (0x7c9f1820 ^ KeyProvider2.nextInt3())) {
         case 2: {
            double[] array = (double[])args[0];
            int seed = SeedSource.getSeedIndex();
            short mask = (short)((seed | 0x11c) & (~seed | ~284));
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int count = 0;
            while (iterator.hasNext()) {
               int codePoint = iterator.nextChar();
               CharCodec codec = CharCodec.forCode(codePoint);
               int encoded = codec.encodeStep(codePoint);
               short[] keys = KeyTable.keys;
               short keyValue = keys[count % keys.length];
               codePoints[count] = codec.decodeStep(encoded - (keyValue ^ (mask + count)));
               ++count;
            }
            // The array is checked for null before its length is read.
            Preconditions2.checkNotNull(array, new String(codePoints, 0, count));
            // An empty array returns the shared EmptyList instance and skips conversion and
            // reversal, so every empty input gives the same object.
            if ((array.length == 0 ? 1 : 0) != 0) {
               list = (List)EmptyList.instance;
               break;
            }
            list = ValueCache.toList(array);
            ListEventPublisher.reverse(list);
            break;
         }
         case 3: {
            Object value = args[0];
            // print adds no line break after the value.
            System.out.print(value);
            break;
         }
         default:
            return null;
      }
      return list;
   }
}
