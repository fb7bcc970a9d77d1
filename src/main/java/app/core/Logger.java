package app.core;

public class Logger {

   public Logger() {
   }

   public static void error(String text, boolean flag) {
   }

   public static void log(Object obj1, Object obj2) {
      android.util.Log.d("Logger", String.valueOf(obj1) + " " + String.valueOf(obj2));
   }

   public static java.util.logging.Logger getLogger(String text) {
      return null;
   }

   public boolean isLoggable(java.util.logging.Level level) {
      return level != null;
   }

   public void log(java.util.logging.Level level, String text, Object obj) {
      android.util.Log.d("Logger", String.valueOf(level) + " " + String.valueOf(text) + " " + String.valueOf(obj));
   }
}
