package app.core;

public class PositiveCount<T> {

   public PositiveCount() {
   }

   public PositiveCount(int value) {
   }
}
