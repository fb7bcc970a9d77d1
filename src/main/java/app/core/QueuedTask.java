package app.core;

/** A task of the watchdog queue that QueueWorker runs; head marks the queue itself. */
public class QueuedTask {
   public static QueuedTask head;

   public QueuedTask() {
   }

   // the next task whose time is up (the head when none is waiting)
   public static QueuedTask takeNext() {
      return head;
   }

   // told when its time is up; subclasses act on it
   public void enter() {
   }
}
