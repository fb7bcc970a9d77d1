package app.core;

public class ResourceType {
   public static ResourceType ID;
   public static ResourceType STRING;
   public static ResourceType DRAWABLE;
   public static ResourceType LAYOUT;
   public static ResourceType COLOR;

   public ResourceType() {
   }

   public static Object values() {
      return null;
   }

   public int ordinal() {
      return 0;
   }
}
