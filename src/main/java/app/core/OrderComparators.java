package app.core;

public class OrderComparators {

   public OrderComparators() {
   }

   public static java.util.Comparator natural() {
      return null;
   }
}
