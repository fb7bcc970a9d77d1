package app.core;

public class NegativeCount<T> {

   public NegativeCount() {
   }

   public NegativeCount(int value) {
   }
}
