package app.core;

public class MapSizes {

   public MapSizes() {
   }

   public static int capacity(int value) {
      return value;
   }
}
