package app.core;

public class Extras {

   public Extras() {
   }

   public static Object wrap(app.core.CharSpan charSpan, app.core.RandomSource2 randomSource2) {
      return charSpan;
   }
}
