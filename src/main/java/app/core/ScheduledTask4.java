package app.core;

public class ScheduledTask4 implements Runnable {

   public void run() {
   }

   public ScheduledTask4() {
   }

   public ScheduledTask4(app.core.EventDispatcher3 eventDispatcher3, app.core.NamedAction namedAction) {
   }
}
