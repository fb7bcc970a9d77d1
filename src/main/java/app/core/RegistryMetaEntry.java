package app.core;

public class RegistryMetaEntry {

   public RegistryMetaEntry() {
   }

   public RegistryMetaEntry(app.core.SparseRegistry sparseRegistry) {
   }
}
