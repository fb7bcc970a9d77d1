package app.core;

public class ResourceType {

   public ResourceType() {
   }

   public static Object values() {
      return null;
   }
}
