package app.core;

public class ScaleDefaults {
   public static int defaultScale;

   public ScaleDefaults() {
   }
}
