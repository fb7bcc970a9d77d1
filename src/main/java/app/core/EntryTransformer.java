package app.core;

public class EntryTransformer {

   public EntryTransformer() {
   }

   public Object apply(Object obj1, Object obj2, Object obj3, boolean flag) {
      return obj1;
   }
}
