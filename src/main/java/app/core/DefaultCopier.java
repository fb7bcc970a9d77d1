package app.core;

public class DefaultCopier {

   public DefaultCopier() {
   }

   public static void copyDefault() {
   }
}
