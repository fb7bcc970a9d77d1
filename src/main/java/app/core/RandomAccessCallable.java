package app.core;

public class RandomAccessCallable {

   public RandomAccessCallable() {
   }

   public void checkRange(int value1, int value2, Object obj) {
   }
}
