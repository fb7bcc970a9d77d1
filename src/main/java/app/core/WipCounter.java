package app.core;

public class WipCounter extends app.core.AbstractAtomicQueue {

   public Object dispatch80(int _ignoredOpCode, Object[] _ignoredOpArgs) {
      return null;
   }

   public void cancel() {
   }

   public void request(long amount) {
   }

   public void clear() {
   }

   public boolean isEmpty() {
      return false;
   }

   public boolean matches(Object object1, Object object2) {
      return false;
   }

   public Object poll() {
      return null;
   }

   public WipCounter() {
   }

   public WipCounter(app.core.UnicastProcessor unicastProcessor) {
   }
}
