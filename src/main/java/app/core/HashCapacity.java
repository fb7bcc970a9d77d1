package app.core;

public class HashCapacity {

   public HashCapacity() {
   }

   public static int mapCapacity(int value) {
      return value;
   }

   @SuppressWarnings("unchecked")
   public static <R> R forSize(int value) {
      return (R) (Object) value;
   }
}
