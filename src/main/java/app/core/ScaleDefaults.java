package app.core;

public class ScaleDefaults {
   public static Object defaultScale;

   public ScaleDefaults() {
   }
}
