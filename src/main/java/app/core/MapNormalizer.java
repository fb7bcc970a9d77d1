package app.core;

public class MapNormalizer {

   public MapNormalizer() {
   }

   public static Object normalize(java.util.Map map) {
      return map;
   }
}
