/*
 * Wraps a QueryResult as a sorted-set view and offers conversions to other stream forms. It also
 * has two static helpers: one wraps a Future in a cancelling drainable, the other lists characters
 * whose keys are distinct. Every public entry point forwards a fixed id and its arguments to
 * dispatch or dispatchStatic. Those reduce the id modulo 0x7c9f1820 XOR RandomSeeds.nextInt3() and
 * run the matching case. subscribe and produce are passed on to the wrapped delegate, so that
 * delegate must implement EventSource2 and ProducerSource.
 */
package app.core;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Future;

import javax.annotation.CheckReturnValue;

public class CharSetBuilder<E> extends SortedSetWrapper<E> implements ProducerSource, EventSource2 {
   public CharSetBuilder(QueryResult<E> result) {
      super(result);
   }

   /**
    * Returns a FutureCanceller built around the future with the flag true. The future is
    * null-checked twice first, with different messages, so a null future fails before any wrapper
    * exists.
    */
   public static Drainable fromFuture(Future future) {
      return (Drainable)dispatchStatic(303333, new Object[]{future});
   }

   public Object dispatch(int id, Object... args) {
      Object result = null;
      // The modulus is recomputed from RandomSeeds.nextInt3() on every call, and the remainder,
      // not the raw id, picks the case.
      int branch = id % (0x7c9f1820 ^ RandomSeeds.nextInt3());
      switch (branch) {
         case 1:
            result = new Forwarder(this);
            break;
         case 2:
            result = CallableWrapper.fromCallable(new ResultCallable5(this));
            break;
         case 3:
            result = new Forwarder(this).forward();
            break;
         case 4:
            result = ObservableFactory2.wrapBuilder(this);
            break;
         case 6135:
            Provider3 provider = (Provider3)args[0];
            ((EventSource2)this.delegate).subscribe(provider);
            break;
         case 6471:
            result = ((ProducerSource)this.delegate).produce();
            break;
         default:
            // Unmatched remainders go to the superclass invoke with the reduced branch value, not
            // the original id.
            return super.invoke(branch, args);
      }
      return result;
   }

   /**
    * Keeps each character whose selector key has not appeared yet, in array order.
    */
   public static final List distinctChars(char[] chars, KeyExtractor selector) {
      return (List)dispatchStatic(441808, new Object[]{chars, selector});
   }

