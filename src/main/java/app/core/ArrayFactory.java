package app.core;

public class ArrayFactory {

   public ArrayFactory() {
   }

   public ArrayFactory(long[] array) {
   }

   public static Object copyOf(long[] array) {
      return array;
   }

   public Object getValues() {
      return null;
   }
}
