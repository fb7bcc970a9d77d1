package app.core;

public class MaxWorker implements Runnable {

   public void run() {
   }

   public MaxWorker() {
   }

   public MaxWorker(app.core.Holder holder) {
   }
}
