package app.core;

public class LongArrayIterator {

   public LongArrayIterator() {
   }

   public LongArrayIterator(long[] array) {
   }
}
