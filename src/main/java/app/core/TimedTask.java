package app.core;

public class TimedTask {

   public TimedTask() {
   }

   public TimedTask(app.core.DelayedScheduler delayedScheduler, long value1, Runnable runnable, long value2) {
   }
}
