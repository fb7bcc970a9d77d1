package app.core;

public class RecordChecker {

   public RecordChecker() {
   }

   public static boolean hasMatchingKey(app.core.ItemSet itemSet) {
      return itemSet != null;
   }

   public static void check(Object[] array) {
   }

   public static void sortInPlace(Double[] array) {
      java.util.Arrays.sort(array);
   }
}
