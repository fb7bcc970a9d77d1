package app.core;

public class WipCounter extends app.core.AbstractAtomicQueue {

   public Object dispatch80(int _ignoredOpCode, Object[] _ignoredOpArgs) {
      return null;
   }

   public void cancel() {
   }

   public void request(long amount) {
   }

   public WipCounter() {
   }

   public WipCounter(app.core.UnicastProcessor unicastProcessor) {
   }
}
