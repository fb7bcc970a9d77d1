package app.core;

public class IterableHolder {

   public IterableHolder() {
   }

   public java.util.Iterator iterator() {
      return java.util.Collections.emptyIterator();
   }
}
