package app.core;

import java.util.NoSuchElementException;

// Iterates the elements of a long array in order (Kotlin's ArrayLongIterator).
public class LongArrayIterator extends BaseLongIterator {
   private final long[] array;
   private int index;

   public LongArrayIterator() {
      this(new long[0]);
   }

   public LongArrayIterator(long[] array) {
      this.array = array;
   }

   @Override
   public boolean hasNext() {
      return index < array.length;
   }

   @Override
   public long nextLong() {
      if (index >= array.length) {
         throw new NoSuchElementException(String.valueOf(index));
      }
      return array[index++];
   }
}
