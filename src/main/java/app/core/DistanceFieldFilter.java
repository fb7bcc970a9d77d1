package app.core;

public class DistanceFieldFilter {

   public DistanceFieldFilter() {
   }

   public static void addAllItems(java.util.Collection collection, Iterable items) {
   }
}
