/*
 * Implements LongAccessor by routing get, put, getLong and set through one dispatcher whose cases
 * read or write two stamp values on a PdfSettings. Static helpers find the largest mapped key of
 * an Iterable and read a short from an array, with a fallback producer for out-of-range indexes.
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class MappedMax implements LongAccessor {
   /**
    * Throws NoSuchElementException on an empty iterable; otherwise seeds the maximum with the
    * first key and keeps the larger one. Keys 3, 7, 5 give 7.0; every key must be a Number, and
    * Math.max makes any NaN key the result.
    */
   public static final double maxMapped(Iterable values, KeyExtractor keyExtractor) {
      int seed = SeedState.getSeedIndex();
      MessageTask.checkNotNull(values, UserCheckboxListener.decodeLabel("", (short)(28538 & ~seed | ~28538 & seed)));
      MessageTask.checkNotNull(keyExtractor, ResourceStrings.decodeText("", (short)(SeedStore.classSeed() ^ -3916)));
      Iterator iterator = values.iterator();
      if(!iterator.hasNext()) {
         throw new NoSuchElementException();
      } else {
         double max = ((Number)keyExtractor.extractKey(iterator.next())).doubleValue();

         while(iterator.hasNext()) {
            max = Math.max(max, ((Number)keyExtractor.extractKey(iterator.next())).doubleValue());
         }

         return max;
      }
   }

   public static final short valueAt(short[] array, int index, KeyExtractor first) {
      int seed = IntSource.nextValue();
      int seed2 = IntSource.nextValue();
      MessageTask.checkNotNull(array, StringUnmasker.unmask("", (short)(~-16074 & seed | ~seed & ~0x3ec9), (short)(~-19196 & seed2 | ~seed2 & ~0x4afb)));
      int seed3 = RandomSource.nextInt2();
      short offset = (short)(~-12466 & seed3 | ~seed3 & ~0x30b1);
      int seed4 = RandomSource.nextInt2();
      short factor = (short)(~-24727 & seed4 | ~seed4 & ~0x6096);
      int count = 0;
      StringCharReader reader = new StringCharReader("");
      int[] chars = new int["".length()];

      // Decodes the message used for the null check below.
      while(reader.hasNext()) {
         int code = reader.nextChar();
         CodecBase codec = CodecBase.forCode(code);
         int encoded = codec.encodeStep(code);
         short[] table = JsonMapAccessor.decodeTable;
         chars[count] = codec.decodeStep(encoded - (table[count % table.length] ^ count * factor + offset));
         ++count;
      }

      MessageTask.checkNotNull(first, new String(chars, 0, count));
      // An index from 0 up to and including the CallbackWrapper.lengthOf result reads through
      // BigDecimalSum.shortAt; any other index, such as -1, is boxed and handed to first, whose
      // result must be a ShortConverter.
      return index >= 0 && index <= CallbackWrapper.lengthOf(array)?BigDecimalSum.shortAt(array, index):((ShortConverter)first.extractKey(Integer.valueOf(index))).value();
   }

   private Object dispatchAccessor(int id, Object... args) {
      Object result = null;
      // The reduced index picks a case; unmatched ones return null, and the write cases leave
      // result null.
      switch(id % (2090801184 ^ RandomSeeds.nextInt3())) {
      case 937:
         result = PdfSettings.readStampA((PdfSettings)args[0]);
         break;
      case 5354:
         PdfSettings.writeStampA((PdfSettings)args[0], ((Long)args[1]).longValue());
         break;
      case 5384:
         result = PdfSettings.readStampB((PdfSettings)args[0]);
         break;
      case 5935:
         PdfSettings.writeStampB((PdfSettings)args[0], (Long)args[1]);
         break;
      default:
         return null;
      }

      return result;
   }

   @Override
   public Object get(Object target) {
      return this.dispatchAccessor(324043, target);
   }

   @Override
   public void put(Object target, long value) {
      this.dispatchAccessor(526280, target, value);
   }

   @Override
   public long getLong(Object target) {
      // Unboxes the dispatched result, so it relies on the selected case returning a Long.
      return ((Long)this.dispatchAccessor(526310, target)).longValue();
   }

   @Override
   public void set(Object target, Object value) {
      this.dispatchAccessor(638959, target, value);
   }

   @Override
   public Object dispatch(int id, Object... args) {
      return this.dispatchAccessor(id, args);
   }
}
