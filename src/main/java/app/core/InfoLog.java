package app.core;

public class InfoLog {

   public InfoLog() {
   }

   public static void log(String text, Object obj, Object[] array) {
      android.util.Log.d("InfoLog", String.valueOf(text) + " " + String.valueOf(obj) + " " + String.valueOf(array));
   }
}
