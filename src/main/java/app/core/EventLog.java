package app.core;

public class EventLog {

   public EventLog() {
   }

   public static void print(String text, boolean flag) {
      android.util.Log.d("EventLog", String.valueOf(text) + " " + String.valueOf(flag));
   }

   public static void logEntry(String text, boolean flag) {
      android.util.Log.d("EventLog", String.valueOf(text) + " " + String.valueOf(flag));
   }
}
