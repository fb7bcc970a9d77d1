package app.core;

public class ListViews {

   public ListViews() {
   }

   public static Object of(Object obj1, Object obj2, Object obj3) {
      return obj1;
   }
}
