package app.core;

public class CompositeIterableHelper {

   public CompositeIterableHelper() {
   }

   public CompositeIterableHelper(Object obj1, Object obj2, Object obj3) {
   }
}
