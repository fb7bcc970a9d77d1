package app.core;

public class SelectorComparison {

   public SelectorComparison() {
   }

   public SelectorComparison(app.core.Mapper mapper, Comparable comparable) {
   }
}
