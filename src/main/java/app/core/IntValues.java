package app.core;

public class IntValues {

   public IntValues() {
   }

   public static Object box(Object obj) {
      return obj;
   }

   public static Object create(int value) {
      return value;
   }

   public static Integer of(int value) {
      return Integer.valueOf((int) value);
   }
}
