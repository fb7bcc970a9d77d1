package app.core;

public class QueuedTask {

   public QueuedTask() {
   }
}
