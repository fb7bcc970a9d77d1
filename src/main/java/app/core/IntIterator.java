package app.core;

public class IntIterator {

   public IntIterator() {
   }

   public int nextInt() {
      return 0;
   }
}
