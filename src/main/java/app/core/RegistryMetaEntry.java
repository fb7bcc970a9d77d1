package app.core;

public class RegistryMetaEntry implements MetaEntry {

   public RegistryMetaEntry() {
   }

   public RegistryMetaEntry(app.core.SparseRegistry sparseRegistry) {
   }
}
