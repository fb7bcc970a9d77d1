package app.core;

public class LongWrapper {

   public LongWrapper() {
   }

   public LongWrapper(long value) {
   }

   public static long create(long value) {
      return value;
   }

   public static Object box(long value) {
      return new LongWrapper(value);
   }

   public static String decodeString(String text, short value) {
      return text;
   }

   public static long wrap(long value) {
      return value;
   }
}
