package app.core;

public class ExtensionRegistryHelpers {

   public ExtensionRegistryHelpers() {
   }

   public int getInt(Object obj) {
      return ((Number) obj).intValue();
   }
}
