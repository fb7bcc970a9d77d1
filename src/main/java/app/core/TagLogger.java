package app.core;

public class TagLogger {

   public TagLogger() {
   }

   public static void log(String text1, String text2) {
      android.util.Log.d("TagLogger", String.valueOf(text1) + " " + String.valueOf(text2));
   }
}
