package app.core;

public class MaxHolder {
   public static int max;

   public MaxHolder() {
   }
}
