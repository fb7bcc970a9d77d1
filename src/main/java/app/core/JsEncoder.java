package app.core;

public class JsEncoder {

   public JsEncoder() {
   }

   public static void log(String text, boolean flag) {
      android.util.Log.d("JsEncoder", String.valueOf(text) + " " + String.valueOf(flag));
   }
}
