package app.core;

public class Extensions {

   public Extensions() {
   }

   public static Object toList(short[] array) {
      return array;
   }
}
