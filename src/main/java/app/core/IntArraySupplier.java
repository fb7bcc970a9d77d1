package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** The values of an int array, in order. */
public class IntArraySupplier implements Iterable<Integer> {
   public int[] array = new int[0];

   public IntArraySupplier() {
   }

   public IntArraySupplier(int[] array) {
      this.array = array;
   }

   @Override
   public Iterator<Integer> iterator() {
      return new Iterator<Integer>() {
         int index;

         public boolean hasNext() {
            return index < array.length;
         }

         public Integer next() {
            if (index >= array.length) {
               throw new NoSuchElementException();
            }
            return array[index++];
         }
      };
   }
}
