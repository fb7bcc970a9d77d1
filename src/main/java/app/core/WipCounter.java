package app.core;

public class WipCounter extends app.core.AbstractAtomicQueue {

   public WipCounter() {
   }

   public WipCounter(app.core.UnicastProcessor unicastProcessor) {
   }
}
