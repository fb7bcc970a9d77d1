package app.core;

public class AppLog {

   public AppLog() {
   }

   public static void write(String text, boolean flag) {
   }

   public static void log(Object obj1, String text, Object obj2) {
      android.util.Log.d("AppLog", String.valueOf(obj1) + " " + String.valueOf(text) + " " + String.valueOf(obj2));
   }

   public static void e(String text, Object obj, NumberFormatException numberFormatException, Object[] array) {
   }

   public static void logEntry(Object obj, boolean flag) {
      android.util.Log.d("AppLog", String.valueOf(obj) + " " + String.valueOf(flag));
   }
}
