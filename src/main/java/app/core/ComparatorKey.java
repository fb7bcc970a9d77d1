package app.core;

public class ComparatorKey {

   public ComparatorKey() {
   }
}
