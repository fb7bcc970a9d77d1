package app.core;

public class EventLoop {

   public EventLoop() {
   }

   public static int capacityFor(int value) {
      return value;
   }
}
