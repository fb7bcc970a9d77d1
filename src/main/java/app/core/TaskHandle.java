package app.core;

public class TaskHandle<T> {

   public TaskHandle() {
   }

   public TaskHandle(Object obj) {
   }

   public app.core.FileDownloadTask getTask() {
      return null;
   }
}
