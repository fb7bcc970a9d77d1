/*
 * Adapts StateSink callbacks onto a DoubleMapBuilder: each callback passes a fixed id and its
 * argument to one dispatcher, whose reduced index either forwards the argument to the builder's
 * subscribers or observers consumer or does nothing. Two static helpers convert an int to a char
 * with a range check and fold an array from right to left.
 */
package app.core;

import java.util.Set;

public class ListenerDispatcher2 implements StateSink {
   public final DoubleMapBuilder target;

   public ListenerDispatcher2(DoubleMapBuilder builder) {
      this.target = builder;
   }

   /**
    * Accepts only 0 through 0xFFFF, the char range; 65 returns 'A' while 65536 or -1 throws
    * IllegalArgumentException with the value appended to the message.
    */
   public static final char toChar(int value) {
      if(value >= 0 && value <= '\uffff') {
         return (char)value;
      } else {
         int seed = SeedStore.classSeed();
         throw new IllegalArgumentException(StringDecoderB.decodeMessage("", (short)((seed | -710) & (~seed | ~-710))) + value);
      }
   }

   /**
    * Visits indexes from ArrayUtil.lastIndex down to 0, threading the accumulator: for {a, b} it
    * returns fold(0, a, fold(1, b, initial)); if the start index is below zero, initial comes back
    * unchanged.
    */
   public static final Object foldRight(Object[] array, Object initial, Folder folder) {
      int seed = IntSource.nextValue();
      short offset = (short)(~-5530 & seed | ~seed & ~0x1599);
      int seed2 = IntSource.nextValue();
      short factor = (short)((seed2 | -19668) & (~seed2 | ~-19668));
      int[] chars = new int["".length()];
      StringCharReader reader = new StringCharReader("");
      int count = 0;

      // Decodes the message used for the null check below.
      while(reader.hasNext()) {
         int code = reader.nextChar();
         CodecBase codec = CodecBase.forCode(code);
         int encoded = codec.encodeStep(code);
         int key = count * factor ^ offset;
         chars[count] = codec.decodeStep(key + encoded);
         ++count;
      }

      MessageTask.checkNotNull(array, new String(chars, 0, count));
      int seed3 = RandomSource.nextInt2();
      int seed4 = RandomSource.nextInt2();
      MessageTask.checkNotNull(folder, LookupHelper.convertChars("", (short)((seed3 | -27847) & (~seed3 | ~-27847)), (short)(~-24472 & seed4 | ~seed4 & ~0x5f97)));

      for(int i = ArrayUtil.lastIndex(array); i >= 0; --i) {
         initial = folder.fold(i, array[i], initial);
      }

      return initial;
   }

   private Object dispatchListeners(int id, Object... args) {
      // Which case runs depends on the id modulo a value mixed with RandomSeeds.nextInt3(), so
      // callback ids reach these cases only through that result.
      switch(id % (2090801184 ^ RandomSeeds.nextInt3())) {
      case 5445:
         this.target.subscribers.accept((Set)args[0]);
         break;
      case 5504:
      case 5925:
      case 6096:
      case 6449:
         // no-op
         break;
      case 6361:
         this.target.observers.accept((Set)args[0]);
         break;
      default:
         return null;
      }

      return null;
   }

   @Override
   public Object dispatch(int id, Object... args) {
      return this.dispatchListeners(id, args);
   }

   @Override
   public void addPending(Set<EntityMetadata<?>> keys) {
      this.dispatchListeners(341739, keys);
   }

   @Override
   public void addItem(ItemRecord item) {
      this.dispatchListeners(51662, item);
   }

   @Override
   public void removeItem(ItemRecord item) {
      this.dispatchListeners(638949, item);
   }

   @Override
   public void clearPending(Set<EntityMetadata<?>> keys) {
      this.dispatchListeners(599556, keys);
   }

   @Override
   public void replacePending(Set<EntityMetadata<?>> keys) {
      this.dispatchListeners(39331, keys);
   }

   @Override
   public void retainPending(Set<EntityMetadata<?>> keys) {
      this.dispatchListeners(613097, keys);
   }
}
