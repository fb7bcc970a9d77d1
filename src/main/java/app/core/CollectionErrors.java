package app.core;

public class CollectionErrors {

   public CollectionErrors() {
   }

   public static void throwCountOverflow() {
   }

   public static void countOverflow() {
   }
}
