package app.core;

public class LogUtil {

   public LogUtil() {
   }

   public static void log(String text, Object obj) {
      android.util.Log.d("LogUtil", String.valueOf(text) + " " + String.valueOf(obj));
   }

   public static void log(String text1, String text2, Object[] array) {
      android.util.Log.d("LogUtil", String.valueOf(text1) + " " + String.valueOf(text2) + " " + String.valueOf(array));
   }
}
