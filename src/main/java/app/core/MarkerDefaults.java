package app.core;

public class MarkerDefaults {
   public static Object defaultMarker;

   public MarkerDefaults() {
   }
}
