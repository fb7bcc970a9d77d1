package app.core;

public class AndroidUtil {

   public AndroidUtil() {
   }

   public static Object currentTimeMillis() {
      return null;
   }
}
