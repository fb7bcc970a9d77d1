package app.core;

public class WipCounter {

   public WipCounter() {
   }

   public WipCounter(app.core.UnicastProcessor unicastProcessor) {
   }
}
