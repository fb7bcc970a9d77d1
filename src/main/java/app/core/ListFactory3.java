package app.core;

public class ListFactory3 {

   public ListFactory3() {
   }

   public static java.util.List of(Object obj) {
      return java.util.Collections.singletonList(obj);
   }

   public static java.util.List ofSingle(float value) {
      return java.util.Collections.singletonList(value);
   }
}
