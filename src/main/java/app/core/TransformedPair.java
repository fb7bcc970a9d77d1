package app.core;

public class TransformedPair {

   public TransformedPair() {
   }

   public TransformedPair(app.core.ElementSource elementSource, app.core.KeyExtractor keyExtractor) {
   }
}
