package app.core;

public class LongPair extends app.core.RandomSource2 {

   public LongPair() {
   }

   public LongPair(int value1, int value2) {
   }
}
