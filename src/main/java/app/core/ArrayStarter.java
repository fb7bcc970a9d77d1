package app.core;

public class ArrayStarter {

   public ArrayStarter() {
   }

   public static Short[] toShortObjectArray(short[] array) {
      return null;
   }
}
