package app.core;

public class CollectionFill {

   public CollectionFill() {
   }

   public static Object toCollection(Object obj, java.util.Collection collection) {
      return obj;
   }
}
