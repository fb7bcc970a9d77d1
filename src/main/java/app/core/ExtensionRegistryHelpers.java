package app.core;

public class ExtensionRegistryHelpers {

   public ExtensionRegistryHelpers() {
   }

   public int getInt(String text) {
      return 0;
   }
}
