package app.core;

public class ListPairFactory {

   public ListPairFactory() {
   }

   public static app.core.ListPair create() {
      return null;
   }
}
