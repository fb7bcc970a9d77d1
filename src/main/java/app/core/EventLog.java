package app.core;

public class EventLog {

   public EventLog() {
   }

   public static void print(Object obj, boolean flag) {
      android.util.Log.d("EventLog", String.valueOf(obj) + " " + String.valueOf(flag));
   }

   public static void logEntry(Object obj, boolean flag) {
      android.util.Log.d("EventLog", String.valueOf(obj) + " " + String.valueOf(flag));
   }
}
