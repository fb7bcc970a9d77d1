package app.core;

public class CountHolder {
   public static Object count;

   public CountHolder() {
   }
}
