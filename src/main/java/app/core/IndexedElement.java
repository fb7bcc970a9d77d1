package app.core;

public class IndexedElement {

   public IndexedElement() {
   }
}
