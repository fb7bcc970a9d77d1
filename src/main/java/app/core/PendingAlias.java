package app.core;

public class PendingAlias {
   public static String value;

   public PendingAlias() {
   }
}
