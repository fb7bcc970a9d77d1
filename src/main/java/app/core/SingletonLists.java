package app.core;

public class SingletonLists {

   public SingletonLists() {
   }

   public static java.util.List listOf(Object obj) {
      return java.util.Collections.singletonList(obj);
   }

   public static java.util.List of(Object obj) {
      return java.util.Collections.singletonList(obj);
   }

   public static Object ofSingle(Object obj) {
      return obj;
   }

   public static Object singletonList(Object obj) {
      return obj;
   }
}
