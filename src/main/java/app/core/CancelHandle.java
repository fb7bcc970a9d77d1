package app.core;

public class CancelHandle {

   public CancelHandle() {
   }

   public void cancel() {
   }
}
