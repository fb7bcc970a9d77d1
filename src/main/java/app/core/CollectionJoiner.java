package app.core;

public class CollectionJoiner {

   public CollectionJoiner() {
   }

   public static Object joinToString$default(app.core.ItemSequence itemSequence, CharSequence text, Object obj1, Object obj2, int value1, Object obj3, Object obj4, int value2, Object obj5) {
      return itemSequence;
   }
}
