package app.core;

public class ComparatorWrapper<T> {
   public Object delegate;

   public ComparatorWrapper() {
   }

   public ComparatorWrapper(java.util.Comparator comparator) {
      this.delegate = comparator;
   }

   public ComparatorWrapper(app.core.ElementIterable elementIterable, java.util.Comparator comparator) {
      this.delegate = elementIterable;
   }

   public static java.util.Comparator comparing(Object obj) {
      return (java.util.Comparator) obj;
   }
}
