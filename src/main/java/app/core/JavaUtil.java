package app.core;

public class JavaUtil {

   public JavaUtil() {
   }

   public static String callStatic(String text, short value) {
      return text;
   }
}
