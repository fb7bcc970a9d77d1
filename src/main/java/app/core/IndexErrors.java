package app.core;

public class IndexErrors {

   public IndexErrors() {
   }

   public static void throwIndexOverflow() {
   }
}
