package app.core;

public class CollectionUtil {

   public CollectionUtil() {
   }

   public static void shuffle(byte[] array, app.core.RandomSource randomSource) {
   }

   public static void addAll(java.util.Collection collection, Iterable items) {
   }
}
