package app.core;

public class JsEncoder {

   public JsEncoder() {
   }

   public static void log(Object obj, boolean flag) {
      android.util.Log.d("JsEncoder", String.valueOf(obj) + " " + String.valueOf(flag));
   }
}
