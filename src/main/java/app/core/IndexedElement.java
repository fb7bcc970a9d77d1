package app.core;

public class IndexedElement<T> {

   public IndexedElement() {
   }
}
