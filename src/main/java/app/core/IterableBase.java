package app.core;

public class IterableBase {

   public IterableBase() {
   }

   public IterableBase(Object obj1, Object obj2, Object obj3) {
   }
}
