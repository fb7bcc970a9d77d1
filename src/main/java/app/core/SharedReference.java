package app.core;

public class SharedReference {

   public SharedReference() {
   }

   public SharedReference(java.util.concurrent.atomic.AtomicReference atomicReference) {
   }
}
