/*
 * Wraps a deferred native call and two static list utilities behind selector dispatch. As a Task2,
 * run asks the owner's native implementation to create a class from the stored offset and length.
 * copyRange copies a slice of a long array with null checks before and after. findLastIndex
 * searches a list from its end for the last element a predicate accepts.
 */
package app.core;

import java.util.List;
import java.util.ListIterator;

public final class RangeIterator implements Task2 {
   public final JsEngineBridge owner;
   public final long id;
   public final int count;

   public RangeIterator(JsEngineBridge context, long offset, int length) {
      this.owner = context;
      this.id = offset;
      this.count = length;
   }

   private Object invoke(int selector, Object... args) {
      switch (selector % (2090801184 ^ RandomSeeds.nextInt3())) {
         case 4084: {
            JsEngineBridge ctx = this.owner;
            long base = this.id;
            int length = this.count;
            // The stored offset and length go unchanged to nativeImpl._newClass, and its result is
            // what run returns.
            return ctx.nativeImpl._newClass(base, length);
         }
         default:
            return null;
      }
   }

   public static final long[] copyRange(long[] values, int from, int to) {
      return (long[])dispatch232(138476, values, from, to);
   }

   public static final int findLastIndex(List list, KeyExtractor predicate) {
      return (Integer)dispatch232(13191, list, predicate);
   }

   @Override
   public final Object run() {
      return (Object)this.invoke(70024);
   }

   @Override
   public Object dispatch80(int selector, Object... args) {
      return this.invoke(selector, args);
   }

   // Routes each call by the remainder of the selector.
   public static Object dispatch232(int selector, Object... args) {
      Object result;
      switch (selector % (2090801184 ^ RandomSeeds.nextInt3())) {
         case 2: {
            long[] values = (long[])args[0];
            int from = (Integer)args[1];
            int to = (Integer)args[2];
            short key1 = (short)(SeedStore.classSeed() ^ 0xffffa011);
            int seed11 = SeedStore.classSeed();
            // A null array fails here, before any copy is attempted.
            MessageTask.checkNotNull(
               values, LongArrayFiller.decryptString("", key1, (short)(~-25713 & seed11 | ~seed11 & ~0x6470))
            );
            result = LongRangeCopier.copyOfRange(values, from, to);
            int seed15 = IntSource.next();
            int seed16 = IntSource.next();
            // The copy is also checked for null before it is returned.
            MessageTask.checkNotNull(
               result,
               StringComparator.decodeString(
                  "", (short)(~-12030 & seed15 | ~seed15 & ~0x2efd), (short)((seed16 | 0xffffbf01) & (~seed16 | ~-16639))
               )
            );
            break;
         }
         case 3: {
            List list = (List)args[0];
            KeyExtractor extractor = (KeyExtractor)args[1];
            int seed3 = RandomSource.nextInt2();
            int seed4 = RandomSource.nextInt2();
            MessageTask.checkNotNull(
               list,
               UuidTypeHandler.decodeString(
                  "", (short)(~-25697 & seed3 | ~seed3 & ~0x6460), (short)((seed4 | 0xffffc96b) & (~seed4 | ~-13973))
               )
            );
            int seed6 = SeedSequence.nextInt();
            short key1 = (short)((seed6 | 0xffff8f33) & (~seed6 | ~-28877));
            int seed7 = SeedSequence.nextInt();
            short key2 = (short)((seed7 | 0xffff9244) & (~seed7 | ~-28092));
            int[] decoded = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int index = 0;

            while (reader.hasNext()) {
               int code = reader.nextChar();
               CodecBase codec = CodecBase.forCode(code);
               int encoded = codec.encodeStep(code);
               int sum = key1;
               int carry = index;

               // Adds index to key1 without the + operator: XOR gives the sum bits and the shifted
               // AND gives the carry, repeated until no carry remains.
               while (carry != 0) {
                  int partial = sum ^ carry;
                  carry = (sum & carry) << 1;
                  sum = partial;
               }

               int difference = encoded - sum;
               decoded[index] = codec.decodeStep((difference & key2) + (difference | key2));
               index = (index & 1) + (index | 1);
            }

            MessageTask.checkNotNull(extractor, new String(decoded, 0, index));
            // Starting at list.size() places the iterator after the last element, so previous
            // walks the list backwards.
            ListIterator listIterator = list.listIterator(list.size());
            int found;

            while (true) {
               if (!listIterator.hasPrevious()) {
                  // Reaching the front without a match gives -1, which is also the result for an
                  // empty list.
                  found = -1;
                  break;
               }

               // The predicate's result is cast to Boolean, so the extractor must return a Boolean
               // for every element it sees.
               if ((Boolean)extractor.extractKey(listIterator.previous())) {
                  // After previous, nextIndex is that element's index. For [a, b, c] with only b
                  // matching, c is tested first, then b, and 1 is returned.
                  found = listIterator.nextIndex();
                  break;
               }
            }

            result = found;
            break;
         }
         default:
            return null;
      }

      return result;
   }
}
