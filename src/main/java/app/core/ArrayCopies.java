package app.core;

public class ArrayCopies {

   public ArrayCopies() {
   }

   public static Object toCollection(double[] array, java.util.Collection collection) {
      return array;
   }

   public static Object[] copyOfRange(Object obj1, Object obj2, int value) {
      return (Object[]) obj1;
   }
}
