package app.core;

public class ScaleUnit {
   public static Object BASE;

   public ScaleUnit() {
   }
}
