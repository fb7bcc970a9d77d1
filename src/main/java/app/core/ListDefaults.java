package app.core;

public class ListDefaults {
   public static Object INSTANCE;

   public ListDefaults() {
   }

   public static Object emptyList() {
      return INSTANCE;
   }
}
