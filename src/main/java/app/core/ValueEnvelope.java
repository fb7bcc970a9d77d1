package app.core;

public class ValueEnvelope<T> {

   public ValueEnvelope() {
   }

   public ValueEnvelope(Object obj) {
   }
}
