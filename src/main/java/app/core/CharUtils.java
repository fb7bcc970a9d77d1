package app.core;

public class CharUtils {

   public CharUtils() {
   }

   public static int makeCompoundCharCode() {
      return app.core.RandomSeeds.nextInt();
   }
}
