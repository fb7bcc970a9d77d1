package app.core;

public class ErrorLog {

   public ErrorLog() {
   }

   public static void e(String text1, String text2, Throwable throwable, Object[] array) {
   }

   public static void log(String text1, String text2, Object[] array) {
      android.util.Log.d("ErrorLog", String.valueOf(text1) + " " + String.valueOf(text2) + " " + String.valueOf(array));
   }

   public static void log(String text1, String text2, Object obj, Object[] array) {
      android.util.Log.d("ErrorLog", String.valueOf(text1) + " " + String.valueOf(text2) + " " + String.valueOf(obj) + " " + String.valueOf(array));
   }
}
