package app.core;

public class CountHolder {
   public static int count;

   public CountHolder() {
   }
}
