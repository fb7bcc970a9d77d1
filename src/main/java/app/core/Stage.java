package app.core;

public class Stage {

   public Stage() {
   }

   public static Object values() {
      return null;
   }
}
