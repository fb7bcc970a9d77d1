package app.core;

public class CharUtils {

   public CharUtils() {
   }

   public static int makeCompoundCharCode() {
      return 0;
   }
}
