package app.core;

public class MaxWorker {

   public MaxWorker() {
   }

   public MaxWorker(app.core.Holder holder) {
   }
}
