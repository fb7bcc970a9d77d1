package app.core;

public class Axis {

   public Axis() {
   }

   public static int renderId() {
      return 0;
   }
}
