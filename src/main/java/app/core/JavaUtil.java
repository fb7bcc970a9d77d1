package app.core;

public class JavaUtil {

   public JavaUtil() {
   }

   public static Object callStatic(String text, short value) {
      return text;
   }
}
