package app.core;

public class MappedSequences {

   public MappedSequences() {
   }

   // the sequence of the transform's results (Kotlin's Sequence.map)
   public static app.core.ElementIterable wrap(app.core.ElementIterable elementIterable, Object obj) {
      return ClickListener.wrap(elementIterable, (KeyExtractor) obj);
   }
}
