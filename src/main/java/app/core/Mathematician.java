package app.core;

public class Mathematician {

   public Mathematician() {
   }

   public static int seedIndex() {
      return 0;
   }
}
