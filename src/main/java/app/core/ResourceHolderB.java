package app.core;

public class ResourceHolderB {
   public static String value;
   public static String NAME;

   public ResourceHolderB() {
   }
}
