package app.core;

public class DroidtypeFamily {

   public DroidtypeFamily() {
   }

   public static Object values() {
      return null;
   }
}
