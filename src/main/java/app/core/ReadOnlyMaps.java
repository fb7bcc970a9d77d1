package app.core;

public class ReadOnlyMaps {

   public ReadOnlyMaps() {
   }

   public static Object optimize(java.util.Map map) {
      return map;
   }
}
