package app.core;

public class AppHelper {

   public AppHelper() {
   }
}
