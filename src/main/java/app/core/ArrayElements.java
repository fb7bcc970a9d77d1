package app.core;

public class ArrayElements {

   public ArrayElements() {
   }

   public ArrayElements(Object obj) {
   }

   public ArrayElements(Object[] array, app.core.ElementIterable elementIterable) {
   }

   public static Object get(short[] array, int value) {
      return array[value];
   }
}
