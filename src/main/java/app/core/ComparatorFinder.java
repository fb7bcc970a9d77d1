package app.core;

public class ComparatorFinder {

   public ComparatorFinder() {
   }
}
