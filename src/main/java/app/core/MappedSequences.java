package app.core;

public class MappedSequences {

   public MappedSequences() {
   }

   public static app.core.ElementIterable wrap(app.core.ElementIterable elementIterable, Object obj) {
      return elementIterable;
   }
}
