package app.core;

public class DefaultFinder {
   public static app.core.DefaultFinder INSTANCE = new DefaultFinder();

   public DefaultFinder() {
   }

   public int nextIndex(int value) {
      return value;
   }

   public long nextLong(long value1, long value2) {
      return value1;
   }

   public int indexFor(int value) {
      return value;
   }
}
