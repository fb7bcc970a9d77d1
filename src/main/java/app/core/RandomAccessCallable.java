package app.core;

public class RandomAccessCallable {

   public RandomAccessCallable() {
   }

   public void checkRange(int value1, int value2, int value3) {
      if (value1 < 0 || value2 < value1 || value2 > value3) {
         throw new IndexOutOfBoundsException("fromIndex: " + value1 + ", toIndex: " + value2 + ", size: " + value3);
      }
   }
}