   public static Object dispatchStatic(int id, Object... args) {
      Object result;
      switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
         case 9: {
            Future future = (Future)args[0];
            int seed = MersenneTwisterRandom.randomInt();
            // The mixed expression equals the complement of seed XOR 0x6421, truncated to a short;
            // factor is built the same way with 0x975.
            short base = (short)(~-25634 & seed | ~seed & ~0x6421);
            int factorSeed = MersenneTwisterRandom.randomInt();
            short factor = (short)(~-2422 & factorSeed | ~factorSeed & ~0x975);
            int[] codes = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int index = 0;
            while (reader.hasNext()) {
               int code = reader.nextChar();
               CodecBase codec = CodecBase.forCode(code);
               int step = codec.encodeStep(code);
               short[] table = JsonMapAccessor.decodeTable;
               codes[index] = codec.decodeStep(step - (table[index % table.length] ^ index * factor + base));
               // (index & 1) + (index | 1) equals index + 1, because a & b plus a | b is always a
               // + b; for index 2 it is 0 + 3 = 3.
               index = (index & 1) + (index | 1);
            }
            NullChecks.checkNotNull(future, new String(codes, 0, index));
            int keySeed = SeedStore.classSeed();
            NullChecks.checkNotNull(future,
                  KeyDecoder.decode("",
                  (short)(~-8989 & keySeed | ~keySeed & ~0x231c)));
            result = new FutureCanceller(future, true);
            break;
         }
         case 10: {
            char[] chars = (char[])args[0];
            KeyExtractor selector = (KeyExtractor)args[1];
            short first = (short)(SeedGenerator.getSeed() ^ 0x5ae7);
            int seed = SeedGenerator.getSeed();
            // chars is checked before selector, so a null array is reported first even when both
            // are null.
            NullChecks.checkNotNull(chars, DualKeyDecoder.decode("", first, (short)((seed | 0x5e1c) & (~seed | ~24092))));
            short base = (short)(SeedState.getSeedIndex() ^ 0x6b86);
            short offset = (short)(SeedState.getSeedIndex() ^ 0x53ab);
            int[] codes = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int index = 0;
            while (reader.hasNext()) {
               int code = reader.nextChar();
               CodecBase codec = CodecBase.forCode(code);
               int step = codec.encodeStep(code);
               int shifted = base;
               int indexCarry = index;
               // Adds index to base without using +: XOR gives the sum without carries, and the
               // AND shifted left gives the carries, repeated until none remain; for 3 + 1 the
               // pairs go (2, 2), (0, 4), (4, 0), giving 4.
               while (indexCarry != 0) {
                  int sum = shifted ^ indexCarry;
                  indexCarry = (shifted & indexCarry) << 1;
                  shifted = sum;
               }
               int total = shifted + step;
               int offsetCarry = offset;
               while (offsetCarry != 0) {
                  int sum = total ^ offsetCarry;
                  offsetCarry = (total & offsetCarry) << 1;
                  total = sum;
               }
               codes[index] = codec.decodeStep(total);
               int increment = 1;
               while (increment != 0) {
                  int sum = index ^ increment;
                  increment = (index & increment) << 1;
                  index = sum;
               }
            }
            NullChecks.checkNotNull(selector, new String(codes, 0, index));
            // seen holds selector keys, not characters, so two characters with the same key count
            // once; if the selector gives 'a' and 'A' the same key, {'a','b','A'} yields
            // ['a','b']. An empty array yields an empty list.
            HashSet seen = new HashSet<>();
            ArrayList distinct = new ArrayList<>();
            int length = chars.length;
            int position = 0;
            while (position < length) {
               char c = chars[position];
               // HashSet.add returns false for a key already present, which drops later duplicates
               // while keeping the first occurrence.
               if (seen.add(selector.extractKey(c))) {
                  distinct.add(Character.valueOf(c));
               }
               int increment = 1;
               while (increment != 0) {
                  int sum = position ^ increment;
                  increment = (position & increment) << 1;
                  position = sum;
               }
            }
            result = distinct;
            break;
         }
         default:
            return null;
      }
      return result;
   }

   @CheckReturnValue
   public AbstractCollector<E> asMaybe() {
      return (AbstractCollector)this.dispatch(52754, new Object[0]);
   }

   @CheckReturnValue
   public Observable5<E> asCompletable() {
      return (Observable5)this.dispatch(211011, new Object[0]);
   }

   @Override
   public void subscribe(Provider3<StateSink> provider) {
      this.dispatch(612783, new Object[]{provider});
   }

   @CheckReturnValue
   public Observable4<E> asFlowable() {
      return (Observable4)this.dispatch(402235, new Object[0]);
   }

   @CheckReturnValue
   public Observable5<CharSetBuilder<E>> asSingle() {
      return (Observable5)this.dispatch(580276, new Object[0]);
   }

   @Override
   public Observable6 produce() {
      return (Observable6)this.dispatch(388923, new Object[0]);
   }

   public Object invoke(int id, Object... args) {
      return this.dispatch(id, args);
   }

   /**
    * observable and createObservable both return produce(), so all three hand back what the
    * delegate produces.
    */
   public app.core.Observable6 observable() {
      return produce();
   }

   @Override
   public Observable6 createObservable() {
      return produce();
   }

   /**
    * Same as fromFuture, including its null checks.
    */
   public static app.core.Drainable wrap(java.util.concurrent.Future future) {
      return fromFuture(future);
   }
}
