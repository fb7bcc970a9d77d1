package app.core;

public class CompositeIterableHelper {

   public CompositeIterableHelper() {
   }
}
