/*
 * Passes on only the items whose key, taken by keySelector, is not judged equal by comparer to the
 * key of the item just before it. Items are either pushed through onNext2 and tryOnNext, where
 * each is filtered at once, or pulled through poll from the upstream queue, where dropped items
 * are skipped in a loop. lastKey and hasValue are the state that both paths share. Each public
 * method goes through dispatch, which reduces the id and either handles the result or hands it to
 * the parent class.
 */
package app.core;

import java.util.Iterator;

public final class DistinctUntilChangedOperator<T, K> extends BasicFuseableSubscriber<T, T> {
   public final ThrowingFunction3<? super T, K> keySelector;
   public final ThrowingBiFunction3<? super K, ? super K> comparer;
   /**
    * Key of the most recent item seen, whether dropped or not, so each item is compared with its
    * direct predecessor.
    */
   public K lastKey;
   /**
    * False until the first item reaches a filtering path; that item is passed on without any
    * comparison.
    */
   public boolean hasValue;

   public DistinctUntilChangedOperator(CertificateValidator2<? super T> subscriber, ThrowingFunction3<? super T, K> keySelector, ThrowingBiFunction3<? super K, ? super K> comparer) {
      super(subscriber);
      this.keySelector = keySelector;
      this.comparer = comparer;
   }

   public static final Double maxOf(ElementIterable elements, KeyExtractor selector) {
      return (Double)dispatchStatic(481367, elements, selector);
   }

   public static Observable5 convert(Publisher source) {
      return (Observable5)dispatchStatic(507744, source);
   }

   // Runs the static operation chosen by the id that the wrappers pass in.
   public static Object dispatchStatic(int id, Object... args) {
      Object result;
      switch(id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 5: {
         ElementIterable elements = (ElementIterable)args[0];
         KeyExtractor selector = (KeyExtractor)args[1];
         int firstKey = MessageKeys.nextInt();
         int secondKey = MessageKeys.nextInt();
         // Both short masks are the key XOR a constant, written as (a | b) & (~a | ~b).
         MessageTask.checkNotNull(elements, StringDecoderA.decryptString("", (short)((firstKey | -3353) & (~firstKey | ~-3353)), (short)((secondKey | -16141) & (~secondKey | ~-16141))));
         int maskKey = Sequence.nextInt();
         short mask = (short)((maskKey | -23152) & (~maskKey | ~-23152));
         // Builds the message text from the encoded code points.
         int[] codes = new int["".length()];
         CodePointCursor cursor = new CodePointCursor("");
         int index = 0;
         while(cursor.hasNext()) {
            int codePoint = cursor.next();
            CodecBase codec = CodecBase.forCode(codePoint);
            // Here the shift is mask XOR index; the next line advances index by one, since (index
            // & 1) + (index | 1) equals index + 1.
            codes[index] = codec.fromValue(codec.toValue(codePoint) - ((mask | index) & (~mask | ~index)));
            index = (index & 1) + (index | 1);
         }

         MessageTask.checkNotNull(selector, new String(codes, 0, index));
         Iterator iterator = elements.iterator();
         // An empty iterable yields null rather than a number.
         if(!iterator.hasNext()) {
            result = null;
            break;
         }

         // The first key seeds the maximum, so no sentinel value is needed; keys 3, 7.5 and 2 give
         // 7.5. Math.max returns NaN once any key is NaN.
         double max = ((Number)selector.extractKey(iterator.next())).doubleValue();

         while(iterator.hasNext()) {
            max = Math.max(max, ((Number)selector.extractKey(iterator.next())).doubleValue());
         }

         result = max;
         break;
      }
      case 6: {
         Publisher source = (Publisher)args[0];
         int first = Observable4.nextInt();
         int second = Observable4.nextInt();
         // Two fresh values from Observable4.nextInt() are passed to transform along with the
         // factory's result.
         result = SourceReducer2.wrapSource(source).transform(ClassFactoryC.create(), first, second);
         break;
      }
      default:
         return null;
      }

      return result;
   }

   // Runs the instance operation chosen by the id that the wrappers pass in.
   public Object dispatch(int id, Object... args) {
      try {
         Object result = null;
         // Unmatched remainders go to the parent's dispatch80 with the reduced value, not the
         // original id.
         int operation = id % (0x7c9f1820 ^ RandomSeeds.nextInt3());
         switch(operation) {
         case 3777:
            while(true) {
               // Pull path: loops until an item passes or the queue is empty, returning null when
               // it is empty.
               Object value = this.queueSubscription.poll();
               if(value == null) {
                  return null;
               }

               K key = this.keySelector.apply((T)value);
               if(!this.hasValue) {
                  this.hasValue = true;
                  this.lastKey = key;
                  return value;
               }

               if(!this.comparer.test(this.lastKey, key)) {
                  this.lastKey = key;
                  return value;
               }

               // A dropped item's key still becomes lastKey. Except when sourceMode is 1, one more
               // item is requested from upstream to replace it.
               this.lastKey = key;
               if(this.sourceMode != 1) {
                  this.upstream.request(1L);
               }
            }
         case 5421:
            // A rejected item is replaced by requesting one more, so upstream demand is not lost.
            if(!this.tryOnNext((T)args[0])) {
               this.upstream.request(1L);
            }
            break;
         case 6442:
            result = this.requestFusion((Integer)args[0]);
            break;
         case 6443: {
            T t = (T)args[0];
            boolean accepted = false;
            check: {
               if(!this.done) {
                  // With a nonzero sourceMode the item goes to downstream.tryOnNext unfiltered,
                  // and state is left untouched.
                  if(this.sourceMode != 0) {
                     accepted = this.downstream.tryOnNext(t);
                  } else {
                     try {
                        K key = this.keySelector.apply(t);
                        if(this.hasValue) {
                           boolean equal = this.comparer.test(this.lastKey, key);
                           this.lastKey = key;
                           if(equal) {
                              // A duplicate leaves accepted false, which makes onNext2 request a
                              // replacement.
                              break check;
                           }
                        } else {
                           this.hasValue = true;
                           this.lastKey = key;
                        }
                     } catch (Throwable e) {
                        // After a selector or comparer failure, the error goes to fail and true is
                        // returned, so no extra item is requested.
                        this.fail(e);
                        accepted = true;
                        break check;
                     }

                     this.downstream.onNext2(t);
                     accepted = true;
                  }
               }
            }

            result = accepted;
            break;
         }
         default:
            return super.dispatch80(operation, args);
         }

         return result;
      } catch (Throwable undeclared) {
         // Throwables from the selector, comparer or downstream escape unchecked through rethrow.
         throw rethrow(undeclared);
      }
   }

   @Override
   public T poll() throws Exception {
      return (T)this.dispatch(537891, new Object[0]);
   }

   @Override
   public void onNext2(T t) {
      this.dispatch(196647, new Object[]{t});
   }

   @Override
   public int negotiateFusion(int mode) {
      return ((Integer)this.dispatch(560338, new Object[]{Integer.valueOf(mode)})).intValue();
   }

   @Override
   public boolean tryOnNext(T t) {
      return ((Boolean)this.dispatch(125135, new Object[]{t})).booleanValue();
   }

   @Override
   public Object dispatch80(int id, Object... args) {
      return this.dispatch(id, args);
   }

   // Rethrows checked exceptions without declaring them.
   private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
      // The generic cast is unchecked at runtime, so the original throwable is thrown unchanged.
      throw (E)thrown;
   }
}
