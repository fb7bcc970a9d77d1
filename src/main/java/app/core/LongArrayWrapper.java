package app.core;

public class LongArrayWrapper implements Iterable<Object> {

   public java.util.Iterator<Object> iterator() {
      return java.util.Collections.emptyIterator();
   }

   public LongArrayWrapper() {
   }

   public LongArrayWrapper(long[] array) {
   }

   public static void sort(char[] array) {
      java.util.Arrays.sort(array);
   }
}
