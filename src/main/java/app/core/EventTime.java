package app.core;

public class EventTime {
   public Object realtimeMs;

   public EventTime() {
   }
}
