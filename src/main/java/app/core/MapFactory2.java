package app.core;

public class MapFactory2 {

   public MapFactory2() {
   }

   public static java.util.Map create() {
      return java.util.Collections.emptyMap();
   }
}
