package app.core;

public class StandardOut {

   public StandardOut() {
   }

   public static void fillMap(java.util.Map map, app.core.KeyValuePair[] array) {
   }
}
