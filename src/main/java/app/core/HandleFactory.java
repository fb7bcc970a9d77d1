package app.core;

public class HandleFactory {

   public HandleFactory() {
   }

   public static Object create(int value, Object obj, short[] array) {
      return value;
   }
}
