package app.core;

public class TransformedPair {

   public TransformedPair() {
   }

   public TransformedPair(Object obj, app.core.KeyExtractor keyExtractor) {
   }
}
