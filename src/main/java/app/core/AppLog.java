package app.core;

public class AppLog {

   public AppLog() {
   }

   public static void write(String text, boolean flag) {
   }

   public static void log(Object obj, String text1, String text2) {
      android.util.Log.d("AppLog", String.valueOf(obj) + " " + String.valueOf(text1) + " " + String.valueOf(text2));
   }

   public static void e(String text1, String text2, NumberFormatException numberFormatException, Object[] array) {
   }

   public static void logEntry(String text, boolean flag) {
      android.util.Log.d("AppLog", String.valueOf(text) + " " + String.valueOf(flag));
   }
}
