package app.core;

public class ArrayViews {

   public ArrayViews() {
   }

   @SuppressWarnings("unchecked")
   public static <R> R asList(Object[] array) {
      return (R) (Object) array;
   }
}
