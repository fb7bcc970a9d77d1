/*
 * Publishes the items of a fixed array to each subscriber. It also hosts two static helpers: one
 * renders a nested array as text, and one builds a String from a byte range. Every public entry
 * boxes its arguments and hands a selector to a private or static dispatcher. That dispatcher
 * reduces the selector by a modulus mixed with RandomSeeds.nextInt3() and switches on the
 * remainder. Unmatched remainders go to the superclass on the instance path and yield null on the
 * static path.
 */
package app.core;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public final class ArrayPublisher<T> extends Observable5<T> {
   /**
    * The constructor stores the caller's array reference as is, and each subscription's
    * ArrayEmitter reads from that same array.
    */
   public final T[] items;

   public ArrayPublisher(T[] items) {
      this.items = items;
   }

   public static final String deepToString(Object[] array) {
      return (String)dispatchStatic(237649, new Object[]{array});
   }

   private Object subscribeInternal(int selector, Object... args) {
      // The remainder picks the branch, and any value without a case here is passed to
      // Observable5's dispatch with the already reduced selector.
      int reduced = selector % (0x7c9f1820 ^ RandomSeeds.nextInt3());
      switch(reduced) {
      case 181:
         Subscriber2 subscriber = (Subscriber2)args[0];
         ArrayEmitter emitter = new ArrayEmitter<>(subscriber, this.items);
         // onSubscribe runs before fused is read, so a change the subscriber makes to the emitter
         // during onSubscribe decides whether run() is called.
         subscriber.onSubscribe(emitter);
         if(!emitter.fused) {
            emitter.run();
         }

         return null;
      default:
         return super.dispatch(reduced, args);
      }
   }

   public static final String decode(byte[] bytes, int offset, int length, Charset charset) {
      return (String)dispatchStatic(580538, new Object[]{bytes, Integer.valueOf(offset), Integer.valueOf(length), charset});
   }

   public static Object dispatchStatic(int selector, Object... args) {
      switch(selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 265:
         Object[] array = (Object[])args[0];
         String result;
         // A null array does not throw; it yields the string returned by
         // CipherUtils.decryptString.
         if(array == null) {
            int nullSeed = Sequence.nextInt();
            result = CipherUtils.decryptString("", (short)(~-16841 & nullSeed | ~nullSeed & ~0x41c8));
         } else {
            int arrayLength = array.length;
            // Capacity is five characters per element plus two for the brackets.
            int capacity = (arrayLength > 429496729 ? 429496729 : arrayLength) * 5;
            // The loop adds carry to capacity with XOR and shifted AND until no carry remains; for
            // 3 elements, 15 plus 2 ends at 17.
            int carry = 2;
            while(carry != 0) {
               int sum = capacity ^ carry;
               carry = (capacity & carry) << 1;
               capacity = sum;
            }
            StringBuilder builder = new StringBuilder(capacity);
            // A new empty list is passed on every call, so nothing carries over between
            // renderings.
            ApiError.appendDeepContents(array, builder, (List)(new ArrayList()));
            result = builder.toString();
            int resultSeed = SeedStore.classSeed();
            ValueChecks.checkNotNullValue(result, BooleanSingleWrapper.decryptString("", (short)(~-25862 & resultSeed | ~resultSeed & ~0x6505)));
         }

         return result;
      case 266:
         byte[] bytes = (byte[])args[0];
         int offset = ((Integer)args[1]).intValue();
         int length = ((Integer)args[2]).intValue();
         Charset charset = (Charset)args[3];
         int bytesSeed = SeedState.getSeedIndex();
         // Only bytes and charset are null-checked; an offset or length outside the array makes
         // the String constructor throw IndexOutOfBoundsException.
         NodeMap.requireNonNull(bytes, Pair4.decodeString("", (short)((bytesSeed | 0x3197) & (~bytesSeed | ~12695))));
         int charsetSeed = RandomSource.nextInt2();
         NodeMap.requireNonNull(charset, ToggleState.decodeString("", (short)(~-28580 & charsetSeed | ~charsetSeed & ~0x6fa3)));
         return new String(bytes, offset, length, charset);
      default:
         return null;
      }
   }

   @Override
   public void subscribeActual(Subscriber2<? super T> subscriber) {
      this.subscribeInternal(349663, new Object[]{subscriber});
   }

   @Override
   public Object dispatch(int selector, Object... args) {
      return this.subscribeInternal(selector, args);
   }
}
