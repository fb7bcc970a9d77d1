package app.core;

public class EntryCopier {

   public EntryCopier() {
   }

   public static void copyEntries(java.util.Map map, app.core.ElementIterable elementIterable) {
   }
}
