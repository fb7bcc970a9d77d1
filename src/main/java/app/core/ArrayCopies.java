package app.core;

public class ArrayCopies {

   public ArrayCopies() {
   }

   public static Object toCollection(double[] array, java.util.Collection collection) {
      return array;
   }

   public static Object[] copyOfRange(Object obj, int value1, int value2) {
      return (Object[]) obj;
   }
}
