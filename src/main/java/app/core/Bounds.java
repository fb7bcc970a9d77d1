package app.core;

public class Bounds {

   public static int clamp(int value, int min, int max) {
      if (min > max) {
         throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
      }
      return value < min ? min : (value > max ? max : value);
   }

   public Bounds() {
   }

   public static void checkOffsetAndCount(int value1, int value2, int value3) {
      if (value1 < 0 || value2 < value1 || value2 > value3) {
         throw new IndexOutOfBoundsException("fromIndex: " + value1 + ", toIndex: " + value2 + ", size: " + value3);
      }
   }

   public boolean contains(Object obj1, Object obj2) {
      return false;
   }

   public Object getStart() {
      return null;
   }

   public Object getEnd() {
      return null;
   }
}
