package app.core;

public class AppLog {

   public AppLog() {
   }

   public static void write(String text, boolean flag) {
   }

   public static void log(Object obj1, Object obj2, Object obj3) {
      android.util.Log.d("AppLog", String.valueOf(obj1) + " " + String.valueOf(obj2) + " " + String.valueOf(obj3));
   }

   public static void e(String text, Object obj, NumberFormatException numberFormatException, Object[] array) {
   }

   public static void logEntry(Object obj, boolean flag) {
      android.util.Log.d("AppLog", String.valueOf(obj) + " " + String.valueOf(flag));
   }
}
