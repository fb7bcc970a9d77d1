package app.core;

public class Diagnostics {

   public Diagnostics() {
   }

   public static void log(String text1, String text2, int value) {
      android.util.Log.d("Diagnostics", String.valueOf(text1) + " " + String.valueOf(text2) + " " + String.valueOf(value));
   }
}
