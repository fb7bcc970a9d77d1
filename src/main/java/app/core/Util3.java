package app.core;

public class Util3 {

   public Util3() {
   }

   public static Object decode(String text, short value) {
      return text;
   }

   public static String loadString(String text, short value1, short value2) {
      return text;
   }
}
