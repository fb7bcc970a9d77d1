package app.core;

public class TimedEntry {

   public TimedEntry() {
   }
}
