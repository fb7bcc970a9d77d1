package app.core;

public class PrefixedLineEnumeration {

   public PrefixedLineEnumeration() {
   }

   public static void shuffle(java.util.List list, app.core.RandomSource2 randomSource2) {
   }
}
