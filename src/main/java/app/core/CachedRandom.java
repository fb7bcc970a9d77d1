package app.core;

// A java.util.Random that draws from a RandomSource2; wrapping it again hands that source back.
public class CachedRandom extends java.util.Random {
   public final app.core.RandomSource2 source;

   public CachedRandom(app.core.RandomSource2 source) {
      this.source = source;
   }

   @Override
   protected int next(int bits) {
      if (bits < 32) {
         return source.nextInt(1 << bits);
      }
      return (source.nextInt(1 << 16) << 16) | source.nextInt(1 << 16);
   }

   public app.core.RandomSource2 getCachedSource() {
      return source;
   }
}
