package app.core;

public class CollectionFill {

   public CollectionFill() {
   }

   public static Object toCollection(app.core.ElementSequence elementSequence, java.util.Collection collection) {
      return elementSequence;
   }
}
