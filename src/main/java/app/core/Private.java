package app.core;

public class Private {
   public static Object instance;

   public Private() {
   }
}
