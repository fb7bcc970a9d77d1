package app.core;

public class TimedEntry {
   public static app.core.TimedEntry Companion = new TimedEntry();

   public TimedEntry() {
   }

   public Object create(long value1, int value2, long value3) {
      return value1;
   }
}
