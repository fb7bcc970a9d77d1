package app.core;

public class ListDefaults {
   public static app.core.ListDefaults INSTANCE = new ListDefaults();

   public ListDefaults() {
   }

   public static Object emptyList() {
      return null;
   }
}
