package app.core;

public class SPHelper {

   public SPHelper() {
   }
}
