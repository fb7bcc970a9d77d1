package app.core;

public class TimedEntry {
   public static Object Companion;

   public TimedEntry() {
   }
}
