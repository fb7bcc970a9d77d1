package app.core;

public class SharedInstance {

   public SharedInstance() {
   }

   public static Object get() {
      return null;
   }
}
