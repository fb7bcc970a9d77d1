package app.core;

public class ScaleState {
   public static float value;

   public ScaleState() {
   }
}
