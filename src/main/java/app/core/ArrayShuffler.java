package app.core;

public class ArrayShuffler {

   public ArrayShuffler() {
   }

   public static void shuffle(double[] array, app.core.RandomSource2 randomSource2) {
   }
}
