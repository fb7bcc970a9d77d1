package app.core;

public class CollectionJoiner {

   public CollectionJoiner() {
   }

   public static Object joinToString$default(Object obj1, CharSequence text, Object obj2, Object obj3, int value1, Object obj4, Object obj5, int value2, Object obj6) {
      return obj1;
   }
}
