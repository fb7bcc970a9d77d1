package app.core;

public class InfoLog {

   public InfoLog() {
   }

   public static void log(String text1, String text2, Object[] array) {
      android.util.Log.d("InfoLog", String.valueOf(text1) + " " + String.valueOf(text2) + " " + String.valueOf(array));
   }
}
