package app.core;

public class CollectionsUtil {

   public CollectionsUtil() {
   }

   public static void addAll(java.util.Collection collection, Iterable items) {
   }
}
