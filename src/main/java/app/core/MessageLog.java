package app.core;

public class MessageLog {

   public MessageLog() {
   }

   public static void log(String text, boolean flag) {
      android.util.Log.d("MessageLog", String.valueOf(text) + " " + String.valueOf(flag));
   }
}
