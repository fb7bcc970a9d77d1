package app.core;

public class Equality {

   public Equality() {
   }

   public static Boolean areEqual(Object obj1, Object obj2) {
      return java.util.Objects.equals(obj1, obj2);
   }

   /** Whether the storage holds a pending entry under the key. */
   public static boolean check(app.core.AsyncStorage asyncStorage, String text) {
      return asyncStorage.pending.containsKey(text);
   }
}
