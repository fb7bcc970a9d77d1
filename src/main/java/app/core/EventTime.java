package app.core;

public class EventTime {

   public EventTime() {
   }
}
