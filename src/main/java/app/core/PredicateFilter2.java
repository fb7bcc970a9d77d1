package app.core;

public class PredicateFilter2 {

   public PredicateFilter2() {
   }

   public static java.util.Set select(int value) {
      return null;
   }
}
