package app.core;

public class LongPair {

   public LongPair() {
   }

   public LongPair(int value1, int value2) {
   }
}
