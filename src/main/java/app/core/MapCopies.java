package app.core;

public class MapCopies {

   public MapCopies() {
   }

   public static java.util.Map toMutableMap(java.util.Map map) {
      return map;
   }
}
