package app.core;

public class Logger {

   public Logger() {
   }

   public static void error(String text, boolean flag) {
   }

   public static void log(Object obj, boolean flag) {
      android.util.Log.d("Logger", String.valueOf(obj) + " " + String.valueOf(flag));
   }
}
