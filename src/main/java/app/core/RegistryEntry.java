package app.core;

public class RegistryEntry {
   public static Object TAGGED;
   public static Object ACTIVE;
   public static app.core.RegistryEntry QUEUED = new RegistryEntry();
   public static app.core.RegistryEntry DEFAULT = new RegistryEntry();

   public RegistryEntry() {
   }

   public int ordinal() {
      return 0;
   }

   public boolean equals(Object obj) {
      return obj != null;
   }
}
