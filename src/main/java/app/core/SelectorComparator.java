package app.core;

public class SelectorComparator<T> {

   public SelectorComparator() {
   }

   public SelectorComparator(Object obj) {
   }
}
