package app.core;

public class Boxes {

   public Boxes() {
   }

   public static Object ofShort(short value) {
      return value;
   }

   public static Number box(long value) {
      return null;
   }

   public static int boxInt(int value) {
      return value;
   }

   public static Object ofLong(Object obj) {
      return obj;
   }
}
