package app.core;

public class IndexedMap {

   public IndexedMap() {
   }

   public Object getIndexed(Object obj) {
      return obj;
   }
}
