package app.core;

public class CachedRandom {

   public CachedRandom() {
   }

   public app.core.RandomSource2 getCachedSource() {
      return null;
   }
}
