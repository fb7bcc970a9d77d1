package app.core;

public class Prefs {

   public Prefs() {
   }

   public static Object getInstance() {
      return null;
   }
}
